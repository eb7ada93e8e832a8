package com.telsano.kuaijianzhi.activity.chat

import android.content.Intent
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.widget.ListView
import app.adapter.ChatMessageAdapter
import app.conversation.ChatPresenter
import app.im.ImManager
import app.util.GlideImageEngine
import app.util.MediaUtils
import app.util.UserSession
import app.view.ChatView
import chat.ChatMessageHelper
import chat.im.ImageSender
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.basic.PictureSelector
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.takiku.im_lib.entity.ChatListInfoDb
import com.takiku.im_lib.entity.ExtraParamVideoBeen
import com.takiku.im_lib.entity.ExtraParamVoiceBeen
import com.takiku.im_lib.entity.bus.MessageSendStatusBus
import com.telsano.kuaijianzhi.databinding.ViewKeyboardXhsBinding
import com.telsano.kuaijianzhi.model.bus.ConversationReadStatusBus
import com.telsano.kuaijianzhi.activity.member_operation.MemberOpViolationActivity
import com.telsano.kuaijianzhi.activity.member_operation.ProhibitionUserActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.ImageEvent
import com.telsano.kuaijianzhi.model.im_been.VideoContent
import com.telsano.kuaijianzhi.widget.SimpleAppsGridView
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import com.telsano.kuaijianzhi.widget.pop.MemberMoreOperationPopup
import com.weltevia.kuaijianzhi.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * One conversation: its stored messages from the IM database and the input bar (ViewKeyboardXhsBinding: text box,
 * press-to-talk voice, the more panel with images, and video in customer-service chats) that send through ImManager. Extras: ChatID, TargetId or GroupId, NickName or
 * GroupTitle, CreateMsg, CustomerService.
 */
@Route(path = "/User/ChatActivity")
class ChatActivity : BaseBackActivity<ChatView, ChatPresenter>(), ChatView, ImageSender {
    private var chatId = ""
    private var targetId = ""
    private var chatInfo: ChatListInfoDb? = null

    override fun createPresenter() = ChatPresenter()

    override fun getLayoutId() = R.layout.activity_chat

    override fun initView() {
        chatId = intent.getStringExtra("ChatID") ?: ""
        targetId = intent.getStringExtra("TargetId") ?: intent.getStringExtra("GroupId") ?: ""
        setTitleText(intent.getStringExtra("NickName") ?: intent.getStringExtra("GroupTitle")
            ?: ChatMessageHelper.queryChatListEntry(chatId, "${UserSession.getUserInfo2().id}")?.chatUserNickName ?: "")
        presenter?.createImMessage(intent.getSerializableExtra("CreateMsg") as CreateImMsgHttpBeen?)
        // A task group opened from a list loads its info here; one just created loads it from createImMessage.
        if (intent.hasExtra("GroupId") && !intent.hasExtra("CreateMsg")) presenter?.fetchGroupInfo("", targetId)
        loadMessages()
        val bar = ViewKeyboardXhsBinding.bind(findViewById(R.id.keyboard))
        bar.btnSend.setOnClickListener {
            val input = bar.etChat
            val text = input.text.toString()
            if (text.isNotBlank()) {
                input.setText("")
                sendMessage(chatId, if (chatInfo?.isGroup == true) targetId else "", targetId,
                    UserSession.getUserInfo2().nickName, text, false, false, chatInfo)
            }
        }
        // The more panel (SimpleAppsGridView) sits in the input's function layout; its items post ImageEvent.
        val funcLayout = bar.lyKvml
        funcLayout.addView(SimpleAppsGridView(this, intent.getBooleanExtra("CustomerService", false)))
        bar.btnMultimedia.setOnClickListener {
            funcLayout.visibility = if (funcLayout.visibility == android.view.View.VISIBLE) android.view.View.GONE else android.view.View.VISIBLE
        }
        // Voice or text: the press-to-talk button takes the text box's place; a recorded voice is sent with its length.
        bar.btnVoiceOrText.setOnClickListener {
            val voice = bar.btnVoice.visibility != android.view.View.VISIBLE
            bar.btnVoice.visibility = if (voice) android.view.View.VISIBLE else android.view.View.GONE
            bar.etChat.visibility = if (voice) android.view.View.GONE else android.view.View.VISIBLE
        }
        bar.btnVoice.setOnVoiceListener { content, duration ->
            val extra = ExtraParamVoiceBeen()
            extra.duration = duration
            sendMedia(this, content.img_link, 3, JSON.toJSONString(extra))
        }
    }

    /** The more panel's items: 1 picks images, 5 a video. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppItem(event: ImageEvent) {
        val video = event.flag == 5
        if (event.flag != 1 && !video) return
        PictureSelector.create(this).openGallery(if (video) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (video) sendVideo(result[0].realPath)
                    else sendImageList(this@ChatActivity, result.map { it.realPath }, chatId,
                        if (chatInfo?.isGroup == true) targetId else "", targetId, UserSession.getUserInfo2().nickName.orEmpty(), false, chatInfo)
                }

                override fun onCancel() {}
            })
    }

    /** Uploads a copy of the video (VideoContent deletes the file it uploaded), then a frame of it as its thumbnail;
     *  ChatActivityVideoCallback sends both links. */
    private fun sendVideo(path: String) {
        val frame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND) ?: return showToast("发送失败")
        val thumb = File(MediaUtils.saveBitmapAndGetPath(this, frame) ?: return showToast("发送失败"))
        VideoContent().createVideoContentFile(this, File(path).copyTo(File(cacheDir, File(path).name), true)) { code, msg, video ->
            if (code == 0) VideoContent().createImageContentFile(this, thumb, ChatActivityVideoCallback(this, video))
            else showToast(msg ?: "")
        }
    }

    /** Re-reads the conversation and its latest page of messages. */
    private fun loadMessages() {
        val userId = "${UserSession.getUserInfo2().id}"
        chatInfo = ChatMessageHelper.queryChatListEntry(chatId, userId)
        ChatMessageHelper.markServiceMsgsRead(chatId, userId)
        findViewById<ListView>(R.id.lvChat).adapter = ChatMessageAdapter(this, chatInfo, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationChanged(bus: ConversationListRefreshBus) {
        if (bus.cahtListInfo.chatId == chatId) loadMessages()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSendStatus(bus: MessageSendStatusBus) {
        if (bus.chatId == chatId) loadMessages()
    }

    /** The other side read this chat (its receipt came back as a read notice): my messages show 已读. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationRead(bus: ConversationReadStatusBus) {
        if (bus.chatId == chatId) loadMessages()
    }

    override fun showToast(msg: String) = super<BaseBackActivity>.showToast(msg)

    /** A task group's more button: its menu by the user's role, each item opening the screen made for it. */
    override fun showGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen) {
        val info = data.info ?: return
        // GroupBusinessType as the group lists pass it: 1 an appeal (type 2), 2 a complaint (type 3).
        val businessType = if (info.type == "2") 1 else 2
        setNextIcon(R.drawable.placeholder_more) { view ->
            val popup = MemberMoreOperationPopup(this)
            // Customer service (managerRole 3) moderates the group; other members get the records (its starter also 撤销).
            popup.setAddOperationMenu(if (UserSession.getUserInfo2().managerRole == "3") businessType else -1)
            popup.setOperationData(businessType, info.userId.orEmpty(), info.taskUserId.orEmpty(), "${UserSession.getUserInfo2().id}")
            popup.setMoreOperation { position, _ ->
                val screen = when (popup.adapter.data[position].title) {
                    "审核记录" -> GroupMembersListActivity::class.java
                    "记录违规" -> MemberOpViolationActivity::class.java
                    "封号" -> ProhibitionUserActivity::class.java
                    "违规记录" -> ChatViolationActivity::class.java
                    else -> return@setMoreOperation
                }
                startActivity(Intent(this, screen).putExtra("GroupId", info.id).putExtra("GroupTitle", info.groupName)
                    .putExtra("groupBusinessType", businessType).putExtra("recUserID", info.userId).putExtra("recTaskUserID", info.taskUserId))
            }
            XPopup.Builder(this).atView(view).asCustom(popup).show()
        }
    }

    companion object {
        /** Sends an uploaded video (its link and thumbnail link) into the activity's conversation. */
        @JvmStatic
        fun sendVideoTo(activity: ChatActivity, videoUrl: String, thumbUrl: String) {
            val extra = ExtraParamVideoBeen()
            extra.thumbUrl = thumbUrl
            sendMedia(activity, videoUrl, 6, JSON.toJSONString(extra))
        }

        /** Sends an uploaded file's link as a message of the type (3 voice, 6 video) with its extra JSON. */
        private fun sendMedia(activity: ChatActivity, url: String, type: Int, extra: String) {
            val db = activity.chatInfo ?: return
            val model = UserSession.getUserInfo2()
            val message = ChatMessageHelper.buildMessageWithExtra("${model.id}", activity.targetId, url, type, 3,
                model.token, model.nickName, model.headImg, activity.chatId, db.groupName, extra)
            if (!db.isGroup) message.head.target = 1
            message.head.direct = 1
            ChatMessageHelper.saveChatMsgFromHead(message.head, "${model.id}", db.isGroup, false) ?: return
            activity.loadMessages()
            ImManager.getInstance().sendOnce(ChatMessageHelper.toRequest(message), ChatImSendLogger())
        }
    }
}
