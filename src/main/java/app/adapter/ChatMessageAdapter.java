/*
 * Backs a chat message list: the constructor loads the first page of up to pageSize messages for
 * one chat, reverses it, and hands it to a ChatMessageBinder that fills in each content type.
 * getView picks a layout from the content type and sender flag, caches its child views in a
 * ViewHolder, and then sets timestamp visibility, avatars, group role nicknames and read receipts
 * before delegating content binding. addMessage appends live messages at the bottom and
 * loadHistory inserts older pages at the top. Those paths, removeMessage and the status updates
 * all end with notifyDataSetChanged so the list redraws. The size of the latest history load also
 * decides which rows get a time header.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.view.ChatMessageBinder;
import app.util.EmoticonPageFactory;
import app.util.ImageLoader;
import app.util.PopupDialogs;
import app.util.RelativeTimeFormatter;
import app.util.UserSession;
import chat.ChatMessageHelper;

import com.pelverex.libcommon.widget.RoundImageView;
import com.takiku.im_lib.entity.ChatListInfoDb;
import com.takiku.im_lib.entity.ChatMsgListDb;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity;
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen;
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoJsonBeen;
import com.telsano.kuaijianzhi.widget.pop.FollowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * [聊天界面适配器]
 */
public class ChatMessageAdapter extends BaseAdapter {
    /**
     * Both context and activity hold the Activity passed to the constructor; context is used for
     * inflating, image loading, dialogs and starting screens.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Rows in display order, index 0 at the top; history pages are inserted at the front and new
     * messages appended at the end. It starts as an empty list, so the adapter shows nothing when
     * no chat info is given.
     */
    public List<ChatMsgListDb> messages = new ArrayList<>();
    public Activity activity;
    /**
     * Assigned only when chat info is non-null; getView attaches it to both avatar views for long
     * presses.
     */
    public ItemLongClickListener longClickListener;
    /**
     * Created only when the constructor gets non-null chat info.
     */
    public ChatMessageBinder itemRenderer;
    /**
     * Role data for task group chats; while it is null, getView leaves sender nicknames unchanged.
     */
    public IMMsgTaskGroupInfoDataJsonBeen taskGroupInfo;

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so an id does not follow a message when rows are inserted at the
        // front.
        return i;
    }

    /**
     * The result must stay in 0..13 because getViewTypeCount returns 14. Content type 6 maps to
     * 11 (sender) and 12 (other), content type 5 maps to 9 (sender) and 10 (other), and any
     * unlisted type, including 4, maps to 13.
     */
    @Override
    public int getItemViewType(int position) {
        ChatMsgListDb listInfoDb = messages.get(position);
        switch (listInfoDb.getContentType()) {
            case 1://文本消息
                if (listInfoDb.getMsgType() == 1) {//发送者
                    return 0;
                } else {
                    return 1;
                }
            case 2://图片消息
                if (listInfoDb.getMsgType() == 1) {//发送者
                    return 2;
                } else {
                    return 3;
                }
            case 3://语音消息
                if (listInfoDb.getMsgType() == 1) {//发送者
                    return 6;
                } else {
                    return 7;
                }
            case 6://视频消息
                if (listInfoDb.getMsgType() == 1) {//发送者
                    return 11;
                } else {
                    return 12;
                }
            case 5://常见问题
                if (listInfoDb.getMsgType() == 1) {//发送者
                    return 9;
                } else {
                    return 10;
                }
            default:
                return 13;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 14;
    }

    /**
     * Inflates the layout for a new row and reuses getItemViewType to tell sent from received, so
     * the layout always matches the view type the list uses for recycling. Views are inflated
     * without a parent, so root layout parameters from the XML are not applied.
     */
    public final View createItemView(ChatMsgListDb itemEntity, int position) {
        switch (itemEntity.getContentType()) {
            case 1://文本消息
                if (getItemViewType(position) == 0) {//贴在右边
                    return inflater.inflate(R.layout.jmui_chat_item_send_text, null);
                } else {
                    return inflater.inflate(R.layout.jmui_chat_item_receive_text, null);
                }
            case 2://图片消息
                if (getItemViewType(position) == 2) {//贴在右边
                    return inflater.inflate(R.layout.jmui_chat_item_send_image, null);
                } else {
                    return inflater.inflate(R.layout.jmui_chat_item_receive_image, null);
                }
            case 3://语音消息
                if (getItemViewType(position) == 6) {//贴在右边
                    return inflater.inflate(R.layout.jmui_chat_item_send_voice, null);
                } else {
                    return inflater.inflate(R.layout.jmui_chat_item_receive_voice, null);
                }

            // Content type 5 always gets the receive-side questions layout, whether its view type
            // is 9 or 10.
            case 5://常见问题
                return inflater.inflate(R.layout.jmui_chat_item_receive_customer_common_questions, null);

            case 6://视频消息
                if (getItemViewType(position) == 11) {//贴在右边
                    return inflater.inflate(R.layout.jmui_chat_item_send_video, null);
                } else {
                    return inflater.inflate(R.layout.jmui_chat_item_receive_video, null);
                }

            // Covers content type 4 and any unknown type. Both share view type 13 and this layout,
            // so a recycled row of that type always has the task and notice fields.
            default:
                return inflater.inflate(R.layout.jmui_chat_item_group_change, null);
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatMsgListDb getItem(int position) {
        return messages.get(position);
    }

    /**
     * A new row is inflated and its child views are looked up once into a ViewHolder stored as the
     * view's tag. A recycled row comes from the same view type, so its holder already has the
     * right fields. Fields whose ids are absent from the chosen layout stay null, which is why
     * later steps null-check the avatar, resend and receipt views.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ChatMsgListDb msg = messages.get(position);
        ViewHolder viewHolder;
        if (msg.getMsgType() == 2) {
            msg.getReadStatus();
        }
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = createItemView(msg, position);
            viewHolder.sendTimeText = (TextView) convertView.findViewById(R.id.jmui_send_time_txt);
            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.jmui_avatar_iv);
            viewHolder.displayName = (TextView) convertView.findViewById(R.id.jmui_display_name_tv);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.jmui_msg_content); //消息内容
            viewHolder.sendingIcon = (ImageView) convertView.findViewById(R.id.jmui_sending_iv); //发送方loading
            viewHolder.resendButton = (ImageButton) convertView.findViewById(R.id.jmui_fail_resend_ib);
            ImageView ivDocument = (ImageView) convertView.findViewById(R.id.iv_document);
            viewHolder.receiptText = (TextView) convertView.findViewById(R.id.text_receipt);

            // Only the views this content type needs are looked up; the other holder fields stay
            // null.
            switch (msg.getContentType()) {
                case 1://文本
                    // Text layouts must contain ll_businessCard, because text binding below hides
                    // it on every bind.
                    viewHolder.businessCardLayout = (LinearLayout) convertView.findViewById(R.id.ll_businessCard);
                    ImageView imBusinessHead = (ImageView) convertView.findViewById(R.id.business_head);
                    TextView tvNickUser = (TextView) convertView.findViewById(R.id.tv_nickUser);
                    TextView tvUserName = (TextView) convertView.findViewById(R.id.tv_userName);
                    break;
                case 2://图片
                    viewHolder.pictureView = (ImageView) convertView.findViewById(R.id.jmui_picture_iv);
                    viewHolder.progressText = (TextView) convertView.findViewById(R.id.jmui_progress_tv);
                    break;

                case 6://视频
                    viewHolder.pictureView = (ImageView) convertView.findViewById(R.id.jmui_picture_iv);
                    viewHolder.progressText = (TextView) convertView.findViewById(R.id.jmui_progress_tv);
                    viewHolder.videoPlayLayout = (LinearLayout) convertView.findViewById(R.id.message_item_video_play);
                    break;


                case 3://语音
                    viewHolder.voiceIcon = (ImageView) convertView.findViewById(R.id.jmui_voice_iv);
                    viewHolder.voiceLengthText = (TextView) convertView.findViewById(R.id.jmui_voice_length_tv);
                    viewHolder.readStatusIcon = (ImageView) convertView.findViewById(R.id.jmui_read_status_iv);
                    break;

                case 5://常见问题
                    viewHolder.questionsList = convertView.findViewById(R.id.rvQuestionsList);
                    break;

                // The task and notice layout holds a plain task header, a send-side one and a
                // receive-side one, plus a second avatar.
                default://通用群消息或者通知
                    viewHolder.groupContentText = (TextView) convertView.findViewById(R.id.jmui_group_content);
                    LinearLayout llGroupContent = convertView.findViewById(R.id.ll_jmui_group_content);
                    viewHolder.taskHeadLayout = (LinearLayout) convertView.findViewById(R.id.llChatTaskHead);
                    viewHolder.taskNameText = (TextView) convertView.findViewById(R.id.tvTaskName);
                    viewHolder.taskTitleText = (TextView) convertView.findViewById(R.id.tvTaskTitle);
                    viewHolder.taskPriceText = (TextView) convertView.findViewById(R.id.tvTaskPrice);
                    viewHolder.sendTaskMsgText = convertView.findViewById(R.id.tvSendTaskMsg);

                    viewHolder.taskHeadSendLayout = (LinearLayout) convertView.findViewById(R.id.llChatTaskHeadSend);
                    viewHolder.taskNameSendText = (TextView) convertView.findViewById(R.id.tvTaskNameSend);
                    viewHolder.taskTitleSendText = (TextView) convertView.findViewById(R.id.tvTaskTitleSend);
                    viewHolder.taskPriceSendText = (TextView) convertView.findViewById(R.id.tvTaskPriceSend);
                    viewHolder.taskUserHeadSend = convertView.findViewById(R.id.ivTaskUserHeadSend);

                    viewHolder.taskHeadReceiveLayout = (LinearLayout) convertView.findViewById(R.id.llChatTaskHeadReceive);
                    viewHolder.taskNameReceiveText = convertView.findViewById(R.id.tvTaskNameReceive);
                    viewHolder.taskTitleReceiveText = convertView.findViewById(R.id.tvTaskTitleReceive);
                    viewHolder.taskPriceReceiveText = convertView.findViewById(R.id.tvTaskPriceReceive);
                    viewHolder.taskUserHeadReceive = convertView.findViewById(R.id.ivTaskUserHeadReceive);
                    viewHolder.avatarReceive = (ImageView) convertView.findViewById(R.id.jmui_avatar_iv_re);
                    break;
            }
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();
        // The listener is set again on every bind, so a recycled row never keeps an earlier row's
        // handler. The dialog only explains the failure, and its confirm action does nothing.
        if (viewHolder.resendButton != null) {
            viewHolder.resendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupDialogs.INSTANCE.showFollowSimple(
                            context,
                            "发送失败极有可能是网络原因，可尝试关闭APP进程后打开再重新发送",
                            new FollowDialog.FollowListener() {
                                @Override
                                public void onSureClick() {
                                }
                            }
                    );
                }
            });
        }
        // createTime must be a decimal string, or Long.parseLong throws NumberFormatException. The
        // five-minute check below treats it as milliseconds.
        long showTime = Long.parseLong(msg.getCreateTime());

        // With a full page of 18, a time header appears at every page boundary: positions 0, 18,
        // 36 and so on. Other rows show one only when more than 300000 ms have passed since the
        // row above. A gap of 360000 ms shows it and a gap of 240000 ms hides it.
        if (pageSize == 18) {
            if (position == 0 || (position % 18) == 0) { //每次拉取大小的倍数的整数倍时
                RelativeTimeFormatter relativeTimeFormatter = new RelativeTimeFormatter(context, showTime);
                viewHolder.sendTimeText.setText(relativeTimeFormatter.formatRelativeTime());
                viewHolder.sendTimeText.setVisibility(View.VISIBLE);
            } else { // 间隔大于五分钟才显示时间戳
                // position is at least 1 here, because position 0 took the branch above, so
                // position - 1 is in range.
                long lastShowTime = Long.parseLong(messages.get(position - 1).getCreateTime());
                //大于5分钟
                if (showTime - lastShowTime > 300000L) {
                    RelativeTimeFormatter relativeTimeFormatter = new RelativeTimeFormatter(context, showTime);
                    viewHolder.sendTimeText.setText(relativeTimeFormatter.formatRelativeTime());
                    viewHolder.sendTimeText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.sendTimeText.setVisibility(View.GONE);
                }
            }
        } else {
            // After a short history load, pageSize holds that load's size and the boundaries
            // shift. With pageSize 5, rows 0, 5, 23 and 41 get a header. After an empty load
            // pageSize is 0, and this reduces to multiples of 18. With pageSize under 18, rows
            // above pageSize give a nonzero negative remainder and fall through to the gap check.
            if (position == 0 || position == pageSize || (position - pageSize) % 18 == 0) {
                RelativeTimeFormatter relativeTimeFormatter = new RelativeTimeFormatter(context, showTime);
                viewHolder.sendTimeText.setText(relativeTimeFormatter.formatRelativeTime());
                viewHolder.sendTimeText.setVisibility(View.VISIBLE);
            } else { // 间隔大于五分钟才显示时间戳
                long lastShowTime = Long.parseLong(messages.get(position - 1).getCreateTime());
                if (showTime - lastShowTime > 300000L) {
                    RelativeTimeFormatter relativeTimeFormatter = new RelativeTimeFormatter(context, showTime);
                    viewHolder.sendTimeText.setText(relativeTimeFormatter.formatRelativeTime());
                    viewHolder.sendTimeText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.sendTimeText.setVisibility(View.GONE);
                }
            }
        }
        // The same list element as msg; both names are used below.
        final ChatMsgListDb message = messages.get(position);

        if (viewHolder.avatar != null) {
            // Falls back to the default head image when there is no avatar URL, so a recycled row
            // never keeps an earlier row's picture.
            if (message != null && !TextUtils.isEmpty(message.getChatUserHeadUrl())) {
                ImageLoader.loadImage(context, message.getChatUserHeadUrl(), viewHolder.avatar);
            } else {
                viewHolder.avatar.setImageResource(R.drawable.icon_default_head);
            }

            viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatar taps do nothing while UserSession reports the coupon page as enabled.
                    if (UserSession.isCouponPageEnabled()) return;
                    Intent intent = new Intent();
                    // msgType 1 marks the local sender, as the comments above note, so the profile
                    // opens in personal mode. Here the UserID extra carries getTargetId as is, and
                    // in the other branch it carries it as a string.
                    if (msg.getMsgType() == 1) {
                        intent.setClass(context, PersonalPageActivity.class);
                        intent.putExtra("isPersonal", true);
                        intent.putExtra("UserID", msg.getTargetId());
                        context.startActivity(intent);
                    } else {
                        String userId = "" + msg.getTargetId();
                        intent.setClass(context, PersonalPageActivity.class);
                        intent.putExtra("isPersonal", false);
                        intent.putExtra("UserID", userId);
                        context.startActivity(intent);
                    }
                }
            });
            // ItemLongClickListener reads this position tag back, so it must be reset on every
            // bind for recycled rows.
            viewHolder.avatar.setTag(position);
            viewHolder.avatar.setOnLongClickListener(longClickListener);
        }

        // The receive-side avatar exists only in the task and notice layout, and it gets the same
        // image, tap and long-press handling.
        if (viewHolder.avatarReceive != null) {
            if (message != null && !TextUtils.isEmpty(message.getChatUserHeadUrl())) {
                ImageLoader.loadImage(context, message.getChatUserHeadUrl(), viewHolder.avatarReceive);
            } else {
                viewHolder.avatarReceive.setImageResource(R.drawable.icon_default_head);
            }

            viewHolder.avatarReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.isCouponPageEnabled()) return;
                    Intent intent = new Intent();
                    if (msg.getMsgType() == 1) {
                        intent.setClass(context, PersonalPageActivity.class);
                        intent.putExtra("isPersonal", true);
                        context.startActivity(intent);
                    } else {
                        String userId = "" + message.getTargetId();
                        intent.setClass(context, PersonalPageActivity.class);
                        intent.putExtra("isPersonal", false);
                        intent.putExtra("UserID", userId);
                        context.startActivity(intent);
                    }
                }
            });
            viewHolder.avatarReceive.setTag(position);
            viewHolder.avatarReceive.setOnLongClickListener(longClickListener);
        }

        // In group chats with role data loaded, a sender whose id matches a role id, compared as
        // strings, has its nickname overwritten with that role's label. The checks run in order,
        // so if one id fills several roles the last label, 接单用户, wins. The nickname is set on the
        // list element itself, so it stays after this row scrolls away.
        if (chatInfo.getIsGroup()) {
            if (taskGroupInfo != null) {
                IMMsgTaskGroupInfoJsonBeen tagGroupData = taskGroupInfo.getInfo();
                if (!TextUtils.isEmpty(tagGroupData.getCusUserId())) {
                    if (("" + msg.getTargetId()).equals(tagGroupData.getCusUserId())) {
                        msg.setChatSendNickName("客服");
                    }
                }
                if (!TextUtils.isEmpty(tagGroupData.getTaskUserId())) {
                    if (("" + msg.getTargetId()).equals(tagGroupData.getTaskUserId())) {
                        msg.setChatSendNickName("任务主");
                    }
                }
                if (!TextUtils.isEmpty(tagGroupData.getUserId())) {
                    if (("" + msg.getTargetId()).equals(tagGroupData.getUserId())) {
                        msg.setChatSendNickName("接单用户");
                    }
                }
            }
        }

        // 按内容类型绑定
        switch (msg.getContentType()) {
            // Sets the emoji-aware text before the binder runs, then hides the business card and
            // shows the text.
            case 1:// 文本消息
                String content = message.getChatContentMsg();
                EmoticonPageFactory.setEmojiText(viewHolder.contentText, content);
                itemRenderer.bindTextMessage(msg, viewHolder, position);
                viewHolder.businessCardLayout.setVisibility(View.GONE);
                viewHolder.contentText.setVisibility(View.VISIBLE);
                break;
            case 2:// 图片消息
                itemRenderer.bindImageMessage(msg, viewHolder, position);
                break;

            case 3:// 语音消息
                itemRenderer.bindVoiceMessage(msg, viewHolder, position);
                break;

            case 6:// 视频消息
                itemRenderer.bindVideoMessage(msg, viewHolder, position);
                break;

            // Task messages are bound into the shared type-13 layout from the default branch of
            // createItemView.
            case 4:// 任务群中消息
                itemRenderer.bindTaskMessage(msg, viewHolder);
                break;

            case 5:// 客服：常见问题
                itemRenderer.bindProblemList(msg, viewHolder, position);
                break;

            // Unknown content types go to the binder's fallback on that same layout.
            default:
                itemRenderer.bindUnsupportedMessage(viewHolder);
                break;
        }
        // Group rows never show a read receipt.
        if (msg.getIsGroup()) {
            if (viewHolder.receiptText != null)
                viewHolder.receiptText.setVisibility(View.GONE);
        }
        // Receipts appear only on sent, non-task, one-to-one rows. A readStatus of 0 shows the
        // read label in the read color, and any other value clears the text and uses the unread
        // color.
        if (msg.getMsgType() == 1) {
            if (msg.getContentType() != 4) {
                if (!msg.getIsGroup()) {
                    if (msg.getReadStatus() == 0) {
                        if (msg.getIsGroup())
                            viewHolder.receiptText.setText("全部已读");
                        else
                            viewHolder.receiptText.setText("已读");
                        viewHolder.receiptText.setTextColor(context.getResources().getColor(R.color.message_already_receipt));
                    } else {
                        viewHolder.receiptText.setTextColor(context.getResources().getColor(R.color.message_no_receipt));
                        if (msg.getIsGroup())
                            viewHolder.receiptText.setText(msg.getReadStatus() + "人未读");
                        else
                            viewHolder.receiptText.setText("");
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Caches the child views of one row. It is stored as the row's tag and passed to
     * ChatMessageBinder, so that class depends on these field names. A field is null when the
     * row's layout lacks that id.
     */
    public static class ViewHolder {
        public TextView sendTimeText; // 发送时间
        public ImageView avatar; // 头像框
        public ImageView avatarReceive; // 头像框
        public TextView displayName; // 发送方名字
        public TextView contentText; // 文本内容
        public ImageView sendingIcon; // 发送方loading
        public ImageView pictureView; // 图片显示
        public RecyclerView questionsList;
        public TextView progressText; // 发送进度显示
        public ImageView voiceIcon; // 语音图标
        public TextView voiceLengthText; // 语音时长
        public ImageView readStatusIcon; // 语音已读状态

        public ImageButton resendButton; // 消息发送失败重发按钮
        public TextView groupContentText; // 群聊消息内容
        public LinearLayout videoPlayLayout; // 视频布局
        public LinearLayout businessCardLayout; // 名片布局
        public TextView receiptText;

        /**
         * The task and notice layout has three task-header variants: plain, receive-side and
         * send-side.
         */
        public LinearLayout taskHeadLayout;
        public TextView taskNameText;
        public TextView taskTitleText;
        public TextView taskPriceText;
        public TextView sendTaskMsgText;

        public LinearLayout taskHeadReceiveLayout;
        public TextView taskNameReceiveText;
        public TextView taskTitleReceiveText;
        public TextView taskPriceReceiveText;
        public RoundImageView taskUserHeadReceive;

        public LinearLayout taskHeadSendLayout;
        public TextView taskNameSendText;
        public TextView taskTitleSendText;
        public TextView taskPriceSendText;
        public RoundImageView taskUserHeadSend;
    }

    /**
     * Loads the first page: messages at offset 0, up to pageSize of them, for this chat and user,
     * then reverses the list in place. pageSize is already 18 here because field initializers run
     * before the constructor body. loadedCount starts at pageSize even if fewer rows came back.
     * The screen density from the Activity's display goes to the binder.
     */
    public ChatMessageAdapter(Activity context, ChatListInfoDb info, ItemLongClickListener ItemLongClickListener) {
        this.context = context;
        this.activity = context;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        inflater = LayoutInflater.from(this.context);
        this.chatInfo = info;

        if (info != null) {
            messages = ChatMessageHelper.queryChatMsgsPage(info.getChatId(), info.getUserId(), 0, pageSize);

            this.reverseList(messages);
            this.longClickListener = ItemLongClickListener;
            itemRenderer = new ChatMessageBinder(this, activity, info, messages, dm.density, ItemLongClickListener);
            this.loadedCount = pageSize;
            if (info.getIsGroup()) {
                info.getChatId();
            }
        }
    }

    /**
     * Scratch list for removeMessage; it is empty between calls.
     */
    public List<ChatMsgListDb> pendingRemoval = new ArrayList<>();
    public ChatListInfoDb chatInfo;
    /**
     * Count of rows the caller has accounted for. It starts at pageSize, grows by one per added
     * message and by pageSize per advancePage, and loadHistory leaves it unchanged.
     */
    public int loadedCount;
    /**
     * Size of the last page loaded: the count from the latest history load, or 0 when that load
     * was empty. getView uses it for time-header boundaries.
     */
    public int pageSize = 18;
    /**
     * false until a history load returns rows; an empty load sets it back to false.
     */
    public boolean hasMoreHistory = false;

    /**
     * Returns the bottom row, which is the most recently appended, or null when the list is empty.
     */
    public ChatMsgListDb getLastMessage() {
        if (messages.size() > 0) {
            return messages.get(messages.size() - 1);
        }
        return null;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ChatMsgListDb getMessage(int position) {
        return messages.get(position);
    }

    /**
     * Unless businessType is 18 or 19, the new message's nickname and avatar URL are copied onto
     * every existing row from the same non-empty sendUserId, so older rows show the sender's
     * latest profile. For example, three earlier rows from one user all take the name on the
     * fourth. The message is then appended at the bottom.
     */
    public void addMessage(ChatMsgListDb message) {
        if (message.getBusinessType() != 18 && message.getBusinessType() != 19) {
            for (int i = 0; i < messages.size(); i++) {
                ChatMsgListDb msg = messages.get(i);
                if (!TextUtils.isEmpty(msg.getSendUserId())) {
                    if (msg.getSendUserId().equals(message.getSendUserId())) {
                        msg.setChatSendNickName(message.getChatSendNickName());
                        msg.setChatUserHeadUrl(message.getChatUserHeadUrl());
                    }
                }
            }
        }
        this.messages.add(message);
        onMessageAdded(); // 递增加载数量
        notifyDataSetChanged(); // 刷新UI
    }

    public final void onMessageAdded() {
        loadedCount++; // 递增总数量
    }

    public boolean hasMoreHistory() {
        return hasMoreHistory;
    }

    /**
     * Moves loadedCount forward by the current pageSize, which may be less than 18 after a short
     * history load.
     */
    public void advancePage() {
        loadedCount += pageSize; // 翻页
    }

    /**
     * Queries up to 18 older messages starting at offset messages.size(), a count that includes
     * appended live messages. Each result is inserted at index 0 in turn, so the batch lands above
     * the existing rows in reverse query order: results a, b, c become c, b, a at the top. A null
     * result changes nothing and skips the refresh.
     */
    public void loadHistory() {
        if (chatInfo != null) {
            List<ChatMsgListDb> newMsgs = ChatMessageHelper.queryChatMsgsPage(chatInfo.getChatId(), chatInfo.getUserId(), messages.size(), 18);

            if (newMsgs != null) {
                for (ChatMsgListDb msg : newMsgs) {
                    messages.add(0, msg);
                }
                if (newMsgs.size() > 0) {
                    pageSize = newMsgs.size();
                    hasMoreHistory = true;
                } else {
                    hasMoreHistory = false;
                    pageSize = 0;
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Matches are collected first and removed after the loop, because removing from the list
     * inside the for-each would throw ConcurrentModificationException. Every row with that message
     * id is removed, and pendingRemoval is cleared for the next call.
     */
    public void removeMessage(ChatMsgListDb message) {
        for (ChatMsgListDb interMsg : messages) {
            if (interMsg.get_msgId().equals(message.get_msgId())) {
                pendingRemoval.add(interMsg);
            }
        }
        messages.removeAll(pendingRemoval);
        pendingRemoval.clear();
        notifyDataSetChanged();
    }

    /**
     * Turns a long press into onItemLongClick with the position stored in the view's tag. The view
     * must carry an Integer tag, which getView sets on both avatars. Returning true consumes the
     * event.
     */
    public static abstract class ItemLongClickListener implements View.OnLongClickListener {
        public abstract void onItemLongClick(int position, View view);
        @Override
        public boolean onLongClick(View view) {
            onItemLongClick((Integer) view.getTag(), view);
            return true;
        }
    }

    /**
     * Reverses in place, so the caller keeps the same list object.
     */
    public final void reverseList(List<ChatMsgListDb> msgs) {
        if (msgs.size() > 0) {
            Collections.reverse(msgs);
        }
    }

    /**
     * Every row of the given chat whose readStatus is 1 takes maxId as its new readStatus. With
     * maxId 0, such a sent one-to-one row then shows the read label in getView.
     */
    public void updateReadStatus(int maxId, String chatId, long senderId) {
        for (ChatMsgListDb msg : messages) {
            if (msg.getChatId().equals(chatId)) {
                if (msg.getReadStatus() == 1) {
                    msg.setReadStatus(maxId);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets msgStatus to maxId on the first row of the chat whose message id equals senderId, then
     * stops, so a later row with the same id is left unchanged.
     */
    public void updateMsgStatus(int maxId, String chatId, long senderId) {
        for (ChatMsgListDb msg : messages) {
            if (msg.getChatId().equals(chatId)) {
                if (msg.get_msgId() == senderId) {
                    msg.setMsgStatus(maxId);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Refreshes the list so getView applies the role nicknames from the new data.
     */
    public void setTaskGroupInfo(IMMsgTaskGroupInfoDataJsonBeen taskGroupInfo) {
        this.taskGroupInfo = taskGroupInfo;
        notifyDataSetChanged();
    }

}
