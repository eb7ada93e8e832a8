/*
 * Shows a rejected receipt's details and review history, and lets the user reply with text and a
 * photo, give up the task, appeal, or open chats about it. initView reads RecId and TaskId from
 * the intent and asks ChatPresenter for the detail. showDetail fills the three lists and stores
 * taskUserId, projectName and the head image, which later chat actions read, so those actions
 * behave fully only after the detail has arrived. Chat flows run through presenter callbacks:
 * customerMode, set before a chat starts, decides in onChatTypeSelected between a one-to-one chat
 * and creating a group, and onImMsgCreated opens the group chat once the server has created it. A
 * reply photo is picked, uploaded through the presenter and handed back to the open ReplyPhotoPop
 * through onPhotoUploaded.
 */
package com.telsano.kuaijianzhi.activity.personal

import app.adapter.ImageAdapter
import app.adapter.ReceiptReplyAdapter
import app.adapter.VerificationAdapter
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.CustomerUserIdCallback
import chat.ChatMessageHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.chat.ChatActivity
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.ReceiptListPosBus
import com.telsano.kuaijianzhi.model.bus.ReceiptListRefreshBus
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import com.telsano.kuaijianzhi.model.json.examine.NeedExamineFailHisBeen
import com.telsano.kuaijianzhi.model.json.examine.NeedExamineUserDoingBeen
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesDataBeen
import com.telsano.kuaijianzhi.model.json.examine.VerificationContentBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.ImMsgDataBeen
import com.telsano.kuaijianzhi.widget.pop.ReplyPhotoPop
import de.hdodenhof.circleimageview.CircleImageView
import app.helper.UriPathUtils
import org.greenrobot.eventbus.EventBus
import helper.PermissionView
import app.presenter4.ChatPresenter
import app.util.GlideImageEngine
import app.util.ImageLoader
import app.util.AppEnvironment
import app.util.PopupDialogs
import app.util.TimeUtils
import app.util.UserSession
import view.ReceiptReasonView
import java.util.UUID

//驳回原因
class ReceiptReasonActivity : BaseBackActivity<ReceiptReasonView,ChatPresenter>(), ReceiptReasonView,View.OnClickListener,
    PermissionView {

    private val replyText by lazy {
        findViewById<TextView>(R.id.tvReply)
    }
    private val giveUpText by lazy {
        findViewById<TextView>(R.id.tvGiveUpTask)
    }
    private val receiptTimeText by lazy {
        findViewById<TextView>(R.id.tvReceiptTime)
    }
    private val projectNameText by lazy {
        findViewById<TextView>(R.id.tvProjectName)
    }
    private val headImage by lazy {
        findViewById<CircleImageView>(R.id.ivHead)
    }
    private val noExamineHisText by lazy {
        findViewById<TextView>(R.id.tvNoExamineHis)
    }
    private val messageText by lazy {
        findViewById<TextView>(R.id.tvMessage)
    }
    private val replyListView by lazy {
        findViewById<RecyclerView>(R.id.rvReasonReplyList)
    }
    private val verificationPicView by lazy {
        findViewById<RecyclerView>(R.id.rvReasonVerificationPic)
    }
    private val verificationContentView by lazy {
        findViewById<RecyclerView>(R.id.rvReasonVerificationContent)
    }
    private val userInfoLayout by lazy {
        findViewById<LinearLayout>(R.id.llUserInfo)
    }
    /**
     * Adapters are created in initView and filled in showDetail, so showDetail must not run before
     * initView.
     */
    private var verificationPicAdapter: ImageAdapter? = null
    private var verificationContentAdapter: VerificationAdapter? = null
    private var replyAdapter: ReceiptReplyAdapter? = null
    /**
     * Read from the "RecId" intent extra; stays null if the extra is absent, and is then passed as
     * null to every presenter call that takes it.
     */
    private var recId: String? = null
    /**
     * Set only by showDetail; until then the chat, call and personal-page actions receive null.
     */
    private var taskUserId: String? = null
    private var taskId: String? = null
    private var projectName: String? = null
    /**
     * Kept so that onPhotoUploaded can push the uploaded image into the popup that is currently
     * shown; replaced each time the reply button is pressed.
     */
    private var replyPhotoPop: ReplyPhotoPop? = null
    /**
     * An empty string means no group chat is known yet: startReply then fetches the customer user
     * id instead of opening a chat. onGroupIdLoaded fills it and onGroupReset empties it again.
     */
    private var groupId = ""
    private var customerUserId: String? = null
    /**
     * True after the message button is pressed and false after startReply loads the customer id;
     * onChatTypeSelected reads it to choose a one-to-one chat or an appeal group.
     */
    private var customerMode = false
    private var taskUserHeadImg: String? = null
    private var groupName: String? = ""
    /**
     * Collects the member ids added by createAppealGroup; startReply clears it before a new group
     * flow.
     */
    private val imageKeys = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.activity_receipt_reason
    }

    /**
     * Stores the id as a string and then asks the presenter to check storage permission.
     */
    override fun onGroupIdLoaded(taskGroupID: String) {
        groupId = "$taskGroupID"
        presenter!!.checkStoragePermission()
    }

    override fun onCustomerUserIdLoaded(cusID: String) {
        customerUserId = cusID
    }

    /**
     * Adds the task user and, when it is not null, the customer to imageKeys, then builds a group
     * id from a random UUID with its dashes removed, so a 36-character UUID becomes 32 hex
     * characters.
     */
    private fun createAppealGroup(customerId: String?) {
        val oGroupName = projectName
        imageKeys.add("" + taskUserId)
        if (customerId != null) {
            imageKeys.add("" + customerId)
        }
        val groupId = UUID.randomUUID().toString()
        createImGroup(groupId.replace("-", ""), oGroupName, customerId, true)
    }

    /**
     * Records the group id and name before the request so onImMsgCreated can use groupName later.
     * chatType and type are both 2 here, against 1 in openServiceChat. Nothing is sent when no
     * user info is stored; the flag argument is not read.
     */
    private fun createImGroup(imGroup: String, oGroupName: String?, customerId: String?, b: Boolean) {
        groupId = imGroup
        groupName = oGroupName
        val createMsg = CreateImMsgHttpBeen()
        createMsg.chatType = 2
        createMsg.type = 2
        val model = UserSession.getUserInfo2()
        if (model != null) {
            createMsg.userId = "" + model.id
            createMsg.taskId = "" + taskId
            createMsg.imGroupId = "" + imGroup
            createMsg.taskUserId = taskUserId
            createMsg.recId = recId
            createMsg.cusUserId = customerId
            createMsg.groupName = oGroupName
            presenter!!.createImMsg(createMsg)
        }
    }

    override fun createPresenter(): ChatPresenter {
        return ChatPresenter()
    }

    override fun initView() {
        super.initView()
        setRightText("申诉")
        setRightTextColor(R.color.color_text_FF8202)
        setRightTextSize(16f)
        setRightClickListener { v -> showAppealConfirm(v) }
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("RecId")) {
                recId = intent.getStringExtra("RecId")
            }
            if (intent.hasExtra("TaskId")) {
                taskId = intent.getStringExtra("TaskId")
            }
        }
        messageText.setOnClickListener(this)

        //审核图片
        verificationPicAdapter = ImageAdapter(this, 0)
        // Three-column grid with vertical scrolling turned off, so the list does not scroll on its
        // own; the two linear lists below are set up the same way.
        val verificationPicManager: GridLayoutManager =
            object : GridLayoutManager(this, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        verificationPicView.layoutManager = verificationPicManager
        verificationPicView.adapter = verificationPicAdapter

        //审核内容
        verificationContentAdapter = VerificationAdapter()
        val verificationLayoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        this.verificationContentView.layoutManager = verificationLayoutManager
        this.verificationContentView.adapter = verificationContentAdapter

        //历史审核记录
        replyAdapter = ReceiptReplyAdapter(this)
        val replyLayoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        replyListView.layoutManager = replyLayoutManager
        replyListView.adapter = replyAdapter
        // Only a tap on the history button inside an item reacts; the extra key here is "RecID",
        // unlike the "RecId" key read from the intent above.
        replyAdapter!!.setOnItemChildClickListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener {
            override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.tvExamineHis) {
                    val examineHisIntent = Intent(mContext, ExamineHisRecordActivity::class.java)
                    examineHisIntent.putExtra("RecID", recId)
                    startActivity(examineHisIntent)
                }
            }
        })
        // Runs after the adapters exist, since the response is delivered to showDetail, which
        // writes into them.
        presenter!!.loadFailRecDetail(recId)
    }

    /**
     * Empties groupId, so the next startReply takes the customer-id path, then asks for the
     * storage permission check again.
     */
    override fun onGroupReset() {
        groupId = ""
        presenter!!.checkStoragePermission()
    }

    override fun initToolbar() {
        super.initToolbar()
        setStatusBarColor(R.color.white)
        setTitleText("")
        // Safe calls on lazily found views; initToolbar may run before initView, and the lazy
        // lookup happens on first use here.
        replyText?.setOnClickListener(this)
        giveUpText?.setOnClickListener(this)
        userInfoLayout?.setOnClickListener(this)
    }



    /**
     * Opens the group chat for imGroup and records it in the local chat list. It does nothing when
     * taskId is empty. Only when b is true does the intent carry a CreateImMsgHttpBeen; both
     * callers here pass false. The title gets the 【申诉】 suffix, so a project called "A" shows
     * "A【申诉】", and the member count is fixed at 3. tableId is not read.
     */
    private fun openChatWithGroup(
        imGroup: String?,
        tableId: String,
        groupName: String?,
        userId: String?,
        b: Boolean
    ) {
        if (TextUtils.isEmpty(taskId)) {
            return
        }
        val intent = Intent()
        val model = UserSession.getUserInfo2()
        if (b) {
            val createMsg = CreateImMsgHttpBeen()
            createMsg.chatType = 2
            createMsg.type = 2
            createMsg.userId = "" + model!!.id
            createMsg.taskId = "" + taskId
            createMsg.imGroupId = "" + imGroup
            createMsg.taskUserId = taskUserId
            createMsg.recId = recId
            createMsg.cusUserId = userId
            createMsg.groupName = groupName
            intent.putExtra("CreateMsg", createMsg)
        }
        intent.putExtra("RecUserID", "" + model!!.id)
        intent.putExtra("TaskUserID", taskUserId)
        intent.putExtra("GroupTitle", groupName + "【申诉】")
        intent.putExtra("groupMembersSize", 3)
        intent.putExtra("GroupId", imGroup)
        intent.putExtra("ChatID", imGroup)
        intent.setClass(this, ChatActivity::class.java)
        startActivity(intent)
        // The chat list entry is written after the chat activity starts, with a members JSON built
        // from the current user, the task user and the customer.
        val groupUsersJson = ChatMessageHelper.buildGroupUsersJson(imGroup, "" + model.id, model.headImg, taskUserId, taskUserHeadImg, userId)
        ChatMessageHelper.saveChatListEntry(
            imGroup,
            "" + model.id,
            true,
            imGroup,
            groupName,
            taskUserHeadImg,
            groupUsersJson,
            1,
            0
        )
    }

    /**
     * Uses the server-returned id, not the UUID built in createAppealGroup, as the group and chat
     * id; a failed creation opens nothing.
     */
    override fun onImMsgCreated(success: Boolean, imMsgDataBeen: ImMsgDataBeen) {
        if (success) {
            openChatWithGroup(imMsgDataBeen.id, "" + imMsgDataBeen.id, groupName, customerUserId, false)
        }
    }

    /**
     * One-to-one chat with the task user, type 1. The chat id is derived from both user ids
     * through ChatMessageHelper.sumNumericStrings and is used for the intent and the saved list
     * entry alike. The nickname comes from projectNameText, which showDetail fills with the user's
     * nickname, not the project name.
     */
    private fun openServiceChat() {
        val createMsg = CreateImMsgHttpBeen()
        createMsg.chatType = 1
        createMsg.type = 1
        val model = UserSession.getUserInfo2()
        createMsg.userId = "" + model.id
        val chatIntent = Intent(mContext, ChatActivity::class.java)
        chatIntent.putExtra("TargetId", taskUserId)
        chatIntent.putExtra("CustomerService", false)
        chatIntent.putExtra("isSingle", true)
        chatIntent.putExtra("TargetAppKey", "")
        chatIntent.putExtra("NickName", projectNameText.text.toString().trim { it <= ' ' })
        chatIntent.putExtra("CreateMsg", createMsg)
        val chatId = ChatMessageHelper.sumNumericStrings(taskUserId, createMsg.userId)
        chatIntent.putExtra("ChatID", chatId)
        mContext.startActivity(chatIntent)
        ChatMessageHelper.saveChatListEntry(
            chatId,
            "" + model.id,
            false,
            taskUserId,
            projectNameText.text.toString().trim { it <= ' ' },
            taskUserHeadImg,
            "",
            -1,
            0
        )
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tvReply) {
            showReplyPhotoPop()
        } else if (id == R.id.tvGiveUpTask) {
            presenter!!.forgiveTask(recId)
        } else if (id == R.id.tvMessage) {
            // Set before startChat so that the later onChatTypeSelected callback opens the
            // one-to-one chat instead of an appeal group.
            customerMode = true
            presenter?.startChat(mContext, taskUserId)
        } else if (id == R.id.llUserInfo) {
            val personalActivity = Intent(mContext, PersonalPageActivity::class.java)
            personalActivity.putExtra("isPersonal", false)
            personalActivity.putExtra("UserID", taskUserId)
            personalActivity.putExtra("IsNeedChatEntrance", true)
            startActivity(personalActivity)
        }
    }

    /**
     * Builds a new popup on each tap; it cannot be closed with the back key. Picking a photo is
     * blocked until storage permission is granted, and the gallery allows a single image.
     */
    private fun showReplyPhotoPop() {
        replyPhotoPop = com.lxj.xpopup.XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .asCustom(ReplyPhotoPop(this))
            .show() as ReplyPhotoPop
        replyPhotoPop!!.setReplyChoicePhoto(object : ReplyPhotoPop.OnReplyChoiceListener {
            override fun onPhotoChosen() {
                if (!AppEnvironment.hasStoragePermission(this@ReceiptReasonActivity)) {
                    showPermissionResult(this@ReceiptReasonActivity) {}
                    return
                }
                PictureSelector.create(this@ReceiptReasonActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideImageEngine.getInstance())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            uploadMedia(result)
                        }

                        override fun onCancel() {

                        }
                    })
            }

            // The popup supplies the uploaded image keys and the typed reason; both are sent with
            // recId.
            override fun onReplySubmit(keys: List<String>, editReason: String) {
                presenter!!.replyFailRec(recId, editReason, keys)
            }
        })
    }

    private fun uploadMedia(result: ArrayList<LocalMedia>) {
        for (media in result) {
            var file = media.path
            if (media.path.startsWith("content://")) {
                file = UriPathUtils.getPathFromUri(Uri.parse(media.path), this)
            }
            presenter!!.pickImage(this, file, this)
        }
    }


    /**
     * Without a detail object the appeal button text and listener are removed, so no appeal can
     * start. Otherwise it stores the ids and names used by the chat actions and splits userDoings
     * by stepType: 6 gives images and 7 gives text with its explanation. For step types 6, 7, 6
     * the grid gets two images and the content list one row; other types are ignored.
     */
    override fun showDetail(needExaminesDataBeen: NeedExaminesDataBeen) {

        val detailBeen = needExaminesDataBeen.detail
        if (detailBeen == null) {
            setRightText("")
            setRightClickListener(null)
        } else {
            taskUserId = detailBeen.taskUserId
            val taskTitle = detailBeen.taskTitle
            projectName = detailBeen.projectName
            projectNameText.text = detailBeen.nickName
            setTitleText(taskTitle)
            receiptTimeText.text = "提交时间：" + TimeUtils.formatDateTimeSeconds(
                detailBeen.recDate
            )
            taskUserHeadImg = detailBeen.taskUserHeadImg
            ImageLoader.loadWithIcon(
                this,
                detailBeen.taskUserHeadImg,
                headImage
            )
            //审核信息
            val examineList: List<NeedExamineUserDoingBeen>? =
                detailBeen.userDoings

            if (examineList != null) {

                val verificationPicList = ArrayList<String>()
                val verificationContentList = ArrayList<VerificationContentBeen>()

                for (value in examineList) {
                    //审核图片信息
                    if (value.stepType == 6) {
                        verificationPicList.add(value.`val`)
                    }

                    //审核内容信息
                    if (value.stepType == 7) {
                        val verificationContent = VerificationContentBeen()
                        verificationContent.`val` = value.`val`
                        verificationContent.explain = value.explain
                        verificationContentList.add(verificationContent)
                    }
                }

                // The content list is hidden when empty, while the image adapter below is always
                // given its list, even an empty one.
                if (verificationContentList.size <= 0) {
                    verificationContentView.visibility = View.GONE
                } else {
                    verificationContentView.visibility = View.VISIBLE
                    verificationContentAdapter!!.setList(verificationContentList)
                }

                verificationPicAdapter!!.setList(verificationPicList)

            }

            //历史审核信息
            val examineHis: List<NeedExamineFailHisBeen>? = detailBeen.failHis
            // A null or empty history both show the no-history text in place of the list.
            if (examineHis == null) {
                noExamineHisText.visibility = View.VISIBLE
                replyListView.visibility = View.GONE
            } else {
                if (examineHis.size > 0) {
                    noExamineHisText.visibility = View.GONE
                    replyListView.visibility = View.VISIBLE
                    // Each item is marked before reaching the adapter, and taskUserId is written
                    // into its taskId field.
                    for (hisBeen in examineHis) {
                        hisBeen.isLookReceiptReason = true
                        hisBeen.taskId = taskUserId
                    }
                    replyAdapter!!.setList(examineHis)
                } else {
                    noExamineHisText.visibility = View.VISIBLE
                    replyListView.visibility = View.GONE
                }
            }

        }
    }

    override fun showError(msg: String) {
        showToast3(msg)
    }



    /**
     * Starts a call to the task user only if the user confirmed the prompt.
     */
    override fun onCallConfirmed(confirmed: Boolean) {
        if (confirmed) {
            presenter?.startCall(mContext, taskUserId)
        }
    }

    override fun onReplyClick() {
        startReply()
    }

    /**
     * The confirm callback runs submitAppeal; the two numbers are passed through to the dialog
     * helper unchanged, and the view argument is not used.
     */
    private fun showAppealConfirm(v: View) {
        PopupDialogs.showFollowDialogWithRange(
            mContext,
            "确定申诉吗? 申诉前请提前收集好证据，禁止恶意申诉。",
            18,
            25
        ) {
            submitAppeal()
        }
    }

    private fun submitAppeal() {
        presenter!!.openCustomerChat(recId)
    }

    /**
     * Returns at once when UserSession.isJGMsgResult() is false. With a known group it opens that
     * chat directly. Otherwise it loads the customer user id with argument 2, clears imageKeys,
     * sets customerMode to false and calls startCall, so the later onChatTypeSelected builds an
     * appeal group.
     */
    private fun startReply() {
        if (!UserSession.isJGMsgResult()) return
        val oGroupName = projectName
        if (!TextUtils.isEmpty(groupId)) {
            openChatWithGroup(groupId, "", oGroupName, customerUserId, false)
        } else {
            object : CustomerUserIdCallback(mContext) {
                override fun onCustomerUserIdLoaded(data: CustomerUserIdDataBeen) {
                    imageKeys.clear()
                    customerUserId = data.customerUserId
                    customerMode = false
                    if (presenter != null) {
                        presenter!!.startCall(context, taskUserId)
                    }
                }
            }.load(2)
        }
    }

    /**
     * Final step of both chat flows: customerMode set by the message button leads to the
     * one-to-one chat, otherwise an appeal group is created with the stored customer id, which may
     * still be null.
     */
    override fun onChatTypeSelected(chatType: Int) {

        if (customerMode) {
            openServiceChat()
        } else {
            createAppealGroup(customerUserId)
        }

    }

    /**
     * Only when needOpenCustomerChat is true does it tell the receipt list to refresh, post
     * position 1 and close this screen; status is not read.
     */
    override fun onAppealResult(
        status: String,
        needOpenCustomerChat: Boolean
    ) {
        if (needOpenCustomerChat) {
            EventBus.getDefault().post(ReceiptListRefreshBus())
            EventBus.getDefault().post(ReceiptListPosBus(1))
            finish()
        }
    }

    /**
     * An upload result that arrives while no popup has been created is dropped.
     */
    override fun onPhotoUploaded(
        imgUrl: String,
        imgKey: String
    ) {
        if (replyPhotoPop != null) {
            replyPhotoPop!!.updatePhoto(imgUrl, imgKey)
        }
    }
}
