/*
 * Lets the user report another group member for a violation. It loads the group's task info and
 * lets the user pick one of two ids in it, a star score and a text reason, then submits them
 * through the presenter. The presenter answers through setLoading and setEnabled. On a true flag,
 * each posts a text message into the group and then either ends the group task or closes the page.
 * Each message is stored and shown in the conversation list before it is handed to the IM
 * connection.
 */
package com.telsano.kuaijianzhi.activity.member_operation

import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import app.im.ImManager
import call.Call
import call.HttpCallback
import app.presenter.ImGroupPresenter
import app.util.UserSession
import app.view.IMGroupInfoView
import chat.ChatMessageHelper
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.takiku.im_lib.entity.base.Response
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import java.io.IOException
import org.greenrobot.eventbus.EventBus

class MemberOpViolationActivity : BaseBackActivity<IMGroupInfoView, ImGroupPresenter>(),
    IMGroupInfoView {

    /**
     * Read from the GroupId extra; passed both to the presenter calls and to the message builder.
     */
    private var groupId = ""
    /**
     * User the report is about; empty until showGroupInfo or a radio choice fills it, and
     * submitted as is even when empty.
     */
    private var targetUserId = ""
    /**
     * Whole-star score from the rating bar; stays 0 if the bar is never moved.
     */
    private var score = 0
    private var groupName = ""
    /**
     * From the groupBusinessType extra; copied into every outgoing message head, and in setLoading
     * it decides whether the group task is ended.
     */
    private var groupBusinessType: Int = 0
    private var evaluateContent: EditText? = null
    private var ratingBar: RatingBar? = null
    private var authRadio: RadioButton? = null
    private var publisherRadio: RadioButton? = null
    private var submitButton: Button? = null

    /**
     * Loaded task info: the radios read the two candidate user ids from it and setLoading reads
     * the task id.
     */
    private var taskInfo: IMMsgTaskGroupInfoDataJsonBeen? = null


    /**
     * Sets the status bar color as a side effect before returning the layout to the base class.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_member_op_violation
    }


    override fun showGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen) {
        this.taskInfo = data;
        // Defaults the target to the info's userId, the same id the auth radio picks, so a submit
        // without touching the radios reports that user.
        this.targetUserId = taskInfo?.info?.userId ?: ""
    }

    override fun initView() {
        super.initView()
        setTitleText("违规记录")
        intent?.let {
            groupId = it.getStringExtra("GroupId").orEmpty()
            if (it.hasExtra("TargetAppKey")) {
                it.getStringExtra("TargetAppKey")
            }
            if (it.hasExtra("groupBusinessType")) {
                groupBusinessType = it.getIntExtra("groupBusinessType", 0)
            }
            if (it.hasExtra("GroupTitle")) {
                groupName = it.getStringExtra("GroupTitle").orEmpty()
            }
        }

        // Asynchronous: the result arrives in showGroupInfo, so until then taskInfo is null and
        // the listeners below resolve the target to an empty id.
        presenter?.loadGroupTaskInfo("", groupId)

        // These listeners attach only if initToolbar has already bound the views; a null view
        // makes the safe call skip silently. The rating is truncated, not rounded: 3.5 stars gives
        // a score of 3.
        ratingBar?.setOnRatingBarChangeListener { _, rating, _ ->
            score = rating.toInt()
        }

        // Choosing the auth radio points the report at the info's userId.
        authRadio?.setOnCheckedChangeListener { _, isChecked ->
            publisherRadio?.isChecked = false
            authRadio?.isChecked = isChecked
            targetUserId = taskInfo?.info?.userId ?: ""
        }

        // Choosing the publisher radio points the report at the task's taskUserId instead.
        publisherRadio?.setOnCheckedChangeListener { _, isChecked ->
            authRadio?.isChecked = false
            publisherRadio?.isChecked = isChecked
            targetUserId = taskInfo?.info?.taskUserId ?: ""
        }

        // Sends the current target, the trimmed reason text and the score as a string such as "3";
        // the presenter's answer comes back through setLoading or setEnabled.
        submitButton?.setOnClickListener {
            presenter?.reportGroupBreak(
                groupId,
                targetUserId,
                evaluateContent?.text?.toString()?.trim().orEmpty(),
                score.toString()
            )
        }
    }

    /**
     * Views are bound here; initView only attaches listeners to them.
     */
    override fun initToolbar() {
        super.initToolbar()
        evaluateContent = findViewById(R.id.edEvaluateContent)
        ratingBar = findViewById(R.id.ratingBarNum)
        authRadio = findViewById(R.id.rbRecAuth)
        publisherRadio = findViewById(R.id.rbPublisher)
        submitButton = findViewById(R.id.btnSubmitViolation)
    }

    override fun createPresenter(): ImGroupPresenter = ImGroupPresenter()

    /**
     * On a true flag, announces the violation in the group as a business type 6 message naming the
     * target and the trimmed reason, then takes the branch below.
     */
    override fun setLoading(needUpdate: Boolean) {
        if (needUpdate) {
            var msg = "用户 ${targetUserId} 操作违规，违规原因: ${evaluateContent?.text?.toString()?.trim().orEmpty()}"
            sendViolationMessage(msg, 6)
            // Business type 1 only closes the page; otherwise the group task is ended too
            if (groupBusinessType == 1) {
                finish()
            } else {
                // Uses the loaded task's id, or an empty id if the info never arrived.
                presenter.endGroupMessage(
                    taskInfo?.info?.id ?: "",
                    "已记录违规，情节严重将封号处理。"
                )
            }
        }
    }

    /**
     * On a true flag, posts the closing notice as business type 5 and closes the page.
     */
    override fun setEnabled(needUpdate: Boolean) {
        if (needUpdate) {
            val msg = "已结单：已记录违规，情节严重将封号处理。"

            sendViolationMessage(msg, 5)
            finish()
        }
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    /**
     * Forwards unchanged to sendMessage.
     */
    fun sendViolationMessage(content: String, businessType: Int) {
        sendMessage(content, businessType)
    }

    /**
     * Builds a group text message from the session's user, stamps the head fields, stores it
     * locally with a pending status and refreshes the conversation list. Only after that does it
     * send the message through the IM manager.
     */
    fun sendMessage(content: String, businessType: Int) {
        val userInfoModel = UserSession.getUserInfo2()

        val message = ChatMessageHelper.buildTextMessage(
            userInfoModel.id.toString(),
            groupId.toString(),
            content,
            userInfoModel.token,
            userInfoModel.nickName,
            userInfoModel.headImg,
            groupId,
            true,
            0,
            groupName
        )

        message.msgStatus = 3
        message.head.msgStatus = 3
        // The caller's business type (6 or 5 from this class) and the intent's group business type
        // travel in the head.
        message.head.setBusinessType(businessType)
        message.head.setGroupBusinessType(groupBusinessType)
        message.head.type = 4
        message.head.setDirect(1)

        // Group messages (target 2) are stored without the sender's nickname
        if (message.head.getTarget() == 2) {
            message.head.setSendUserNickName("")
        }

        // Storage comes first: if the save returns null, the method returns and the message is
        // neither listed nor sent.
        val chatMsgDb =
            ChatMessageHelper.saveChatMsgFromHead(
                message.head,
                userInfoModel.id.toString(),
                message.head.target == 2,
                false,
            ) ?: return

        ChatMessageHelper.addPendingStatus(chatMsgDb)

        // Without a matching chat list entry the method also stops here, after the message is
        // stored but before it is sent.
        val chatListInfoDb = ChatMessageHelper.queryChatListEntry(chatMsgDb.chatId, chatMsgDb.userId) ?: return

        // Lets the conversation list redraw with the new pending message.
        EventBus.getDefault().post(
            ConversationListRefreshBus(chatListInfoDb, message.head)
        )

        // Its callback only logs, so nothing here changes the stored pending status after the
        // send.
        ImManager.getInstance()
            .sendOnce(
                ChatMessageHelper.toRequest(message),
                MemberOpSendCallback(),
            )

    }

    /**
     * Prints the send outcome to standard output and does nothing else.
     */
    class MemberOpSendCallback() : HttpCallback {
        override fun onFailure(call: Call?, error: IOException?) {
            System.out.println(" IM发送  失败 ${error?.toString()}")
        }

        override fun onResponse(call: Call?, response: Response?) {
            System.out.println(" IM发送  成功 ${response?.code}")
        }
    }
}
