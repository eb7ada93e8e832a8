/*
 * Shows one published task's management detail, chosen by the TaskId extra, and routes the user to
 * the screens and server actions for that task. initData sets up the three-column menu grid and
 * asks the presenter for the detail. showPublishDetail fills the counters, binds the click
 * handlers and rebuilds the menu from status, examineMode, examineStatus and fastExamine. The
 * dosage and markup flow is a chain: a click sets operationType and requests the task config,
 * showDoTaskConfig stores it and requests account info, and showAccountInfo opens the popup using
 * both. Several PublishManagerView callbacks only reload the detail; setEnabled also posts
 * TaskPublishManageBus, and onOperationFinish and a PublishSaveTaskBus event close the screen.
 */
package com.telsano.kuaijianzhi.activity.use

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TaskManageAdapter
import app.helper.HtmlUtils
import app.view.PublishManagerView
import com.lxj.xpopup.XPopup
import app.presenter.PublishManagePresenter
import app.util.PopupDialogs
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.EditTaskActivity
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.activity.task.AppealComplainActivity
import com.telsano.kuaijianzhi.activity.task.AutoRefreshActivity
import com.telsano.kuaijianzhi.activity.task.DoingTaskActivity
import com.telsano.kuaijianzhi.activity.task.ExamineRecordActivity
import com.telsano.kuaijianzhi.activity.task.ExportDataActivity
import com.telsano.kuaijianzhi.activity.task.GiveUpReasonActivity
import com.telsano.kuaijianzhi.activity.task.PendingReleaseTaskActivity
import com.telsano.kuaijianzhi.activity.task.TaskExamineActivity
import com.telsano.kuaijianzhi.activity.task.TimeTopAndRecommendationActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.PublishManagerDetailBeen
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.bus.PublishSaveTaskBus
import com.telsano.kuaijianzhi.model.bus.TaskPublishManageBus
import com.telsano.kuaijianzhi.model.http.DoTaskGetConfigHttpBeen
import com.telsano.kuaijianzhi.widget.pop.PublishMDosageAndMarkupPop
import com.telsano.kuaijianzhi.widget.pop.SecondTrialZoneGroundPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as both the activity and the PublishManagerView its PublishManagePresenter reports to;
 * createPresenter supplies a new presenter.
 */
class PublishManagerDetailActivity : BaseBackActivity<PublishManagerView, PublishManagePresenter>(), PublishManagerView{

    /**
     * Only a true state opens EditTaskActivity in modify mode for taskId. taskModify, stored by
     * checkEditTask before it calls canUpdateTask, decides the extras: when it is false,
     * IsAgainPublish is added too. A false state shows msg as a toast.
     */
    override fun setStateWithMessage(state: Boolean, msg: String) {
        if (state){
            presenter?.let {
                val intent = Intent(context, EditTaskActivity::class.java)
                intent.putExtra("TaskID", taskId)
                intent.putExtra("IsTaskModify", true)
                if (!taskModify){
                    intent.putExtra("IsAgainPublish", true)
                }
                startActivity(intent)
            }
        }else{//不能修改
            showToast3(msg)
        }
    }

    /**
     * Ignores state; any call reloads the detail for taskId.
     */
    override fun setLoading(state: Boolean) {
        //刷新详情
        presenter.getPublishTaskDetail((taskId))
    }

    /**
     * Ignores state: reloads the detail and posts TaskPublishManageBus on the default EventBus.
     * setRefreshing also ends up here after it lowers the refresh count.
     */
    override fun setEnabled(state: Boolean) {
        //刷新详情
        presenter.getPublishTaskDetail((taskId))
        //发送发布管理事件
        EventBus.getDefault().post(TaskPublishManageBus())
    }

    override fun createPresenter(): PublishManagePresenter {
        return PublishManagePresenter()
    }

    /**
     * Created in initData. Item clicks and buildMenu both need it, and showPublishDetail uses it
     * with !!, so it must exist before any detail arrives.
     */
    var adapter : TaskManageAdapter ?= null

    var recyclerView:RecyclerView ?= null

    var lookTaskDetailLayout : LinearLayout ?= null

    /**
     * Never changed in this class, so buildMenu always gets 0 here.
     */
    var examineMode = 0

    /**
     * Copied from each detail. For status 2 or 4, a nonzero value makes menu item 3 offer removal
     * from the zone; 0 opens SecondTrialZoneGroundPop instead.
     */
    var fastExamine = 0

    /**
     * Last detail received. showAccountInfo dereferences it with !!, and onItemMenuClick reads its
     * status, so both depend on showPublishDetail having run first.
     */
    var detail : PublishManagerDetailBeen ?= null

    var secondTrialPop: SecondTrialZoneGroundPop?= null

    var dosagePop : PublishMDosageAndMarkupPop ?= null

    /**
     * Set by showDoTaskConfig. While it is null, setRefreshing does nothing and the popup gets a
     * service fee of 0.0.
     */
    var configBeen : DoTaskGetConfigHttpBeen?= null //发布任务配置信息

    /**
     * Set by showAccountInfo just before the popup is built; its data supplies the current money
     * shown there.
     */
    var accountInfo : UserSingleAccountInfoBeen ?= null

    /**
     * Set by checkEditTask and read later by setStateWithMessage to choose between a plain modify
     * and a modify with IsAgainPublish.
     */
    var taskModify = false

    /**
     * Maps layout ids to views that getViewById has already found. Ids that resolve to null are
     * not stored, so they are searched again on the next call.
     */
    var viewCache : MutableMap<Int, View> = mutableMapOf()


    /**
     * Holds this initial value until the first detail arrives, when showPublishDetail overwrites
     * it.
     */
    var status : Int = 100001

    /**
     * Filled from the TaskId extra in initData and stays empty when that extra is absent. Every
     * request and every launched screen uses this value.
     */
    var taskId = ""

    /**
     * showAccountInfo reads this value: 1 opens the popup in dosage form, and any other value
     * opens it in markup form. Each click handler sets it before requesting the config.
     */
    var operationType = 1

    /**
     * Stays -1 until a detail arrives. A value of 0 makes menu positions 0–2 take the record,
     * give-up and export branches whatever the status is.
     */
    var examineStatus = -1//审核状态

    /**
     * Sets the status bar colour as a side effect before returning the layout id.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_publish_manage_detail
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("发布管理详情")
    }

    fun openExamineRecord(taskId: String){
        context.startActivity(Intent(this, ExamineRecordActivity::class.java).apply {
            putExtra("TaskId", taskId)
        })
    }

    fun openGiveUpReason(taskId: String){
        context.startActivity(Intent(this, GiveUpReasonActivity::class.java).apply {
            putExtra("TaskId", taskId)
        })
    }

    /**
     * title may be null and is passed on unchanged as the TaskTitle extra.
     */
    fun openAutoRefresh(taskId: String, title : String?){
        context.startActivity(Intent(this, AutoRefreshActivity::class.java).apply {
            putExtra("TaskId", taskId)
            putExtra("TaskTitle", title)
        })
    }

    /**
     * Stores modify only when presenter is non-null, then asks whether taskId may be updated;
     * setStateWithMessage later reads the stored flag.
     */
    fun checkEditTask(modify : Boolean){
        presenter?.let {
            taskModify = modify
            presenter?.canUpdateTask(taskId)
        }
    }

    override fun initData() {
        super.initData()

        // taskId must be read before the detail request and the click handlers below, because they
        // all use it.
        if (intent.hasExtra("TaskId")){
            taskId = intent.getStringExtra("TaskId") ?: ""
        }

        recyclerView = findViewById(R.id.rvTaskManageMore)

        adapter = TaskManageAdapter(context)

        // Three-column grid with vertical scrolling turned off, so the menu itself never scrolls.
        val linearLayoutManager = object : GridLayoutManager(context, 3){

            override fun canScrollVertically(): Boolean {
                return false
            }

        }

        recyclerView?.layoutManager = linearLayoutManager

        recyclerView?.adapter = adapter

        // Item positions go straight to onItemMenuClick, which branches on position number, so the
        // order of the menu built by buildMenu decides what each tap does.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            onItemMenuClick(position)
        }

        // Requested only after the adapter is attached, because showPublishDetail calls
        // adapter!!.buildMenu.
        presenter?.getPublishTaskDetail(taskId)

        lookTaskDetailLayout = findViewById(R.id.llLookTaskDetail)

        lookTaskDetailLayout?.setOnClickListener {
            startActivity(Intent(context, TaskDetailActivity::class.java).apply {
                putExtra("TaskId", taskId)
            })
        }
    }

    /**
     * Each call stores the detail, writes the counters into cached views and binds the click
     * listeners again with this been. Because of that, the complaint, appeal and markup handlers
     * always see the latest values.
     */
    override fun showPublishDetail(been: PublishManagerDetailBeen) {
        detail = been
        fastExamine = been.fastExamine
        status = been.status
        (getViewById(R.id.tvProjectNameTitle) as TextView).text = been.title
        (getViewById(R.id.tvProjectName) as TextView).text = been.projectName
        (getViewById(R.id.tvCode) as TextView).text = "编码：${been.taskNum}"
        (getViewById(R.id.tvRemainCount) as TextView).text = "剩余：${been.reamainCount}"
        (getViewById(R.id.tvSinglePrice) as TextView).text = "${been.singlePrice}"
        (getViewById(R.id.tvSinglePriceTotal) as TextView).text = "¥${been.singlePrice}"
        (getViewById(R.id.tvNeedExamineCount) as TextView).text = "${been.needExamineCount}"
        (getViewById(R.id.tvFinishCount) as TextView).text = "${been.finishCount}"
        (getViewById(R.id.tvDoingTaskCount) as TextView).text = "${been.doingTaskCount}"
        (getViewById(R.id.tvComplaint) as TextView).text = "${been.complainCount}"
        (getViewById(R.id.tvAppeal) as TextView).text = "${been.appealCount}"
        (getViewById(R.id.tvPendingRelease) as TextView).text = "${been.employCount}"
        (getViewById(R.id.tvTaskReject) as TextView).text = "${been.bhCount}"

        (getViewById(R.id.llNeedExamineCount) as LinearLayout).setOnClickListener {
            openExamineTask(it)
        }
        (getViewById(R.id.llFinish) as LinearLayout).setOnClickListener {
            openFinishRecord(it)
        }
        (getViewById(R.id.llDoingTask) as LinearLayout).setOnClickListener {
            openDoingTask(it)
        }
        (getViewById(R.id.llComplaint) as LinearLayout).setOnClickListener {
            openComplaintAppeal(been, it)
        }
        (getViewById(R.id.llPendingRelease) as LinearLayout).setOnClickListener {
           openPendingRelease(it)
        }
        (getViewById(R.id.llTaskReject) as LinearLayout).setOnClickListener {
            openTaskReject(it)
        }
        (getViewById(R.id.llAppeal) as LinearLayout).setOnClickListener {
            openAppealComplaint(been, it)
        }
        (getViewById(R.id.tvDosageNum) as TextView).setOnClickListener {
            onDosageClick(it)
        }
        (getViewById(R.id.tvAddSinglePrice) as TextView).setOnClickListener {
            onAddSinglePriceClick(been, it)
        }
        // Stored before buildMenu, so onItemMenuClick later reads the same examineStatus the menu
        // was built from.
        examineStatus = been.examineStatus
        adapter!!.buildMenu(status, examineMode, been.examineStatus, fastExamine)
    }

    private fun openExamineTask(v : View){
        context.startActivity(Intent(this, TaskExamineActivity::class.java).apply {
            // RecID and TaskId both carry taskId.
            putExtra("RecID", taskId)
            putExtra("TaskId", taskId)
        })
    }

    private fun openFinishRecord(v : View){
        // Opens the same screen as openTaskReject and openExamineRecord; only the isFinish flag
        // differs.
        context.startActivity(Intent(this, ExamineRecordActivity::class.java).apply {
            putExtra("TaskId", taskId)
            putExtra("isFinish", true)
        })
    }

    private fun openDoingTask(v : View){
        startActivity(Intent(this, DoingTaskActivity::class.java).apply {
            putExtra("TaskID", taskId)
        })
    }

    private fun openComplaintAppeal(been: PublishManagerDetailBeen,v : View){
        startActivity(Intent(this, AppealComplainActivity::class.java).apply {
            // Only the type differs from openAppealComplaint: "3" here and "2" there. Both pass
            // the project name as GroupName.
            putExtra("AppealComplainType", "3")
            putExtra("TaskID", taskId)
            putExtra("GroupName", been.projectName)
        })
    }

    private fun openPendingRelease(v : View){
        startActivity(Intent(this, PendingReleaseTaskActivity::class.java).apply {
            putExtra("TaskID", taskId)
        })
    }

    private fun openTaskReject(v: View){
        context.startActivity(Intent(this, ExamineRecordActivity::class.java).apply {
            putExtra("TaskId", taskId)
            putExtra("isReject", true)
        })
    }

    private fun openAppealComplaint(been: PublishManagerDetailBeen, v: View){
        startActivity(Intent(this, AppealComplainActivity::class.java).apply {
            putExtra("AppealComplainType", "2")
            putExtra("TaskID", taskId)
            putExtra("GroupName", been.projectName)
        })
    }

    private fun onDosageClick(v: View){
        operationType = 1//剂量
        // showAccountInfo later reads operationType 1 and opens the popup in its dosage form.
        presenter.getDoTaskConfig(taskId)
    }

    private fun onAddSinglePriceClick(been: PublishManagerDetailBeen, v : View){
        // With a remaining count of zero or less, the code shows a toast and sends no request, so
        // a markup needs some remaining quantity.
        if (been.reamainCount <= 0){
            showToast3("当前剩余数量为0，请先增加数量")
            return
        }
        operationType = 2// 加价
        presenter.getDoTaskConfig(taskId)
    }

    override fun showAccountInfo(been: UserSingleAccountInfoBeen) {
        accountInfo = been
        if (operationType == 1){
            // detail!! assumes showPublishDetail has already run. The operationType from the most
            // recent click picks true for dosage; any other value gives false.
            showDosagePop(detail!!, true)
        }else{
            showDosagePop(detail!!, false)
        }
    }

    /**
     * Builds a new popup on every call and replaces dosagePop. With isDosage true it prefills the
     * single price. Otherwise it prefills the config count when config data exists, and also
     * passes the old price and the remaining, pending-examine and doing counts.
     */
    fun showDosagePop(been: PublishManagerDetailBeen, isDosage : Boolean){
        dosagePop = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .asCustom(PublishMDosageAndMarkupPop(context)) as PublishMDosageAndMarkupPop

        dosagePop?.setDosage(isDosage)
        dosagePop?.setTaskId(taskId)

        if (isDosage){//单价
            dosagePop?.setUnitPriceOrTaskNum("${been.singlePrice}")
        }else{//数量
            if(configBeen?.data != null){
                dosagePop?.setUnitPriceOrTaskNum("${configBeen?.data?.count}" + "")
            }
            dosagePop?.setOldPrice(been.singlePrice.toDouble())
            dosagePop?.setTaskCounts(been.reamainCount, been.needExamineCount, been.doingTaskCount)
        }

        if (accountInfo?.data != null){
            dosagePop?.setCurrentMoney(accountInfo?.data?.account)
        }

        // Uses 0.0 when configBeen or its data is missing.
        dosagePop?.setTaskServiceFee(configBeen?.data?.taskServiceFee ?: 0.0)

        dosagePop?.setDosageAndMarkUpSubmit(object : PublishMDosageAndMarkupPop.DosageSubmitCallback{
            override fun onSubmit(count: Int, amount: String, remark: String) {
                presenter?.let {
                    (presenter as PublishManagePresenter).doTaskWithAdd(taskId, 5, count, remark, amount)
                }
            }
        })

        dosagePop?.show()
    }

    /**
     * Each position is read against the detail's status. For positions 0–2, examineStatus 0 is
     * treated like status 3 or 5. Before any detail arrives, status is null, so positions 0–4 do
     * nothing unless examineStatus is 0, while positions 5–9 still open their screens.
     */
    fun onItemMenuClick(position : Int){
        val i = position

        val status = detail?.status

        when(i){
            // Example: with status 4, a confirm asks whether to put the task on the shelf and then
            // sends doTask code 2. With status 3, the examine record opens.
            0 ->{
                if (status == 3 || status == 5 || (examineStatus == 0)){
                    openExamineRecord(taskId)
                }else if(status == 2){
                    PopupDialogs.showFollowSimple(context,"是否暂停该任务？"
                    ){
                        pauseTask()
                    }
                }else if(status == 4){
                    PopupDialogs.showFollowSimple(context,"是否上架该任务？"
                    ){
                        onShelfTask()
                    }
                }else if (status == 6){
                    PopupDialogs.showFollowSimple(context,"是否立即上架任务？"
                    ){
                        onShelfDraftTask()
                    }
                }


            }
            1 ->{
                if (status == 3 || status == 5 || (examineStatus == 0)){
                    openGiveUpReason(taskId)
                }else if(status == 2 || status == 4 || status == 6){
                    if (status == 2 || status == 6){
                       showToast3("请先暂停任务！")
                    }else{
                        PopupDialogs.showFollowSimple(context, HtmlUtils.TEXT_E
                        ){
                            offShelfTask()
                        }
                    }
                }

            }
            2 ->{
                if (status == 3 || status == 5 || examineStatus == 0){
                    startActivity(Intent(context, ExportDataActivity::class.java).apply {
                        putExtra("TaskId", taskId)
                    })
                }else if(status == 2 || status == 4 || status == 6){
                    if (status == 2 || status == 6){
                        showToast3("请先暂停任务！")
                    }else{
                        checkEditTask(true)
                    }
                }

            }
            3 ->{
                // Status 2 or 4 switches the zone on or off depending on fastExamine. Status 6
                // gets only the pause confirm, status 3 opens the give-up reasons, and status 5
                // does nothing here.
                if(status == 2 || status == 4 || status == 6)
                {
                  if(status == 2 || status == 4){

                      if (0 != fastExamine)
                      {
                          PopupDialogs.showFollowSimple(context, "是否下架秒审专区？"){
                              offSecondTrialZone()
                          }
                      }else{
                          showSecondTrialPop(taskId)
                      }
                  }
                    // 暂停任务是否确认
                    if (status == 6){
                        PopupDialogs.showFollowSimple(context,"是否暂停该任务？"
                        ){
                            pauseTaskConfirm()
                    }
                }
                }
                else if (status == 3){
                    openGiveUpReason(taskId)
                }
            }
            4 ->{
                if(status == 2 || status == 4 || status == 6){
                    openAutoRefresh(taskId, detail?.title ?: "")
                } else if (status == 3){
                    startActivity(Intent(context, ExportDataActivity::class.java).apply {
                        putExtra("TaskId", taskId)
                    })
                }
            }
            5 ->{
                // Any other status, including null, opens the examine record.
                if (status == 3){
                    openGiveUpReason(taskId)
                }else{
                    openExamineRecord(taskId)
                }
            }
            6 ->{//放弃分析
                openGiveUpReason(taskId)
            }
            7 ->{//导出数据
                startActivity(Intent(context, ExportDataActivity::class.java).apply {
                    putExtra("TaskId", taskId)
                })
            }
            8 ->{//置顶时间
                startActivity(Intent(context, TimeTopAndRecommendationActivity::class.java).apply {
                    putExtra("TaskId", taskId)
                    putExtra("TimeTopAndRecommendationType", 1)
                })
            }
            9 ->{//推荐时间
                startActivity(Intent(context, TimeTopAndRecommendationActivity::class.java).apply {
                    putExtra("TaskId", taskId)
                    putExtra("TimeTopAndRecommendationType", 2)
                })
            }
        }
    }

    /** pause task**/
    private fun pauseTask(){
        // Sends action code 1 for taskId; pauseTaskConfirm sends the same code.
        presenter?.doTask(taskId, 1)
    }

    private fun onShelfTask(){
        presenter?.doTask(taskId, 2)
    }

    private fun onShelfDraftTask(){
        // Code 10 is sent only from the status-6 shelve confirm at position 0.
        presenter?.doTask(taskId, 10)
    }

    private fun offShelfTask(){
        presenter?.doTask(taskId, 3)
    }

    private fun pauseTaskConfirm(){
        presenter?.doTask(taskId, 1)
    }

    /**
     * The popup callback sends the chosen option as text and its code with action 12 and flag
     * true. offSecondTrialZone sends 13 with an empty option, false and -1.
     */
    fun showSecondTrialPop(taskId: String){
        secondTrialPop = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .asCustom(SecondTrialZoneGroundPop(context))
            .show() as SecondTrialZoneGroundPop


        secondTrialPop?.show()

        secondTrialPop?.setOperationOnClick { option, code ->
            presenter.doTaskWithFast(taskId, 12, "${option}", true, code)
        }
    }

    private fun offSecondTrialZone(){
        presenter.doTaskWithFast(taskId, 13, "", false, -1)
    }

    override fun showDoTaskConfig(been: DoTaskGetConfigHttpBeen) {
        // Second step of the dosage and markup chain: the config is stored before account info is
        // requested, so configBeen is already set when showAccountInfo builds the popup.
        configBeen = been
        presenter.getUserSingleAccountInfo()
    }

    override fun setRefreshing(state: Boolean) {
        // Without config nothing happens. Otherwise the local remainRefreshCount drops by one (for
        // example, 3 becomes 2), and setEnabled then reloads the detail and posts the bus event.
        if (configBeen == null){
            return
        }
        val count = configBeen!!.data.remainRefreshCount -1
        configBeen!!.data.remainRefreshCount = count

        setEnabled(true)
    }

    /**
     * Messages sent through this callback are not shown.
     */
    override fun showMessage(msg: String) {

    }

    override fun onOperationFinish(state: Boolean) {
        // Posts TaskPublishManageBus and then closes the screen, whatever state is.
        EventBus.getDefault().post(TaskPublishManageBus())

        finish()
    }

    override fun setSelected(state: Boolean) {
        // Ignores state and reloads the detail.
        presenter.getPublishTaskDetail((taskId))
    }

    /**
     * Returns null when the id is not found. Callers in showPublishDetail cast the result with as,
     * so each id they use must exist in the layout.
     */
    fun getViewById(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null){
            cachedView = findViewById(resId)
            if (cachedView != null){
                viewCache[resId] = cachedView
            }
        }
        return cachedView
    }

    /**
     * Closes this screen when a PublishSaveTaskBus event arrives; the event is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: PublishSaveTaskBus){
        finish()
    }
}
