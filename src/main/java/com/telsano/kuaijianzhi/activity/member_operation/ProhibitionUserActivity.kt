/*
 * Lets the user ban a group member, either until a moment picked in a date-time dialog or
 * permanently. The member is either the task publisher or the other user in the loaded task info.
 * Submitting passes a ProhibitionUserHttpBeen to the presenter's checkGroupStatus. The presenter
 * answers through setLoading and setEnabled, which post a business type 7 group message that
 * carries the banned id as JSON extra data. Here the message is sent first, and it is stored and
 * added to the conversation list only in the send callback, once a response arrives.
 */
package com.telsano.kuaijianzhi.activity.member_operation

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.im.ImManager
import call.Call
import call.HttpCallback
import app.presenter.GroupProhibitionPresenter
import app.util.UserSession
import app.view.IMGroupView
import chat.ChatMessageHelper
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.takiku.im_lib.entity.AppMessage
import com.takiku.im_lib.entity.ExtraParamBlockedBeen
import com.takiku.im_lib.entity.base.Response
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.http.ProhibitionUserHttpBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

class ProhibitionUserActivity : BaseBackActivity<IMGroupView, GroupProhibitionPresenter>(),
    IMGroupView {

    /**
     * Read from the GroupId extra; used for the presenter calls and as the message's group fields.
     */
    private var groupId = ""
    /**
     * Id of the user to ban; set by showGroupInfo and the user radios, and empty until one of them
     * runs.
     */
    private var targetUserId = ""
    private var groupName = ""
    /**
     * From the groupBusinessType extra; stamped on the message head, and in setLoading it decides
     * whether the group task is ended.
     */
    private var groupBusinessType: Int = 0
    /**
     * Loaded task info holding both candidate user ids and the task id used to end the task.
     */
    private var taskInfo: IMMsgTaskGroupInfoDataJsonBeen? = null

    private var reasonEdit: EditText? = null
    private var statusGroup: RadioGroup? = null
    private var userGroup: RadioGroup? = null
    private var closeDateText: TextView? = null
    private var timeLayout: LinearLayout? = null
    private var submitButton: Button? = null

    // "0" = ban until the chosen time, "-1" = permanent ban
    private var prohibitionStatus = "0"
    /**
     * Built once in initTimePicker and reused for every tap on the date text.
     */
    private var timePicker: TimePickerView? = null

    override fun createPresenter(): GroupProhibitionPresenter = GroupProhibitionPresenter()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_member_op_prohibition
    }

    override fun initView() {
        super.initView()
        setTitleText("封禁用户")
        intent?.let {
            groupId = it.getStringExtra("GroupId").orEmpty()
            if (it.hasExtra("groupBusinessType")) {
                groupBusinessType = it.getIntExtra("groupBusinessType", 0)
            }
            if (it.hasExtra("GroupTitle")) {
                groupName = it.getStringExtra("GroupTitle").orEmpty()
            }
        }

        // Asynchronous; showGroupInfo receives the info and sets the target from whichever user
        // radio is checked at that moment.
        presenter?.loadGroupInfo("", groupId)

        // A timed ban shows the time row and sets status "0"; a permanent ban hides it and sets
        // "-1". Any other id leaves both unchanged.
        statusGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbProhibition -> {
                    timeLayout?.visibility = View.VISIBLE
                    prohibitionStatus = "0"
                }
                R.id.rbProhibitionPermanent -> {
                    timeLayout?.visibility = View.GONE
                    prohibitionStatus = "-1"
                }
            }
        }

        // Switches the target between the publisher's taskUserId and the info's userId; while the
        // info has not loaded, both give an empty id.
        userGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbPublisher -> {
                    targetUserId = taskInfo?.info?.taskUserId ?: ""
                }
                R.id.rbRecAuth -> {
                    targetUserId = taskInfo?.info?.userId ?: ""
                }
            }
        }

        // The picker must exist before the date text is tapped; onTimeClick uses a safe call, so a
        // missing picker makes the tap do nothing.
        initTimePicker()
        closeDateText?.setOnClickListener { onTimeClick(it) }
        submitButton?.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Binds the views that initView wires; initView's listeners use safe calls and attach only if
     * this has already run.
     */
    override fun initToolbar() {
        super.initToolbar()
        reasonEdit = findViewById(R.id.edProhibitionReason)
        statusGroup = findViewById(R.id.rgProhibition)
        userGroup = findViewById(R.id.rgUserProhibition)
        closeDateText = findViewById(R.id.tvChoiceProhibitionTime)
        val temporary = findViewById<RadioButton>(R.id.rbProhibition)
        val permanent = findViewById<RadioButton>(R.id.rbProhibitionPermanent)
        val recAuth = findViewById<RadioButton>(R.id.rbRecAuth)
        val publisher = findViewById<RadioButton>(R.id.rbPublisher)
        timeLayout = findViewById(R.id.llProhibitionTime)
        submitButton = findViewById(R.id.btnSubmitViolation)
    }

    /**
     * Sets the target from the checked user radio: the publisher's taskUserId when rbPublisher is
     * checked, otherwise the info's userId, the same as rbRecAuth.
     */
    override fun showGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen) {
        this.taskInfo = data
        targetUserId = if (userGroup?.checkedRadioButtonId == R.id.rbPublisher) {
            data.info?.taskUserId ?: ""
        } else {
            data.info?.userId ?: ""
        }
    }

    /**
     * On a true flag, posts the ban notice to the group and then closes the page or ends the task.
     */
    override fun setLoading(needUpdate: Boolean) {
        if (needUpdate) {
            // For a timed ban the notice names the user and the text of the date view, which
            // onTimeSelected fills; otherwise this part is empty.
            val reason = if ("0" == prohibitionStatus && closeDateText != null) {
                "封禁用户${targetUserId}，封禁时间截止${closeDateText!!.text}"
            } else {
                ""
            }

            // A permanent ban gets its own wording; a timed ban with no date view ends up with
            // empty content.
            var msg = if ("-1" == prohibitionStatus) "永久封禁用户 ${targetUserId}" else "${reason}"
            // The banned id goes both into the text and into the message's extra data.
            sendProhibitionMessage(msg, targetUserId)

            // Business type 1 only closes the page; otherwise the group task is ended too
            if(groupBusinessType==1){
                finish()
            }else{
                // Ends the task by its loaded id, or an empty id if the info never arrived, with a
                // fixed notice naming the banned user.
                presenter.endMsgTask(
                    taskInfo?.info?.id ?: "",
                    "已封禁账户${targetUserId}"
                )
            }

        }
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    /**
     * On a true flag, posts a short notice naming the banned user and closes the page.
     */
    override fun setEnabled(needUpdate: Boolean) {
        if (needUpdate) {
            val msg = "已封禁账户 ${targetUserId}"
            sendProhibitionMessage(msg, targetUserId)
            finish()
        }
    }

    private fun onTimeClick(view: View) {
        timePicker?.show()
    }

    /**
     * Both views are dereferenced with !!, so this throws if initToolbar has not bound them. The
     * close date is sent as whatever the date view shows, for permanent bans too.
     */
    private fun onSubmitClick(view: View) {
        presenter?.checkGroupStatus(
            groupId,
            ProhibitionUserHttpBeen().apply {
                reason = reasonEdit!!.text.toString().trim()
                status = prohibitionStatus
                userId = targetUserId
                closeDate = closeDateText!!.text.toString().trim()
            }
        )
    }

    /**
     * Configures a bottom-sheet dialog picker for year, month, day, hour and minute, with no
     * seconds column.
     */
    fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Upper bound of the selectable range: the last second of the year set here.
        endDate.set(2050, Calendar.DECEMBER, 31, 23, 59, 59)
        // The three-argument set changes only the date fields, so the start keeps the current hour
        // and minute. The earliest pickable moment is therefore now, which is also where the
        // picker opens.
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))

        // A confirmed pick goes to onTimeSelected; change and cancel events are only logged.
        val builder = TimePickerBuilder(
            this
        ) { date, v -> onTimeSelected(date, v) }
            .setTimeSelectChangeListener { date -> onTimeSelectChanged(date) }
            .setDate(startDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isDialog(true)
            .addOnCancelClickListener { v -> onTimeCancel(v) }

        // Creates the dialog that the block below then resizes.
        timePicker = builder.build()

        // Show the picker dialog full width at the bottom of the screen
        timePicker?.getDialog()?.run {
            // Gives the picker's container a full-width, bottom-anchored layout with zero side
            // margins.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker?.getDialogContainerLayout()?.layoutParams = params

            // Slides the window in, pins it to the bottom and dims the screen behind it only
            // slightly.
            window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }
        }
    }

    private fun onTimeSelected(date: Date, v: View?) {
        // Minutes are the finest unit the picker offers, so ":00" is appended: a pick at 14:30
        // becomes text ending in "14:30:00", which is what submit sends as closeDate.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        closeDateText?.text = "$time:00"
        Log.i("pvTime", "onTimeSelect$time")
    }

    /**
     * Only logs; the displayed text changes only on a confirmed pick.
     */
    private fun onTimeSelectChanged(date: Date) {
        Log.i("pvTime", "onTimeSelectChanged")
    }

    private fun onTimeCancel(v: View?) {
        Log.i("pvTime", "onCancelClickListener")
    }


    /**
     * Builds a business type 7 group message, attaches the banned id and sends it; local storage
     * and the list refresh happen later in ProhibitionSendCallback. Returns without sending when
     * the session has no user info.
     */
    fun sendProhibitionMessage(content: String, blockUserId: String) {
        val userInfoModel = UserSession.getUserInfo2() ?: return
        val message = ChatMessageHelper.buildTextMessage(
            userInfoModel.id.toString(),
            groupId,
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
        // Business type is fixed at 7 here, whichever presenter callback calls this.
        message.head.setBusinessType(7)
        message.head.type = 4
        message.head.setGroupBusinessType(groupBusinessType)


        // The banned id is serialized with fastjson into the head's extra parameter string.
        val param: ExtraParamBlockedBeen = ExtraParamBlockedBeen()
        param.setBlockedUserId(blockUserId)

        message.head.extraParam = JSON.toJSONString(param).toString()

        // The callback keeps the message and user so that it can store them once the IM layer
        // responds.
        ImManager.getInstance().sendOnce(
            ChatMessageHelper.toRequest(message),
            ProhibitionSendCallback(
                message,
                userInfoModel
            )
        )
    }

    // Once sent, stores the message locally and refreshes the conversation list
    class ProhibitionSendCallback(
        private val message: AppMessage, private val userInfoModel: UserInfoModel
    ) : HttpCallback {
        /**
         * On failure only a log line is written; the message is not stored locally.
         */
        override fun onFailure(call: Call?, error: IOException?) {
            System.out.println(" IM发送  失败 ${error?.toString()}")
        }

        /**
         * Any response, whatever its code, leads to the message being stored and listed.
         */
        override fun onResponse(call: Call?, response: Response?) {
            System.out.println(" IM发送  成功 ${response?.code}")

            // The head is adjusted in place just before the local save, after the send has already
            // gone out.
            message.head.direct = 1
            if (message.head.getTarget() == 2){
                message.head.setSendUserNickName("")
            }


            // If the save returns null, the rest is skipped and the conversation list is not
            // refreshed.
            val chatMsgDb = ChatMessageHelper.saveChatMsgFromHead(
                message.head,
                userInfoModel.id.toString(),
                message.head.target == 2,
                false,
            ) ?: return

            // The stored row is marked pending even though a response has already arrived.
            ChatMessageHelper.addPendingStatus(chatMsgDb)

            // Stops silently when no chat list entry matches the stored message's chat and user
            // ids.
            val chatListInfoDb = ChatMessageHelper.queryChatListEntry(
                chatMsgDb.chatId, chatMsgDb.userId
            ) ?: return

            // Posted from the send callback, so the conversation list refreshes only after the IM
            // layer responds.
            EventBus.getDefault().post(
                ConversationListRefreshBus(chatListInfoDb, message.head)
            )

        }
    }
}
