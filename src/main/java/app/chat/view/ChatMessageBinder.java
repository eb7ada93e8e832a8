/*
 * Renders each kind of chat message into a ChatMessageAdapter.ViewHolder and drives voice playback
 * for the chat list. Each bind method handles one row type: problem list, task card, image, text,
 * video, voice or unsupported. It sets visibility, text and click listeners, and for sent rows it
 * maps the status code to a look: -1 failed with resend, 1 sent with receipt, 3 sending with a
 * spinning icon. Video and voice taps go to MediaClickListener, which reads the row from the
 * shared messages list by position. Voice playback uses one MediaPlayer whose state lives in
 * playingIndex, paused, continuous and voiceIndexes, so pause, resume and continuous play all
 * depend on those fields.
 */
package app.chat.view;

import app.adapter.ChatMessageAdapter;
import app.adapter.CustomerQuestionAdapter;
import app.im.ImManager;
import call.Call;
import call.HttpCallback;
import app.util.EmoticonPageFactory;
import app.util.ImageLoader;
import app.util.ResourceUtils;
import app.util.SdCardUtils;
import app.util.ToastUtils2;
import app.util.UserSession;
import chat.ChatMessageHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.takiku.im_lib.entity.AppMessage;
import com.takiku.im_lib.entity.ChatListInfoDb;
import com.takiku.im_lib.entity.ChatMsgListDb;
import com.takiku.im_lib.entity.CusCommonProblemBeen;
import com.takiku.im_lib.entity.ExtraParamTaskBeen;
import com.takiku.im_lib.entity.ExtraParamVideoBeen;
import com.takiku.im_lib.entity.ExtraParamVoiceBeen;
import com.takiku.im_lib.entity.base.Response;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.TaskDetailActivity;
import com.telsano.kuaijianzhi.activity.task.PlayDoTaskVideoActivity;
import com.telsano.kuaijianzhi.model.UserInfoModel;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMessageBinder {

    /**
     * Adapter that owns the rows; the problem-list and task-card clicks add and remove rows
     * through it, and continuous voice play refreshes it.
     */
    private ChatMessageAdapter adapter;
    private Activity activity;
    /**
     * Same list the adapter displays; MediaClickListener and playVoice index it by adapter
     * position, so positions must still match this list when a click or a playback happens.
     */
    private List<ChatMsgListDb> messages;
    /**
     * Conversation the rows belong to; its group flag decides whether text, voice and received
     * task rows show a sender label.
     */
    private ChatListInfoDb chatInfo;
    /**
     * Attached to content and picture views together with a position tag, so the listener can tell
     * which row was long-pressed.
     */
    private ChatMessageAdapter.ItemLongClickListener longClickListener;  // 长按

    /**
     * Frame animation of the voice icon that is currently animating; it is replaced on each click
     * so an older icon's animation can be stopped before another starts.
     */
    private AnimationDrawable playingAnimation;
    /**
     * Loaded once and shared by every sending spinner, so all rows in the sending state spin from
     * the same animation object.
     */
    private Animation rotateAnimation;
    /**
     * Multiplier applied to the voice bubble width computed in bindVoiceMessage.
     */
    private float widthScale;


    /**
     * Adapter position of the voice clip last handed to the player; -1 until the first playback. A
     * click compares its position with this value to choose between pause, resume and a fresh
     * start.
     */
    private int playingIndex = -1;
    /**
     * Position chosen as the next clip when continuous play advances, or -1 when the queue runs
     * out.
     */
    private int nextPosition;
    /**
     * Queue of adapter positions for continuous play; onCompletion looks up the finished position
     * here and removes it.
     */
    private List<Integer> voiceIndexes = new ArrayList<>();
    /**
     * Set when a received clip with read status 2 is played; it makes playVoice reset the icon and
     * makes onCompletion advance through voiceIndexes.
     */
    private boolean continuous = false;

    /**
     * Set by pauseVoice and cleared only in onCompletion, so together with playingIndex it marks a
     * clip that can be resumed instead of restarted.
     */
    private boolean paused = false;

    /**
     * Single player shared by every row; starting a new clip resets it, so any previous clip
     * stops.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Closed in the finally block of playVoice when it is not null.
     */
    private FileInputStream audioStream;
    /**
     * Chooses the voice-call stream over the music stream in playVoice; as a boolean field it
     * starts false.
     */
    private boolean useEarpiece;

    /**
     * The rotation gets a linear interpolator so the spinner turns at a constant speed instead of
     * easing in and out on every cycle. The player starts on the ring stream, but playVoice sets
     * the stream again before every clip.
     */
    public ChatMessageBinder(ChatMessageAdapter adapter, Activity activity, ChatListInfoDb chatInfo, List<ChatMsgListDb> messages, float widthScale, ChatMessageAdapter.ItemLongClickListener longClickListener) {
        this.adapter = adapter;
        this.activity = activity;
        this.chatInfo = chatInfo;
        this.messages = messages;
        this.longClickListener = longClickListener;
        this.widthScale = widthScale;
        this.rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.jmui_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);

        // Returning false reports the error as unhandled, and MediaPlayer then calls the
        // completion listener, so the cleanup registered in playVoice also runs after an error.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
    }

    /**
     * Fills the customer-service welcome row with a fixed prompt and a nested list of common
     * questions, parsed as a JSON array from the message content. Only layouts that have
     * contentText are filled. Tapping a question first adds it to the chat as the user's own text
     * message and then sends the question id to the server in a separate notice.
     */
    public void bindProblemList(final ChatMsgListDb chatMsgList, ChatMessageAdapter.ViewHolder holder, final int position) {
        if (holder.contentText != null) {
            holder.contentText.setText("请选择要咨询的问题,系统会自动回复,如果未能解决您的问题请直接留言");
            holder.contentText.setTag(position);

            final BaseQuickAdapter cusCommonAdapter = new CustomerQuestionAdapter();
            // Vertical scrolling is turned off so the nested question list does not scroll on its
            // own inside the chat list.
            LinearLayoutManager cusCommonLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.questionsList.setLayoutManager(cusCommonLayoutManager);
            holder.questionsList.setAdapter(cusCommonAdapter);

            // The click listener captures this list; items reach the adapter only when the parse
            // result is non-null and non-empty, so a click can only index a parsed entry.
            final List<CusCommonProblemBeen> list = JSON.parseArray(chatMsgList.getChatContentMsg(), CusCommonProblemBeen.class);

            cusCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view1, int position1) {
                    UserInfoModel userInfoModel = UserSession.getUserInfo2();
                    // The chat entry is looked up for this chat and the current user; without it
                    // there is no target id, so the tap is dropped before anything is saved or
                    // sent.
                    final ChatListInfoDb chatListInfoDb = ChatMessageHelper
                            .queryChatListEntry(chatMsgList.getChatId() + "", userInfoModel.getId() + "");
                    if (chatListInfoDb == null) {
                        return;
                    }
                    //message为发送的问题
                    AppMessage message = ChatMessageHelper
                            .buildTextMessage(
                                    userInfoModel.getId() + "",
                                    chatListInfoDb.getTargetId() + "",
                                    list.get(position1).getTitle() + "",
                                    userInfoModel.getToken() + "",
                                    userInfoModel.getNickName(),
                                    userInfoModel.getHeadImg(),
                                    chatMsgList.getChatId(),
                                    false, 1, "");
                    // Business type 19 marks the row as a picked question, and bindTextMessage
                    // hides the receipt text for it; direction 1 marks it as outgoing.
                    message.getHead().setBusinessType(19);
                    message.getHead().setDirect(1);
                    // For target 2 the sender nickname is blanked before saving, and the same
                    // target check is passed to the save call as its group flag.
                    if (message.getHead().getTarget() == 2) {
                        message.getHead().setSendUserNickName("");
                    }
                    // The question is saved locally and shown at once, before the notice below is
                    // sent; the callbacks ignore the outcome, so the row stays even if the notice
                    // fails.
                    ChatMsgListDb lastMessage = ChatMessageHelper
                            .saveChatMsgFromHead(
                                    message.getHead(),
                                    userInfoModel.getId() + "",
                                    message.getHead().getTarget() == 2, false);
                    lastMessage.setGroupType(chatListInfoDb.getGroupType());
                    adapter.addMessage(lastMessage);
                    //给服务器发送指定问题id
                    AppMessage appMessage = ChatMessageHelper
                            .buildSpecialNoticeMessage(
                                    userInfoModel.getId() + "",
                                    chatListInfoDb.getTargetId() + "",
                                    userInfoModel.getToken() + "",
                                    list.get(position1).getId() + "",
                                    userInfoModel.getNickName(),
                                    userInfoModel.getHeadImg(),
                                    chatMsgList.getChatId(),
                                    1);
                    // Fire-and-forget: both callbacks are empty, so neither success nor failure
                    // changes the list.
                    ImManager.getInstance().sendOnce(ChatMessageHelper.toRequest(appMessage), new HttpCallback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) {

                        }
                    });
                }
            });

            if (list != null && list.size() > 0) {
                cusCommonAdapter.addData(list);
            }

        }
    }

    /**
     * Chooses between a task card and plain group text. The card path is taken when the content is
     * empty or the business type is 10, and its fields come from the JSON in extraParam. taskLook
     * picks the card: "1" shows a shareable card with a send button, any other non-empty value
     * shows the sender or receiver card by msgType, and an empty value hides both the card and the
     * text.
     */
    public void bindTaskMessage(final ChatMsgListDb chatMsgList, ChatMessageAdapter.ViewHolder holder) {
        if (TextUtils.isEmpty(chatMsgList.getChatContentMsg()) || chatMsgList.getBusinessType() == 10) {
            final ExtraParamTaskBeen extraParamTaskBeen = JSON.parseObject(chatMsgList.getExtraParam(), ExtraParamTaskBeen.class);
            String taskLook = extraParamTaskBeen.getTaskLook();//是否展示任务消息
            String taskMsg = extraParamTaskBeen.getTaskMsg();
            if (holder.groupContentText != null) {
                if (!TextUtils.isEmpty(taskLook)) {
                    final String taskId = extraParamTaskBeen.getTaskID();//任务id
                    final String taskName = extraParamTaskBeen.getTaskName();//任务名称
                    final String taskTitle = extraParamTaskBeen.getTaskTitle();//任务标题
                    final String taskPrice = extraParamTaskBeen.getTaskPrice();//任务价格
                    String taskImageUrl = extraParamTaskBeen.getTaskPublishUserHead();//任务头像地址

                    // A card replaces the plain text, so the text view is hidden for every card
                    // variant.
                    holder.groupContentText.setVisibility(View.GONE);
                    //发送任务消息
                    if (taskLook.equals("1")) {
                        // Only one of the three card layouts is visible at a time; the other two
                        // are hidden because a reused view holder may still show the layout of an
                        // earlier row.
                        holder.taskHeadLayout.setVisibility(View.VISIBLE);
                        //taskHeadReceiveLayout和taskHeadSendLayout需要隐藏
                        holder.taskHeadReceiveLayout.setVisibility(View.GONE);
                        holder.taskHeadSendLayout.setVisibility(View.GONE);

                        holder.taskNameText.setText(taskName);
                        holder.taskTitleText.setText(taskTitle);
                        holder.taskPriceText.setText(taskPrice);
                        //查看任务详情
                        holder.taskHeadLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent taskDetailIntent = new Intent(activity, TaskDetailActivity.class);
                                taskDetailIntent.putExtra("TaskId", taskId);
                                activity.startActivity(taskDetailIntent);
                            }
                        });

                        // Sends the task as an extended message whose JSON sets taskLook and
                        // taskMsg to "0", so the copy renders as a sender or receiver card rather
                        // than another shareable card. When the shield check failed, its toast
                        // message is shown and nothing is sent.
                        holder.sendTaskMsgText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //是否有任务仍可用
                                if (!extraParamTaskBeen.isCheckShieldResult()) {
                                    ToastUtils2.INSTANCE.showToastThrottled(activity, extraParamTaskBeen.getCheckShieldToastMsg());
                                    return;
                                }

                                Map<String, Object> hashMap = new HashMap<>();
                                hashMap.put("taskTitle", taskTitle);
                                hashMap.put("taskName", taskName);
                                hashMap.put("taskID", taskId);
                                hashMap.put("taskPrice", taskPrice);
                                hashMap.put("taskLook", "0");
                                hashMap.put("taskMsg", "0");
                                hashMap.put("taskMsgUserId", extraParamTaskBeen.getTaskMsgUserId());
                                hashMap.put("taskTargetId", extraParamTaskBeen.getTaskTargetId());

                                // Robot mode is forced for users whose manager role is "3";
                                // otherwise it follows the source row's customer-service flag, and
                                // it is passed on as 1 or 0.
                                boolean isRobot = false;
                                final String appendStr = JSON.toJSONString(hashMap);
                                UserInfoModel userInfoModel = UserSession.getUserInfo2();
                                if (userInfoModel != null && userInfoModel.getManagerRole() != null && userInfoModel.getManagerRole().equals("3")) {
                                    isRobot = true;
                                } else {
                                    isRobot = chatMsgList.getIsCus();
                                }
                                final AppMessage message = ChatMessageHelper.buildExtendedMessage(
                                        userInfoModel.getId() + "",
                                        chatMsgList.getTargetId() + "",
                                        userInfoModel.getToken(),
                                        appendStr,
                                        userInfoModel.getNickName(),
                                        userInfoModel.getHeadImg(),
                                        chatMsgList.getChatId(),
                                        isRobot ? 1 : 0
                                );

                                // Status 3 is the sending state that the bind methods draw with
                                // the spinning icon.
                                message.msgStatus = 3;

                                ImManager.getInstance().sendOnce(ChatMessageHelper.toRequest(message), new HttpCallback() {

                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        // The message is saved only after the server responds.
                                        // Then the original shareable row is deleted from storage
                                        // and removed from the adapter, and the saved copy is
                                        // marked pending and added, so the card is swapped for the
                                        // sent version. A failure leaves the original row in
                                        // place.
                                        ChatListInfoDb chatListInfoDb = ChatMessageHelper.queryChatListEntry(chatMsgList.getChatId() + "", userInfoModel.getId() + "");
                                        message.getHead().setDirect(1);
                                        if (message.getHead().getTarget() == 2) {
                                            message.getHead().setSendUserNickName("");
                                        }
                                        ChatMsgListDb chatMsgListDb = ChatMessageHelper.saveChatMsgFromHead(message.getHead(),
                                                userInfoModel.getId() + "", message.getHead().getTarget() == 2, false);
                                        chatMsgListDb.setGroupType(chatListInfoDb.getGroupType());

                                        ChatMessageHelper.deleteChatMsg(chatMsgList.getChatId(), chatMsgList.get_msgId(), chatMsgListDb.getUserId() + "");
                                        ChatMessageHelper.addPendingStatus(chatMsgListDb);
                                        adapter.removeMessage(chatMsgList);
                                        adapter.addMessage(chatMsgListDb);

                                    }
                                });
                            }
                        });

                    } else {
                        // msgType 1 is the sender side and 2 the receiver side; for any other
                        // value neither branch changes the card layouts.
                        if (chatMsgList.getMsgType() == 1) {//发送方
                            holder.taskHeadLayout.setVisibility(View.GONE);
                            holder.taskHeadReceiveLayout.setVisibility(View.GONE);
                            holder.taskHeadSendLayout.setVisibility(View.VISIBLE);

                            holder.taskNameSendText.setText(taskName);
                            holder.taskTitleSendText.setText(taskTitle);
                            // The sender and receiver cards show the task id where the shareable
                            // card shows the price.
                            holder.taskPriceSendText.setText("任务ID:" + taskId);
                            ImageLoader.loadImage(activity, taskImageUrl, holder.taskUserHeadSend);

                            holder.taskHeadSendLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent taskDetailIntent = new Intent(activity, TaskDetailActivity.class);
                                    taskDetailIntent.putExtra("TaskId", taskId);
                                    activity.startActivity(taskDetailIntent);
                                }
                            });
                        }
                        if (chatMsgList.getMsgType() == 2) {//接收方
                            holder.taskHeadLayout.setVisibility(View.GONE);
                            holder.taskHeadReceiveLayout.setVisibility(View.VISIBLE);
                            holder.taskHeadSendLayout.setVisibility(View.GONE);

                            holder.taskTitleReceiveText.setText(taskName);
                            holder.taskNameReceiveText.setText(taskTitle);
                            holder.taskPriceReceiveText.setText("任务ID:" + taskId);
                            ImageLoader.loadImage(activity, taskImageUrl, holder.taskUserHeadReceive);

                            holder.taskHeadReceiveLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent taskDetailIntent = new Intent(activity, TaskDetailActivity.class);
                                    taskDetailIntent.putExtra("TaskId", taskId);
                                    activity.startActivity(taskDetailIntent);
                                }
                            });

                            //群聊时内容为多个人的消息
                            if (chatInfo.getIsGroup()) {
                                holder.displayName.setVisibility(View.VISIBLE);
                                //显示使用不同的颜色展示
                                if (chatMsgList.getChatSendNickName().contains("客服")) {
                                    holder.displayName.setTextColor(Color.parseColor("#00a661"));
                                } else {
                                    holder.displayName.setTextColor(Color.parseColor("#B3B3B3"));
                                }


                                holder.displayName.setText(chatMsgList.getChatSendNickName());
                            }
                        }
                    }

                } else {
                    // With an empty taskLook, both the card and the plain text are hidden, so the
                    // row shows neither.
                    holder.taskHeadLayout.setVisibility(View.GONE);
                    holder.groupContentText.setVisibility(View.GONE);
                }
            }
        } else {
            // Content that is not a task card is shown as plain text, when the layout has that
            // view.
            if (holder.groupContentText != null) {
                holder.groupContentText.setVisibility(View.VISIBLE);
                holder.groupContentText.setText(chatMsgList.getChatContentMsg());
            }
        }
    }

    /**
     * Loads the image from the URL in the message content and opens a full-screen preview on tap.
     * For received rows in group chats the sender label is shown, and here the group check reads
     * the message's own flag rather than chatInfo. Sent rows are first reset to the delivered look
     * and then adjusted by status.
     */
    public void bindImageMessage(final ChatMsgListDb chatMsgList, final ChatMessageAdapter.ViewHolder holder, int position) {
        final String chatMsgUrl = chatMsgList.getChatContentMsg();
        if (chatMsgList.getMsgType() == 2) {
            if (chatMsgList.getIsGroup()) {
                holder.displayName.setVisibility(View.VISIBLE);
                //显示使用不同的颜色展示
                if (chatMsgList.getChatSendNickName().contains("客服")) {
                    holder.displayName.setTextColor(Color.parseColor("#00a661"));
                } else {
                    holder.displayName.setTextColor(Color.parseColor("#B3B3B3"));
                }
                holder.displayName.setText(chatMsgList.getChatSendNickName());
            }

            // A NullPointerException during loading falls back to the not-found drawable, which
            // ResourceUtils finds by name; an empty URL loads nothing.
            try {
                if (!TextUtils.isEmpty(chatMsgUrl)) {
                    ImageLoader.loadImage(activity, chatMsgUrl, holder.pictureView);
                }
            } catch (NullPointerException npe) {
                ImageLoader.loadResource(activity, ResourceUtils.getDrawableId(activity, "jmui_picture_not_found"), holder.pictureView);
            }
        } else {
            try {
                if (!TextUtils.isEmpty(chatMsgUrl)) {
                    ImageLoader.loadImage(activity, chatMsgUrl, holder.pictureView);
                }
            } catch (NullPointerException npe) {
                ImageLoader.loadResource(activity, ResourceUtils.getDrawableId(activity, "jmui_picture_not_found"), holder.pictureView);
            }

            //初始化
            holder.pictureView.setEnabled(true);
            holder.sendingIcon.clearAnimation();
            holder.receiptText.setVisibility(View.VISIBLE);//已发送
            holder.sendingIcon.setVisibility(View.GONE);
            holder.pictureView.setAlpha(1.0f);
            holder.progressText.setVisibility(View.GONE);//发送中
            holder.resendButton.setVisibility(View.GONE);//发送失败

            switch (chatMsgList.getMsgStatus()) {
                // -1 is failed: resend is shown and enabled, and the picture stays tappable.
                case -1:
                    holder.resendButton.setEnabled(true);
                    holder.pictureView.setEnabled(true);
                    holder.sendingIcon.clearAnimation();
                    holder.sendingIcon.setVisibility(View.GONE);
                    holder.receiptText.setVisibility(View.GONE);
                    holder.pictureView.setAlpha(1f);
                    holder.progressText.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.pictureView.setEnabled(true);
                    holder.sendingIcon.clearAnimation();
                    holder.receiptText.setVisibility(View.VISIBLE);
                    holder.sendingIcon.setVisibility(View.GONE);
                    holder.pictureView.setAlpha(1f);
                    holder.progressText.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.GONE);
                    break;
                // 3 is sending: the picture is dimmed to 0.75 and disabled, resend is disabled and
                // hidden, and the shared rotation spins the sending icon.
                case 3:
                    holder.pictureView.setEnabled(false);
                    holder.resendButton.setEnabled(false);
                    holder.receiptText.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.GONE);
                    holder.pictureView.setAlpha(0.75f);
                    holder.sendingIcon.setVisibility(View.VISIBLE);
                    holder.sendingIcon.startAnimation(rotateAnimation);
                    holder.progressText.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.GONE);
                    break;
            }
        }
        if (holder.pictureView != null) {
            // The preview gets a one-element list holding this URL, so click position 0 is always
            // the tapped image.
            holder.pictureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imagePreviewList = new ArrayList<>();
                    imagePreviewList.add(chatMsgUrl);
                    com.flyjingfish.openimagelib.OpenImage.with(activity)
                            .setClickImageView(holder.pictureView)
                            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                            .setImageUrlList(imagePreviewList, com.flyjingfish.openimagelib.enums.MediaType.IMAGE)
                            .setClickPosition(0)
                            .show();

                }
            });
            // The position tag lets the shared long-click listener identify the row.
            holder.pictureView.setTag(position);
            holder.pictureView.setOnLongClickListener(longClickListener);
        }
    }

    /**
     * Shows the content with emoticons substituted and, for sent rows, maps the status to receipt,
     * spinner and resend. Received rows in group chats get a sender label.
     */
    public void bindTextMessage(ChatMsgListDb chatMsgList, ChatMessageAdapter.ViewHolder holder, final int position) {
        EmoticonPageFactory.setEmojiText(holder.contentText, chatMsgList.getChatContentMsg());
        holder.contentText.setTag(position);
        holder.contentText.setOnLongClickListener(longClickListener);

        // The receipt is hidden for business type 19, the picked-question rows from
        // bindProblemList, both here and in the status-1 branch; other statuses fall to default
        // and keep this setup.
        if (chatMsgList.getMsgType() == 1) {
            if (chatMsgList.getBusinessType() == 19) {
                holder.receiptText.setVisibility(View.GONE); //系统问题
            } else {
                holder.receiptText.setVisibility(View.VISIBLE);
            }

            holder.sendingIcon.clearAnimation();
            holder.sendingIcon.setVisibility(View.GONE);
            holder.resendButton.setVisibility(View.GONE);

            switch (chatMsgList.getMsgStatus()) {
                case -1:
                    holder.receiptText.setVisibility(View.GONE);
                    holder.sendingIcon.clearAnimation();
                    holder.sendingIcon.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    if (chatMsgList.getBusinessType() == 19) {
                        holder.receiptText.setVisibility(View.GONE); //系统问题
                    } else {
                        holder.receiptText.setVisibility(View.VISIBLE);
                    }
                    holder.sendingIcon.clearAnimation();
                    holder.sendingIcon.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.receiptText.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.GONE);
                    holder.sendingIcon.setVisibility(View.VISIBLE);
                    holder.sendingIcon.startAnimation(rotateAnimation);
                    break;
                default:
                    break;
            }
        } else {
            // Here the label colour comes from the isCus flag rather than the nickname text; with
            // no nickname, the sender id is shown in grey.
            if (chatInfo.getIsGroup()) {
                holder.displayName.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(chatMsgList.getChatSendNickName())) {
                    if (chatMsgList.getIsCus()) {
                        holder.displayName.setTextColor(Color.parseColor("#00a661"));
                    } else {
                        holder.displayName.setTextColor(Color.parseColor("#B3B3B3"));
                    }
                    holder.displayName.setText(chatMsgList.getChatSendNickName());
                } else {
                    holder.displayName.setTextColor(Color.parseColor("#B3B3B3"));
                    holder.displayName.setText(chatMsgList.getSendUserId());
                }
            }

        }

    }

    /**
     * Fallback for content types with no binder; layouts without groupContentText are left
     * untouched.
     */
    public void bindUnsupportedMessage(ChatMessageAdapter.ViewHolder holder) {
        if (holder.groupContentText != null)
            holder.groupContentText.setText(R.string.unsupported_msg);
    }

    /**
     * The thumbnail URL comes from the extraParam JSON and is read only when both the content and
     * extraParam are non-empty. Sent rows map their status; received rows always show the play
     * overlay. Taps go to MediaClickListener, which opens the video player.
     */
    public void bindVideoMessage(ChatMsgListDb chatMsgList, ChatMessageAdapter.ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(chatMsgList.getChatContentMsg())) {
            String extraParam = chatMsgList.getExtraParam();
            if (!TextUtils.isEmpty(extraParam)) {
                ExtraParamVideoBeen extraParamVideo = JSON.parseObject(extraParam, ExtraParamVideoBeen.class);
                ImageLoader.loadWithIcon(activity, extraParamVideo.getThumbUrl(), holder.pictureView);
            }
        }

        if (chatMsgList.getMsgType() == 1) {

            switch (chatMsgList.getMsgStatus()) {
                case -1:
                    holder.sendingIcon.clearAnimation();
                    holder.sendingIcon.setVisibility(View.GONE);
                    holder.pictureView.setAlpha(1.f);
                    holder.receiptText.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.VISIBLE);
                    holder.videoPlayLayout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.sendingIcon.clearAnimation();
                    holder.pictureView.setAlpha(1.f);
                    holder.receiptText.setVisibility(View.VISIBLE);
                    holder.sendingIcon.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.GONE);
                    holder.videoPlayLayout.setVisibility(View.VISIBLE);
                    break;
                // Status 3 hides the receipt and the play overlay but leaves the spinner, alpha
                // and resend as the reused holder had them.
                case 3:
                    holder.receiptText.setVisibility(View.GONE);
                    holder.videoPlayLayout.setVisibility(View.GONE);
                    break;
                // Any other status is drawn as uploading: a dimmed thumbnail, the spinner,
                // progress text reset to "0%", and no play overlay.
                default:
                    holder.pictureView.setAlpha(0.75f);
                    holder.sendingIcon.setVisibility(View.VISIBLE);
                    holder.sendingIcon.startAnimation(rotateAnimation);
                    holder.progressText.setVisibility(View.VISIBLE);
                    holder.videoPlayLayout.setVisibility(View.GONE);
                    holder.progressText.setText("0%");
                    holder.resendButton.setVisibility(View.GONE);
                    break;
            }

        } else {
            // Received videos carry no send status, so only the play overlay is set.
            holder.videoPlayLayout.setVisibility(View.VISIBLE);
        }

        // The listener reads the message from messages at click time using this position.
        holder.pictureView.setOnClickListener(new MediaClickListener(position, holder));
        holder.pictureView.setTag(position);
        holder.pictureView.setOnLongClickListener(longClickListener);
    }

    /**
     * Without extraParam nothing is bound, not even the click and long-click listeners, so the row
     * keeps what the reused holder showed.
     */
    public void bindVoiceMessage(final ChatMsgListDb chatMsgList, ChatMessageAdapter.ViewHolder holder, final int position) {
        if (TextUtils.isEmpty(chatMsgList.getExtraParam())) {
            return;
        }
        ExtraParamVoiceBeen extraParamVoice = JSON.parseObject(chatMsgList.getExtraParam(), ExtraParamVoiceBeen.class);
        // Duration in seconds from the extraParam JSON, shown with the localized seconds symbol.
        final int duration = extraParamVoice.getDuration();
        holder.voiceLengthText.setText(duration + activity.getString(R.string.jmui_symbol_second));
        // 根据语音时长设置显示长度
        double durationValue = duration;
        // Width grows with duration along a downward parabola. For 10 s: -4 + 45.26 + 75.214 =
        // 116.474, cut to 116 before scaling. For 60 s: -144 + 271.56 + 75.214 = 202.774, cut to
        // 202. The curve peaks near 56.6 s and shrinks after that; the inner cast drops the
        // fraction before widthScale is applied.
        holder.contentText.setWidth((int) ((int) (-0.04 * durationValue * durationValue + durationValue * 4.526 + 75.214) * widthScale));

        holder.contentText.setTag(position);
        holder.contentText.setOnLongClickListener(longClickListener);

        // 根据接收或发送设置语音图标
        if (chatMsgList.getMsgType() == 1) {
            holder.voiceIcon.setImageResource(R.drawable.send_3);
            holder.sendingIcon.setVisibility(View.GONE);
        } else {
            holder.voiceIcon.setImageResource(R.drawable.jmui_receive_3);
        }

        if (chatMsgList.getMsgType() == 1) {
            holder.voiceIcon.setImageResource(R.drawable.send_3);
            // Same status mapping as text rows: -1 failed with resend, 1 sent with receipt, 3
            // sending with spinner; other values leave the earlier setup.
            switch (chatMsgList.getMsgStatus()) {
                case -1:
                    holder.sendingIcon.clearAnimation();
                    holder.sendingIcon.setVisibility(View.GONE);
                    holder.receiptText.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.sendingIcon.clearAnimation();
                    holder.sendingIcon.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.GONE);
                    holder.receiptText.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.receiptText.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.GONE);
                    holder.sendingIcon.setVisibility(View.VISIBLE);
                    holder.sendingIcon.startAnimation(rotateAnimation);
                    break;
                default:
                    break;
            }
        } else {
            // Group label for received voice, coloured by the nickname text as in task and image
            // rows.
            if (chatInfo.getIsGroup()) {
                holder.displayName.setVisibility(View.VISIBLE);
                //显示使用不同的颜色展示
                if (chatMsgList.getChatSendNickName().contains("客服")) {
                    holder.displayName.setTextColor(Color.parseColor("#00a661"));
                } else {
                    holder.displayName.setTextColor(Color.parseColor("#B3B3B3"));
                }
                holder.displayName.setText(chatMsgList.getChatSendNickName());
            }
        }
        // A tap on the bubble starts, pauses or resumes playback through MediaClickListener.
        holder.contentText.setOnClickListener(new MediaClickListener(position, holder));
    }


    /**
     * Click handler for voice and video rows. It keeps the bound position and holder but reads the
     * message from messages when clicked, so it acts on whatever row that position holds at that
     * moment.
     */
    class MediaClickListener implements View.OnClickListener {

        private int position;
        private ChatMessageAdapter.ViewHolder holder;

        MediaClickListener(int position, ChatMessageAdapter.ViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            final ChatMsgListDb chatMsgList = messages.get(position);
            // Content type 3 handles voice and 6 opens video; any other type does nothing.
            switch (chatMsgList.getContentType()) {
                case 3:// 语音消息
                    // Voice playback is refused with a toast when no SD card is mounted.
                    if (!SdCardUtils.isSdCardMounted()) {
                        Toast.makeText(activity, R.string.jmui_sdcard_not_exist_toast, Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    // Stops any running icon animation before the tapped row's icon is changed.
                    if (playingAnimation != null) {
                        playingAnimation.stop();
                    }
                    //被点击的语音正在播放
                    if (mediaPlayer.isPlaying() && playingIndex == position) {
                        if (chatMsgList.getMsgType() == 1) {
                            holder.voiceIcon.setImageResource(R.drawable.jmui_voice_send);
                        } else {
                            holder.voiceIcon.setImageResource(R.drawable.jmui_voice_receive);
                        }
                        playingAnimation = (AnimationDrawable) holder.voiceIcon.getDrawable();
                        pauseVoice(chatMsgList.getMsgType(), holder.voiceIcon);
                    } else {
                        if (chatMsgList.getMsgType() == 1) {// 发送的语音消息
                            holder.voiceIcon.setImageResource(R.drawable.jmui_voice_send);
                            playingAnimation = (AnimationDrawable) holder.voiceIcon.getDrawable();
                            //当前有被暂停的语音,继续播放
                            if (paused && playingIndex == position) {
                                playingAnimation.start();
                                mediaPlayer.start();
                            } else {//没有暂停的语音,播放该语音
                                playVoice(position, holder, true);
                            }
                        } else {// 接收的语音消息
                            try {
                                if (paused && playingIndex == position) {//有被暂停的语音
                                    if (playingAnimation != null) {
                                        playingAnimation.start();
                                    }
                                    mediaPlayer.start();
                                } else {
                                    // Read status 2 turns on continuous mode, and playVoice then
                                    // sets the icon and animation itself; for other statuses the
                                    // icon and animation are set here before playing.
                                    if (chatMsgList.getReadStatus() == 2) {

                                        continuous = true;
                                        //播放
                                        playVoice(position, holder, false);
                                    } else {//未播放
                                        holder.voiceIcon.setImageResource(R.drawable.jmui_voice_receive);
                                        playingAnimation = (AnimationDrawable) holder.voiceIcon.getDrawable();
                                        //播放
                                        playVoice(position, holder, false);
                                    }
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    break;
                case 6:
                    String videoUrl = chatMsgList.getChatContentMsg();

                    // Concatenating with "" turns a null URL into the text "null"; the extra tells
                    // the player the value is a URL.
                    Intent viewNewVideoIntent = new Intent(activity, PlayDoTaskVideoActivity.class);
                    viewNewVideoIntent.putExtra("PlayUrl", "" + videoUrl);
                    viewNewVideoIntent.putExtra("IsPlayUrl", true);
                    activity.startActivity(viewNewVideoIntent);
                    break;
            }
        }
    }

    /**
     * Plays the clip at a position through the shared player. It records the position, resets the
     * player, sets the content URI as data source, picks the stream, prepares synchronously and
     * registers the prepared and completion listeners. Any exception during this setup shows a
     * file-not-found toast.
     */
    public void playVoice(int position, final ChatMessageAdapter.ViewHolder holder, final boolean isSend) {
        playingIndex = position;
        ChatMsgListDb chatMsgList = messages.get(playingIndex);
        String voicePath = chatMsgList.getChatContentMsg();
        ExtraParamVoiceBeen extraParamVoice = JSON.parseObject(chatMsgList.getExtraParam(), ExtraParamVoiceBeen.class);
        // In continuous mode, the read marker is hidden and the icon gets a fresh receive
        // animation, because the previous animation belongs to another row's view.
        if (continuous) {//连续播放
            holder.readStatusIcon.setVisibility(View.GONE);
            if (playingAnimation != null) {
                playingAnimation.stop();
                playingAnimation = null;
            }
            holder.voiceIcon.setImageResource(R.drawable.jmui_voice_receive);
            playingAnimation = (AnimationDrawable) holder.voiceIcon.getDrawable();
        }


        try {
            // reset returns the player to the idle state, which setDataSource needs after any
            // earlier playback.
            mediaPlayer.reset();
            Uri uri = Uri.parse(voicePath);
            mediaPlayer.setDataSource(activity, uri);

            //设置播放模式,Android提供了两种播放模式,一种是扬声器,另一种是听筒.它们的区别就在于一个是免提.一个是需要将听筒贴在耳朵才能听到
            if (useEarpiece) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    playingAnimation.start();
                    mediaPlayer.start();
                }
            });

            // On completion, the animation stops, the player is reset, paused is cleared and the
            // icon returns to the static frame chosen by isSend. In continuous mode, the next
            // position comes from voiceIndexes: with [4, 7, 9] and position 4 finished, index 0
            // gives nextPosition 7, the adapter is refreshed and 4 is removed, leaving [7, 9]. If
            // the finished clip was the last one, nextPosition becomes -1 and continuous turns
            // off.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playingAnimation.stop();
                    mp.reset();
                    paused = false;
                    if (isSend) {
                        holder.voiceIcon.setImageResource(R.drawable.send_3);
                    } else {
                        holder.voiceIcon.setImageResource(R.drawable.jmui_receive_3);
                    }
                    if (continuous) {
                        // A position missing from the queue gives index -1, so next is 0 and the
                        // first queued position is chosen, if there is one.
                        int index = voiceIndexes.indexOf(position);
                        int next = index + 1;
                        if (next >= voiceIndexes.size()) {
                            nextPosition = -1;
                            continuous = false;
                        } else {
                            nextPosition = voiceIndexes.get(next);
                            adapter.notifyDataSetChanged();
                        }

                        // 当前语音不在队列中时无需移除
                        if (index >= 0) {
                            voiceIndexes.remove(index);
                        }
                    }
                }
            });

        } catch (Exception e) {
            Toast.makeText(activity, R.string.jmui_file_not_found_toast, Toast.LENGTH_SHORT)
                    .show();
        } finally {//关闭文件流
            // The close runs whether setup succeeded or failed; an IOException from it is only
            // logged.
            try {
                if (audioStream != null) {
                    audioStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both branches pause the shared player and set paused, and differ only in the static icon.
     * paused and playingIndex together let the next click on the same row resume instead of
     * restart.
     */
    private void pauseVoice(int msgType, ImageView imageView) {
        if (msgType == 1) {
            imageView.setImageResource(R.drawable.send_3);
            mediaPlayer.pause();
            paused = true;
        } else {
            imageView.setImageResource(R.drawable.jmui_receive_3);
            mediaPlayer.pause();
            paused = true;
        }
    }
}
