/*
 * Drives the screen where a task publisher reviews submissions from users who took a task. It
 * loads the pending records, shows one submission at a time, and sends pass, reject, all-pass and
 * complaint actions through TaskExaminePresenter. The ordered id list recIds and the index
 * currentIndex decide which record is shown, which navigation buttons appear, and which record is
 * removed after a decision. Presenter callbacks come back through the TaskListView methods. Those
 * callbacks update the pending and audited counters, fill the detail panels, and run a chat flow:
 * fetch a customer-service id, create an IM group, then open ChatActivity.
 */
package com.telsano.kuaijianzhi.activity.task

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.chat.ChatActivity
import com.telsano.kuaijianzhi.activity.personal.ExamineHisRecordActivity
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.TaskPublishManageBus
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import com.telsano.kuaijianzhi.model.json.TaskUserRecDataListBeen
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesDataBeen
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesJsonBeen
import com.telsano.kuaijianzhi.model.json.examine.VerificationContentBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.ImMsgDataBeen
import com.telsano.kuaijianzhi.utils.ext.setStyledSpanText
import com.telsano.kuaijianzhi.widget.pop.ReplyPhotoPop
import de.hdodenhof.circleimageview.CircleImageView
import ezy.ui.layout.LoadingLayout
import org.greenrobot.eventbus.EventBus
import helper.PermissionView
import app.view.TaskListView
import app.presenter.TaskExaminePresenter
import app.adapter.ImageAdapter
import app.adapter.VerificationAdapter
import app.adapter.ReceiptReplyAdapter
import app.adapter.TaskReceiptAdapter
import app.util.AppEnvironment
import app.util.AppUtils2
import app.util.GlideImageEngine
import app.util.ImageLoader
import app.util.PopupDialogs
import app.util.TimeUtils
import app.util.UserSession
import app.helper.UriPathUtils
import chat.ChatMessageHelper
import callback.CustomerUserIdCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.util.ArrayList
import java.util.UUID

/**
 * 领取任务审核
 */
class TaskExamineActivity : BaseBackActivity<TaskListView, TaskExaminePresenter>(), TaskListView, OnClickListener,
    PermissionView {
    /**
     * Switches between loading, content and empty states; every use is null-checked because the
     * view may be absent from the layout.
     */
    private var loadingLayout: LoadingLayout? = null

    //上一项
    var previousButton: TextView? = null

    //下一项
    var nextButton: TextView? = null

    //项目描述
    var projectNameText: TextView? = null

    // 接单时间
    var receiptTimeText: TextView? = null

    //提交时间
    var subTimeText: TextView? = null
    var headImage: CircleImageView? = null

    /**
     * Record id taken from the launching intent and used only for the first load; the record
     * currently on screen is tracked separately in recId.
     */
    private var examineRecId: String? = null
    private var taskId: String? = null

    // 图片验证列表
    var verificationPicList: RecyclerView? = null

    //文本验证列表
    var verificationContentList: RecyclerView? = null

    //待审核数量
    var beAuditedCountText: TextView? = null

    // 驳回按钮
    var rejectButton: TextView? = null

    //已审核数量
    var auditedCountText: TextView? = null

    //通过按钮
    var passThroughButton: TextView? = null

    //全部通过按钮
    var allPassButton: TextView? = null

    //无审核历史
    var noExamineHisText: TextView? = null

    //领取人提示
    var examineRecTipText: TextView? = null

    //回复内容列表
    var replyList: RecyclerView? = null

    //回复图片弹窗
    private var replyPhotoPop: ReplyPhotoPop? = null

    //领取人
    private var recUserLayout: LinearLayout? = null
    /**
     * Id of the record now shown, set by fillDetail; pass, reject, all-pass, complaint and the
     * history screen all act on this value, so it stays null until a detail has been filled.
     */
    private var recId: String? = null
    /**
     * Set once from the loaded count; the all-pass branch of onStatusChanged reports this as the
     * audited total.
     */
    private var totalCount  = 0
    private var pendingCount  = 0
    private var auditedCount  = 0
    /**
     * Position in recIds of the record on screen; going back never takes it below 0, but going
     * forward is not capped here, so each caller checks it against the list size.
     */
    private var currentIndex  = 0
    private var recUserId : String? = null
    private var projectName: String? = null
    /**
     * Ids still awaiting review, in display order; an approved or rejected record is removed from
     * it, so its size tracks the remaining work.
     */
    private var recIds:  MutableList<String>? = mutableListOf()

    //底部操作布局
    private var operationLayout: LinearLayout? = null
    private var picAdapter: ImageAdapter? = null
    private var verificationContentAdapter: VerificationAdapter? = null
    private var taskRecAdapter: TaskReceiptAdapter? = null
    private var failHisAdapter: ReceiptReplyAdapter? = null

    //接单记录
    private var taskRecLayout: LinearLayout? = null
    private var taskRecList: RecyclerView? = null
    /**
     * IM group id for the complaint chat; an empty string means no group is known yet, and
     * openChatPage then creates one instead of opening an existing one.
     */
    private var taskGroupId = ""
    private var customerUserId = ""
    private var groupName: String? = ""
    private var recUserHeadImg: String? = null
    /**
     * Ids collected for a new chat group in startChat; cleared each time a customer-service id is
     * loaded, so entries from an earlier attempt are dropped.
     */
    private val chatKeys: ArrayList<String> = ArrayList()

    /**
     * Sets the status bar colour as a side effect before returning the layout id.
     */
    override fun getLayoutId(): Int {
            setStatusBarColor(R.color.white)
            return R.layout.activity_task_examine
        }

    @SuppressLint("ResourceType")
    override fun initView() {
        super.initView()
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("RecID")) {
                examineRecId = intent.getStringExtra("RecID")
            }
            if (intent.hasExtra("TaskId")) {
                taskId = intent.getStringExtra("TaskId")
            }
        }
        // Starts the first load with the intent's record id; the presenter's reply arrives through
        // showExamines, which fills recIds and the counters.
        presenter!!.loadDoingExamineTasks(examineRecId)

        // 验证图片
        picAdapter = ImageAdapter(this, 0)
        // Every list on this screen gets a layout manager that refuses vertical scrolling, so the
        // list never scrolls on its own.
        val managerLayout: GridLayoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        verificationPicList!!.layoutManager = managerLayout
        verificationPicList!!.adapter = picAdapter

        // 验证内容adapter
        verificationContentAdapter = VerificationAdapter()
        val linearLayoutManager2: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        verificationContentList!!.layoutManager = linearLayoutManager2
        verificationContentList!!.adapter = verificationContentAdapter

        // 审核历史记录
        failHisAdapter = ReceiptReplyAdapter(this)
        val linearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Only taps on the tvExamineHis child react; they open the full review history for the
        // record now shown, so a later navigation changes which record they refer to.
        failHisAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.tvExamineHis) {
                    val intent = Intent(mContext, ExamineHisRecordActivity::class.java)
                    intent.putExtra("RecID", recId)
                    startActivity(intent)
                }
            }
        })
        replyList!!.layoutManager = linearLayoutManager
        replyList!!.adapter = failHisAdapter

        // 任务领取记录
        taskRecAdapter = TaskReceiptAdapter()
        val taskRecLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        taskRecList!!.setLayoutManager(taskRecLayoutManager)
        taskRecList!!.setAdapter(taskRecAdapter)
        // Styles the part of the tip after its first four characters with the grey colour, leaving
        // the leading label in the default style.
        examineRecTipText!!.setStyledSpanText(
            "接单记录(该用户针对于当前任务的接单历史记录)",
            4,
            23,
            R.color.text_color_xml_999999
        )
    }

    /**
     * Besides the title bar, this looks up every view this screen uses and wires the click
     * handlers, so it has to run before initView touches them.
     */
    override fun initToolbar() {
        super.initToolbar()
        setTitleText("任务")
        setRightTextColor(R.color.color_text_FF8202)
        setRightText("投诉")
        // The complaint action asks for confirmation first and only then reports the current
        // recId; showExamines and the empty-list paths remove this action by clearing its text and
        // listener.
        setRightClickListener{
            PopupDialogs.showFollowDialogWithRange(
                mContext,
                "确定投诉吗？投诉前请提前收集好证据，禁止恶意投诉。",
                18,
                24
            ){
                presenter!!.complainTask(recId)
            }
        }
        // 项目描述
        projectNameText = findViewById(R.id.tvProjectName)
        // 接单时间
        receiptTimeText = findViewById(R.id.tvReceiptTime)
        // 提交时间
        subTimeText = findViewById(R.id.tvSubTime)
        // 头像
        headImage = findViewById(R.id.ivHead)
        headImage = findViewById(R.id.ivHead)
        // 验证图片
        verificationPicList = findViewById(R.id.rvVerificationPic)
        // 验证内容
        verificationContentList = findViewById(R.id.rvVerificationContent)
        // 回复内容
        replyList = findViewById(R.id.rvReplyList)
        // 接单人
        recUserLayout = findViewById(R.id.llRecUser)
        // 底部布局
        operationLayout = findViewById(R.id.llTaskExamineOperation)
        // 下一项
        nextButton = findViewById(R.id.tvNext)
        previousButton = findViewById(R.id.tvPrevious)
        // 待审核数量
        beAuditedCountText = findViewById(R.id.tvBeAuditedCount)
        // 已审核数量
        auditedCountText = findViewById(R.id.tvAuditedCount)
        // 不通过
        rejectButton = findViewById(R.id.tvReject)
        // 通过按钮
        passThroughButton = findViewById(R.id.tvPassThrough)
        //全部通过
        allPassButton = findViewById(R.id.tvAllPass)
        // 无审核历史
        noExamineHisText = findViewById(R.id.tvNoExamineHis)
        // 接单人提示文字
        examineRecTipText = findViewById(R.id.tvExamineRecTip)
        //任务记录
        taskRecLayout = findViewById(R.id.llTaskRec)
        taskRecList = findViewById(R.id.rvTaskRec)
        loadingLayout = findViewById(R.id.frame_loading)
        // The empty view is registered before its inflate listener, so the first time it is shown
        // it gets this screen's tip text and the plain task-review title.
        if (loadingLayout != null) {
            loadingLayout!!.setEmpty(R.layout.include_empty_layout)
        }
        if (loadingLayout != null) {
            loadingLayout!!.setOnEmptyInflateListener { view ->
                view.findViewById<TextView>(R.id.textTip).text = "暂无审核列表"
                setTitleText("任务审核")
            }
        }
        rejectButton?.setOnClickListener(this)
        passThroughButton?.setOnClickListener(this)
        allPassButton?.setOnClickListener(this)
        recUserLayout?.setOnClickListener(this)
        previousButton?.setOnClickListener(this)
        nextButton?.setOnClickListener(this)
    }

    /**
     * Always switches to content; when refresh is false it also hides the task-record section
     * until showTaskRecords shows it again.
     */
    override fun setRefreshing(refresh: Boolean) {
        if (loadingLayout != null) {
            loadingLayout!!.showContent()
        }
        if (!refresh) {
            taskRecLayout!!.visibility = View.GONE
        }
    }

    /**
     * Each submit call passes a status code that onStatusChanged later branches on: "6" for pass,
     * "3" for reject (sent from the reply popup), and "-1" for all-pass.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llRecUser -> {
                val userIntent = Intent(mContext, PersonalPageActivity::class.java)
                userIntent.putExtra("isPersonal", false)
                userIntent.putExtra("UserID", recUserId)
                userIntent.putExtra("IsNeedChatEntrance", true)
                startActivity(userIntent)
            }
            R.id.tvReject -> showReplyDialog()
            R.id.tvAllPass -> {
                // All-pass does nothing when no ids are pending, so no confirmation dialog appears
                // on an empty list.
                if (recIds == null) return
                if (recIds!!.isEmpty()) return
                PopupDialogs.showFollowSimple(
                    mContext,
                    "确认全部通过？"
                ){
                    presenter!!.submitExamineTask(recId, "-1", "", null)
                }
            }
            R.id.tvPassThrough -> PopupDialogs.showFollowSimple(
                this, "是否确认通过？"
            ){
                presenter!!.submitExamineTask(recId, "6", "", null)
            }
            R.id.tvPrevious -> navigate(true)
            R.id.tvNext -> navigate(false)
        }
    }

    /**
     * Moves the index, loads the record at that index only when it falls inside recIds, then
     * refreshes the buttons. For example, with 3 ids at index 0, going back leaves the index at 0
     * and reloads the first record. Going forward from index 2 sets it to 3 and loads nothing.
     */
    private fun navigate(isPrevious: Boolean) {
        if (!isPrevious) {
            currentIndex++
        } else {
            val index = currentIndex - 1
            currentIndex = if (index < 0) {
                0
            } else index
        }
        if (recIds != null) {
            if (currentIndex >= 0) {
                if (recIds!!.size > 0) {
                    if (recIds!!.size > currentIndex) {
                        if (loadingLayout != null) {
                            // The loading state is shown only when a load is actually requested;
                            // the matching showContent comes from setRefreshing or
                            // showTaskRecords.
                            loadingLayout!!.showLoading()
                        }
                        presenter!!.loadTaskDetail(recIds!![currentIndex])
                    }
                }
            }
            updateNavigation(recIds)
        }
    }

    /**
     * Fills the panels for a single record fetched during navigation; it does not touch recIds or
     * the counters.
     */
    override fun showExamineDetail(needExaminesDataBeen: NeedExaminesDataBeen) {
        fillDetail(needExaminesDataBeen.doingDetail)
    }

    /**
     * Handles the first load: fills the detail, then resets the id list and counters from the
     * server count with audited set to 0. A missing block switches the screen to empty and removes
     * the complaint action.
     */
    override fun showExamines(needExaminesDataBeen: NeedExaminesDataBeen) {
        val needExamines = needExaminesDataBeen.needExamines
        fillDetail(needExamines)
        if (needExamines != null) {
            recIds = needExamines.recIds
            pendingCount = needExamines.count
            totalCount = needExamines.count
            updateCounts(pendingCount, 0)
            updateNavigation(recIds)
        } else {
            setRightText("")
            setRightClickListener(null)
            if (loadingLayout != null) {
                loadingLayout!!.showEmpty()
            }
        }
    }

    /**
     * Copies the record's ids into fields used by later actions and fills every panel; a null
     * detail leaves the previous record's content on screen.
     */
    private fun fillDetail(detail: NeedExaminesJsonBeen?) {
        if (detail == null) {
            return
        }
        recUserId = detail.recUserId
        detail.taskTitle
        recId = detail.recId
        projectName = detail.projectName
        projectNameText!!.text = detail.nickName
        setTitleText(detail.taskTitle)

        //提交时间
        subTimeText!!.text = "提交时间：" + TimeUtils.formatDateTimeSeconds(detail.subDate)
        //领取时间
        receiptTimeText!!.text = "接单时间：" + TimeUtils.formatDateTimeSeconds(detail.recDate)
        recUserHeadImg = detail.recUserHeadImg
        // The avatar URL is also kept in recUserHeadImg because startChatActivity puts it into the
        // saved chat-list entry.
        ImageLoader.loadWithIcon(
            this@TaskExamineActivity,
            recUserHeadImg, headImage
        )

        //验证内容
        val doingList = detail.userDoings
        // Splits the submitted steps by stepType. Type 6 values go to the picture grid and type 7
        // values, with their explanation, go to the text list; other types are dropped. For steps
        // of types [6, 7, 6], the grid gets 2 images and the text list gets 1 entry.
        if (doingList != null) {
            val picVerification: MutableList<String> =
                ArrayList()
            //验证文字
            val textVerification: MutableList<VerificationContentBeen> =
                ArrayList()
            val needTestQty = doingList.size
            for (i in 0 until needTestQty) {
                val doing = doingList[i]
                if (doing.stepType == 6) {
                    picVerification.add(doing.`val`)
                }
                if (doing.stepType == 7) {
                    val verification = VerificationContentBeen()
                    verification.`val` = doing.`val`
                    verification.explain = doing.explain
                    textVerification.add(verification)
                }
            }
            // The text list is hidden when there are no type 7 steps, but the picture grid is
            // always reset, even to an empty list, so images from the previous record do not
            // remain.
            if (textVerification.size <= 0) {
                verificationContentList!!.visibility = View.GONE
            } else {
                verificationContentList!!.visibility = View.VISIBLE
                verificationContentAdapter!!.setList(textVerification)
            }
            picAdapter!!.setList(picVerification)
            // The taker's history for this task is requested only when the submission has a step
            // list; its result arrives in showTaskRecords.
            presenter!!.loadTaskHistory(mContext, taskId, recUserId)
        }
        // 审核历史
        val examineHis = detail.failHis
        // A null history and an empty history both show the "no history" text and hide the list.
        if (examineHis == null) {
            noExamineHisText!!.visibility = View.VISIBLE
            replyList!!.visibility = View.GONE
        } else {
            val needTestQty = examineHis.size
            if (needTestQty > 0) {
                noExamineHisText!!.visibility = View.GONE
                replyList!!.visibility = View.VISIBLE
                for (i in 0 until needTestQty) {
                    val been = examineHis[i]
                    // Each history entry starts with its reason collapsed before being handed to
                    // the adapter.
                    been.isLookReceiptReason = false
                    been.taskId = detail.recUserId
                }
                failHisAdapter!!.setList(examineHis)
            } else {
                noExamineHisText!!.visibility = View.VISIBLE
                replyList!!.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a fresh reply popup on every reject tap and keeps it in replyPhotoPop so that upload
     * results can reach the current instance.
     */
    private fun showReplyDialog() {
        replyPhotoPop = com.lxj.xpopup.XPopup.Builder(context)
            .hasShadowBg(false).dismissOnBackPressed(false).asCustom(
                ReplyPhotoPop(this@TaskExamineActivity)
            ) as ReplyPhotoPop
        replyPhotoPop!!.setShowCommonPhrasesBut(true)
        replyPhotoPop!!.setTaskId(taskId)
        replyPhotoPop!!.setReplyChoicePhoto(object : ReplyPhotoPop.OnReplyChoiceListener {
            override fun onPhotoChosen() {
                // Without storage permission this only shows the permission prompt, with an empty
                // callback; the gallery does not open afterwards, so the user has to tap again.
                if (AppEnvironment.hasStoragePermission(this@TaskExamineActivity)) {
                    PictureSelector.create(this@TaskExamineActivity).openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1).setImageEngine(GlideImageEngine.getInstance())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                uploadPictures(result)
                            }

                            override fun onCancel() {}
                        })
                } else {
                    showPermissionResult(this@TaskExamineActivity) { }
                }
            }

            // Rejecting sends status "3" with the typed reason and the keys of the uploaded
            // photos, for the record in recId.
            override fun onReplySubmit(keys: List<String>, editReason: String) {
                presenter!!.submitExamineTask(recId, "3", editReason, keys)
            }
        })
        replyPhotoPop!!.show()
    }

    /**
     * Turns each picked item into a path the presenter can read, and hands each one over
     * separately with this activity as the result receiver.
     */
    private fun uploadPictures(result: ArrayList<LocalMedia>) {
        for (media in result) {
            var fileName: String? = ""
            fileName = media.path
            // content:// 地址需转换为文件路径
            if (media.path.startsWith("content://")) {
                fileName = UriPathUtils.getPathFromUri(
                    Uri.parse(
                        media.path
                    ), this
                )
            }
            presenter!!.pickAndHandleImage(this, fileName, this)
        }
    }

    /**
     * Upload callback: forwards the image URL and key to the open reply popup; if no popup has
     * been created yet, the result is dropped.
     */
    override fun onResult(url: String, key: String) {
        if (replyPhotoPop != null) {
            replyPhotoPop!!.updatePhoto(url, key)
        }
    }

    /**
     * Sets the buttons from the index and the list size. With 3 ids: index 0 hides Previous, index
     * 1 shows both, and index 2 hides Next and removes the reject button's margin. With 1 id both
     * are hidden. A null or empty list hides the whole action bar, removes the complaint action
     * and shows the empty state.
     */
    private fun updateNavigation(list: List<String>?) {
        operationLayout!!.visibility = View.VISIBLE
        if (currentIndex > 0) {
            previousButton!!.visibility = View.VISIBLE
            nextButton!!.visibility = View.VISIBLE
            // Any index above 0 shows both buttons first; the list-size checks below may then hide
            // one of them.
            setPreviousMargin(AppUtils2.dipToPx(mContext, 10f))
        }
        if (currentIndex <= 0) {
            previousButton!!.visibility = View.GONE
            nextButton!!.visibility = View.VISIBLE
            setPreviousMargin(AppUtils2.dipToPx(mContext, 10f))
        }
        if (list != null && list.size > 0) {
            if (list.size - 1 != 0) {
                if (currentIndex == list.size - 1) {
                    previousButton!!.visibility = View.VISIBLE
                    nextButton!!.visibility = View.GONE
                    setPreviousMargin(0)
                }
            } else {
                nextButton!!.visibility = View.GONE
                setPreviousMargin(0)
                previousButton!!.visibility = View.GONE
            }
        } else {
            operationLayout!!.visibility = View.GONE
            setRightText("")
            setRightClickListener(null)
            if (loadingLayout != null) {
                loadingLayout!!.showEmpty()
            }
        }
    }

    /**
     * Sets only the right margin of the reject button, which spaces it from the navigation buttons
     * when they are shown; the other margins are set to 0.
     */
    private fun setPreviousMargin(margin: Int) {
        val params =
            rejectButton!!.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 0, margin, 0)
        rejectButton!!.layoutParams = params
    }

    override fun createPresenter(): TaskExaminePresenter {
        return TaskExaminePresenter()
    }

    /**
     * Also ends the loading state started by navigate, whether or not any records came back.
     */
    override fun showTaskRecords(recsListHis: List<TaskUserRecDataListBeen>) {
        if (loadingLayout != null) {
            loadingLayout!!.showContent()
        }
        if (recsListHis.isNotEmpty()) {
            taskRecLayout!!.visibility = View.VISIBLE
            taskRecAdapter!!.setList(recsListHis)
        } else {
            taskRecLayout!!.visibility = View.GONE
        }
    }

    override fun showNotice(msg: String) {
        showToast3(msg)
    }

    /**
     * Stores the group id it receives and then starts the real-name check, so a later openChatPage
     * opens that existing group.
     */
    override fun showToast(taskGroupID: String) {
        taskGroupId = taskGroupID
        presenter!!.checkRealNameAuth()
    }

    /**
     * Clears the stored group id before the real-name check, so a later openChatPage builds a new
     * group.
     */
    override fun onComplete() {
        taskGroupId = ""
        presenter!!.checkRealNameAuth()
    }

    /**
     * This callback does not hide anything; it starts the chat-opening flow.
     */
    override fun hideLoading() {
        openChatPage()
    }

    override fun showMessage(cusID: String) {
        customerUserId = cusID
    }

    /**
     * Called after setPageState has been requested for the taker; it starts group creation with
     * the customer-service id loaded earlier.
     */
    override fun showPageState(progress: Int) {
        startChat(customerUserId)
    }

    /**
     * The parameter receives the customer-service id. Both that id and the taker's id are added to
     * chatKeys, and a UUID with its dashes removed becomes the proposed group id, with the project
     * name as the group name.
     */
    private fun startChat(groupName: String?) {
        projectName
        chatKeys.add(recUserId.toString() + "")
        if (groupName != null) {
            chatKeys.add(groupName)
        }
        val groupId = UUID.randomUUID().toString()
        createImGroup(groupId.replace("-", ""), projectName, groupName, true)
    }

    /**
     * Records the proposed id and name before the request, so onImMessage can open the chat under
     * the same name. The request itself goes out through the presenter.
     */
    private fun createImGroup(
        imGroupId: String,
        groupName: String?,
        customerUserId: String?,
        isCreate: Boolean
    ) {
        taskGroupId = imGroupId
        this.groupName = groupName
        val httpBeen = CreateImMsgHttpBeen()
        // The same chatType and type values are set in startChatActivity when it builds a creation
        // request, so the two requests describe the same kind of group.
        httpBeen.chatType = 2
        httpBeen.type = 3
        val userInfo = UserSession.getUserInfo2()
        httpBeen.userId = recUserId.toString() + ""
        httpBeen.taskId = taskId
        httpBeen.imGroupId = imGroupId + ""
        httpBeen.taskUserId = userInfo.id.toString() + ""
        httpBeen.cusUserId = customerUserId
        httpBeen.recId = recId
        httpBeen.groupName = groupName
        presenter!!.sendImMsg(httpBeen)
    }

    /**
     * On success the server's id replaces the locally generated one, and the chat opens under it;
     * on failure nothing happens and taskGroupId keeps the local id.
     */
    override fun onImMessage(isSuc: Boolean, imMsgDataBeen: ImMsgDataBeen) {
        if (isSuc) { //创建群成功
            taskGroupId = "${imMsgDataBeen.id}"
            startChatActivity(taskGroupId, groupName, customerUserId, false)
        }
    }

    /** 打开群聊，无群组时先获取客服id */
    private fun openChatPage() {
        // Nothing happens until the messaging-result flag in UserSession is set.
        if (!UserSession.isJGMsgResult()) {
            return
        }
        val groupName = projectName
        if (!TextUtils.isEmpty(taskGroupId)) { //存在群组
            startChatActivity(taskGroupId, groupName, customerUserId, false)
        } else {
            // With no known group, the customer-service id is fetched first; the rest of the flow
            // continues in CustomerIdLoadCallback and then in showPageState.
            CustomerIdLoadCallback(this, mContext).load(2)
        }
    }

    /**
     * Nested rather than inner, so it keeps an explicit activity reference. It can still write the
     * activity's private chat fields.
     */
    private class CustomerIdLoadCallback(
        private val activity: TaskExamineActivity,
        context: Context
    ) :
        CustomerUserIdCallback(context) {
        override fun onCustomerUserIdLoaded(data: CustomerUserIdDataBeen) {
            activity.chatKeys.clear()
            // A missing id is stored as an empty string, so customerUserId is never null.
            activity.customerUserId = data.customerUserId.orEmpty()
            if (activity.presenter != null) {
                activity.presenter!!.setPageState(getContext(), activity.recUserId)
            }
        }
    }

    /**
     * Opens the group chat, appending the complaint mark to the title and always reporting three
     * members. When isCreate is set, the creation request is passed along as CreateMsg. It then
     * builds the member JSON from taskGroupId and saves a chat-list entry under groupId, so both
     * values should name the same group.
     */
    private fun startChatActivity(
        groupId: String?,
        title: String?,
        customerUserId: String?,
        isCreate: Boolean
    ) {
        val intent = Intent()
        val userInfo = UserSession.getUserInfo2()
        if (isCreate) {
            val been = CreateImMsgHttpBeen()
            been.chatType = 2
            been.type = 3
            been.userId = recUserId.toString() + ""
            been.taskId = taskId
            been.imGroupId = groupId + ""
            been.taskUserId = userInfo.id.toString() + ""
            been.cusUserId = customerUserId
            been.recId = recId
            been.groupName = title
            intent.putExtra("CreateMsg", been)
        }
        intent.putExtra("RecUserID", recUserId)
        intent.putExtra("TaskUserID", userInfo.id.toString() + "")
        intent.putExtra("GroupTitle", "$title【投诉】")
        intent.putExtra("groupMembersSize", 3)
        // The same id is sent both as GroupId and ChatID.
        intent.putExtra("GroupId", groupId)
        intent.putExtra("ChatID", groupId)
        intent.setClass(this, ChatActivity::class.java)
        startActivity(intent)
        val groupUsersJson = ChatMessageHelper.buildGroupUsersJson(
            taskGroupId,
            recUserId,
            recUserHeadImg,
            userInfo.id.toString() + "",
            userInfo.headImg,
            customerUserId
        )
        ChatMessageHelper.saveChatListEntry(
            groupId,
            "" + userInfo.id,
            true,
            groupId,
            title,
            recUserHeadImg,
            groupUsersJson,
            0,
            0
        )
    }

    /**
     * Every status change posts a TaskPublishManageBus event; after that, only the codes sent from
     * onClick and the reply popup change this screen, and any other status leaves it as it is.
     */
    override fun onStatusChanged(status: String, recs: Boolean) {
        EventBus.getDefault().post(TaskPublishManageBus())
        when (status) {
            // 通过或驳回：移除当前项
            "6", "3" -> {
                // One record moved from pending to audited. For example, 5 pending and 0 audited
                // become 4 and 1.
                pendingCount -= 1
                auditedCount += 1
                updateCounts(pendingCount, auditedCount)
                advanceAfterRemove()
            }
            // 全部通过
            "-1" -> {
                // All-pass sets pending to 0 and audited to the original total, ignoring single
                // decisions made earlier on this screen.
                updateCounts(0, totalCount)
                clearExamineList(true)
            }
            else -> {}
        }
    }

    private fun updateCounts(pending: Int, audited: Int) {
        beAuditedCountText!!.text = "待审核：" + pending + "个"
        auditedCountText!!.text = "已审核：" + audited + "个"
    }

    /**
     * Removes the decided record and then shows a neighbour. From [a, b, c] at index 1, deciding b
     * leaves [a, c]; navigate(true) then moves to index 0 and loads a. At index 0 the index stays
     * 0 and the new first id loads. When the last id is removed, the screen empties without a
     * dialog.
     */
    private fun advanceAfterRemove() {
        if (recIds == null) return
        if (currentIndex < 0) return
        if (recIds!!.size > 0) {
            if (recIds!!.size > currentIndex) {
                recIds!!.removeAt(currentIndex)
                if (recIds!!.size > 0) {
                    updateNavigation(recIds)
                    navigate(true)
                } else {
                    clearExamineList(false)
                }
            }
        }
    }

    /**
     * Empties the list and strips the action bar and complaint action; the "list is empty" dialog
     * appears only for all-pass.
     */
    private fun clearExamineList(showNotice: Boolean) {
        recIds!!.clear()
        if (showNotice) {
            PopupDialogs.showFollowSimple(
                mContext,
                "您的审核列表为空"
            ){}
        }
        operationLayout!!.visibility = View.GONE
        setRightText("")
        setRightClickListener(null)
        if (loadingLayout != null) {
            loadingLayout!!.showEmpty()
        }
    }
}
