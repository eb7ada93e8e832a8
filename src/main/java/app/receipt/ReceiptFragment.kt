/*
 * Shows one status-filtered list of task receipts in a pull-to-refresh list and sends row taps to
 * presenter actions or other screens. The status argument, read when the view is created, chooses
 * which list the presenter fetches. The shared counters pageNo and total decide whether a response
 * replaces or appends rows, and whether another page exists. For status 1 or -1, a background
 * timer ticks every second, moves to the main thread, and sends one countdown message per row for
 * the main-looper handler to draw into that row's time label. Event-bus messages and visibility
 * changes trigger a reload or an automatic give-up, but only on the visible instance.
 */
package app.receipt

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReceiptAdapter
import app.fragment.BaseListFragment
import app.presenter4.ReceiptPresenter
import app.util.PopupDialogs
import app.util.TimeUtils
import app.view.ReceiptView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.activity.personal.ReceiptReasonActivity
import com.telsano.kuaijianzhi.activity.task.EvaluatePageActivity
import com.telsano.kuaijianzhi.activity.use.ReportActivity
import com.telsano.kuaijianzhi.model.bus.AutoGiveUpTaskBus
import com.telsano.kuaijianzhi.model.bus.ReceiptListRefreshBus
import com.telsano.kuaijianzhi.model.json.ReceiptFragmentBeen
import com.telsano.kuaijianzhi.model.json.ReceiptFragmentBeen.ReceiptFragmentPageBeen.ReceiptFragmentPageListBeen
import com.telsano.kuaijianzhi.utils.ext.setUnderlineColorSpan
import com.telsano.kuaijianzhi.widget.pop.FollowCancelDialog
import com.telsano.kuaijianzhi.widget.pop.FollowDialog
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 领取进度共用fragment
 */
class ReceiptFragment : BaseListFragment<ReceiptView, ReceiptPresenter>(), ReceiptView {
    /**
     * These are bound in onViewCreated, so reading any of these lateinit views before that throws
     * an uninitialized-property error.
     */
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var footer: ClassicsFooter
    /**
     * 列表状态，来自参数 "status"，缺省为-1
     */
    private var status = 0
    /**
     * Null until onViewCreated; lazyLoad and onVisibilityChanged check it to tell whether the list
     * exists yet.
     */
    private var adapter: ReceiptAdapter? = null
    /**
     * Last row tapped. The reason page, the delete confirmation and the visibility handler read it
     * later, and the visibility handler also rewrites its status.
     */
    private var selectedItem: ReceiptFragmentPageListBeen? = null
    /**
     * Record id from the most recent give-up dialog, reused when an automatic give-up event
     * arrives.
     */
    private var pendingRecId: String? = null

    /**
     * 定时器，只有状态为1或-1的时候才开启定时器
     */
    private var timer: Timer? = null

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // Arguments must be read before startCountdown runs below, because the countdown only
        // starts for some status values.
        readArguments()
        setEmptyHint("暂无接单列表")
        //初始化recyclerView
        footer = v.findViewById(R.id.footer)
        refreshLayout = v.findViewById(R.id.sflTaskManage)
        recyclerView = v.findViewById(R.id.rv)
        recyclerView.setBackgroundColor(resources.getColor(R.color.f5))
        adapter = ReceiptAdapter(context)
        //多子view点击
        adapter!!.addChildClickViewIds(
            R.id.tvSubmit, R.id.tvGiveUp, R.id.tvFailDesc, R.id.tvFollowUpTask
        )
            recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        //初始化其他控件
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the check. For example, total 25 with 20 rows
                // loaded leaves 5, so the next page is fetched; with 25 rows loaded, the footer is
                // set to no-more-data instead.
                pageNo++
                if (pageNo > 0 && adapter != null) {
                    if (total - adapter!!.data.size > 0) {
                        footer.setNoMoreData(false)
                        presenter!!.fetchReceiptList(status, pageSize, pageNo)
                    } else {
                        footer.setNoMoreData(true)
                    }
                }
                // The load-more spinner closes after 200 ms whether or not a fetch was sent; rows
                // arrive separately through showReceipts.
                this@ReceiptFragment.refreshLayout.finishLoadMore(200)
            }
        })
        startCountdown()
        bindAdapterListeners()
    }

    private fun bindAdapterListeners() {
        // A child click first clears any unread notice and then, unlike a whole-row click, still
        // runs the button action chosen by view id and row status.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ReceiptFragmentPageListBeen
            selectedItem = item
            // 如果有“接单相关通知未读”，先清红点
            if (item.isHasNotice) {
                presenter?.markRecNoticeRead(item.id)
                item.isHasNotice = false
                this@ReceiptFragment
                    .adapter
                    ?.notifyItemChanged(position)
            }

            when (view.id) {
                // The fail-description label acts only for status 3.
                R.id.tvFailDesc -> if (item.status == 3) {
                    openReceiptReason()
                }

                // 点了“后续的任务”
                R.id.tvFollowUpTask -> openTaskDetail(item.masterTaskId.toString())

                // 放弃 / 申诉 / 点评 / 查看任务
                R.id.tvGiveUp -> {
                    if (item.status == 1) {
                        // 弹出放弃任务弹窗
                        showGiveUpDialog(item.taskId, item.id)
                    }
                    if (item.status == 3) {
                        // The task owner and record details are stored on the presenter before the
                        // complaint dialog is opened.
                        presenter?.setTaskInfo(
                            item.taskUserId,
                            item.headImgUrl,
                            item.id,
                            item.taskId
                        )
                        presenter!!.showComplaintDialog(item.id, item.projectName)
                    }
                    if (item.status == 6) {
                        // Status 6 opens the rating page only while the row is not yet rated.
                        if (!item.isEvaluate) {
                            openEvaluatePage(
                                item.taskId,
                                item.id,
                                item.projectName,
                                item.singlePrice,
                                item.headImgUrl,
                                item.taskNum
                            )
                        }
                    }
                    if (item.status == 5) {
                        openTaskDetail(item.taskId)
                    }
                    if (item.status == 2) {
                        openTaskDetail(item.taskId)
                    }
                }

                // 删除记录 / 提交 / 查看任务 / 查看原因
                R.id.tvSubmit -> {
                    // Statuses 5 and 3 return early; status 1 opens task detail, and every other
                    // status falls through to the reason page.
                    if (item.status == 5) {
                        PopupDialogs.showFollowSimple(
                            requireContext(),
                            "确认删除记录吗？",
                            object : FollowDialog.FollowListener {
                                override fun onSureClick() {
                                    // Deletes using selectedItem as it is at confirmation time,
                                    // not the row captured when the dialog opened.
                                    presenter?.deleteRecord(selectedItem!!.id)
                                }
                            })
                        return@setOnItemChildClickListener
                    }
                    if (item.status == 3) {
                        presenter!!.showPhotoPopup(requireActivity(), item.id)
                        return@setOnItemChildClickListener
                    }
                    if (item.status == 1) {
                        openTaskDetail(item.taskId)
                    }
                    else {
                        openReceiptReason()
                    }

                }
                else -> {}
            }
        }

        // A row click on a row with an unread notice only clears the red dot; the next click opens
        // task detail.
        adapter!!.setOnItemClickListener { baseAdapter, v, position ->

            val item = baseAdapter.data[position] as ReceiptFragmentPageListBeen

            selectedItem = item

            // 有未读通知时只清除红点
            if (item.isHasNotice) {
                presenter?.markRecNoticeRead(item.id)
                item.isHasNotice = false
                adapter?.notifyItemChanged(position)
                return@setOnItemClickListener
            }
            openTaskDetail(item.taskId)
        }
    }

    override fun onDestroy() {
        if (handler != null) {
            // Pending countdown messages are dropped and the timer is cancelled, so no tick
            // touches the adapter after destroy.
            handler.removeMessages(74018)
            handler.removeCallbacksAndMessages(-1)
        }
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
        super.onDestroy()
    }

    private fun showGiveUpDialog(taskId: String, recId: String) {
        // Kept so that an AutoGiveUpTaskBus event can give up the same record without the dialog.
        pendingRecId = recId

        PopupDialogs.showFollowCancelDialog(
            activity,
            "是否放弃该任务？", "直接放弃", "举报任务",
            object : FollowCancelDialog.FollowClickListener {
                override fun onSureClick() {
                    //放弃任务
                    presenter!!.forgiveTask(recId)
                }

                // The second button reports the task instead, passing the task id, the record id
                // and a receipt-page flag.
                override fun onCancelClick() {
                    val intent = Intent(context, ReportActivity::class.java)
                    intent.putExtra("TaskId", taskId)
                    intent.putExtra("RecId", recId)
                    intent.putExtra("IsReceiptPage", true)
                    startActivity(intent)
                }
            }
        )
    }

    /**
     * With no bundle, status stays 0; a bundle that lacks the key gives -1.
     */
    private fun readArguments() {
        val bundle = arguments
        if (bundle != null) {
            status = bundle.getInt("status", -1)
        }
    }

    /**
     * Bound to the main looper, so row views are touched only on the UI thread even though ticks
     * start on the timer thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                74018 -> {
                    //更新倒计时文本
                    val tvTime = adapter!!.getViewByPosition(msg.arg1, R.id.tvTime) as TextView?
                    if (tvTime != null) {
                        // Colors only the duration after the two-character prefix; for example, an
                        // 8-character duration gets a span from 2 to 10.
                        tvTime.setUnderlineColorSpan(
                            msg.obj as String,
                            2,
                            msg.arg2 + 2,
                            Color.parseColor("#ff2424")
                        )
                    }
                }
                else -> {}
            }
        }
    }

    private fun startCountdown() {
        //只有状态为1或-1的时候才开始倒计时
        if (status == 1 || status == -1) {
            //开启定时器
            timer?.cancel()
            // Any earlier timer is cancelled just above, so repeated calls leave at most one timer
            // ticking.
            timer = Timer()
            // The first tick runs one second after start, then once per second; each tick posts
            // its scan of the rows to the main thread, where the adapter's list is changed.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                    //遍历data，找到所有状态为1的条目
                    val data = adapter!!.data
                    var i = 0
                    val l = data.size
                    while (i < l) {
                        val bean = data[i] as ReceiptFragmentPageListBeen
                        if (bean.status == 1) {
                            //需要添加倒计时的显示
                            val disTime = bean.expireDate - System.currentTimeMillis()
                            val format = TimeUtils.formatDurationHms(disTime / 1000)
                            val countdownText = "请在$format" + "内完成提交，逾期自动放弃"
                            // Row updates go through the main-looper handler as messages. arg1
                            // is the adapter position.
                            val message = Message()
                            // Each qualifying row gets its own message, sent back to the same
                            // main-looper handler for drawing.
                            message.what = 74018
                            message.arg1 = i
                            // The length lets the handler end the colored span exactly where the
                            // duration text ends.
                            message.arg2 = format.length
                            message.obj = countdownText
                            handler.sendMessage(message)
                        }
                        i++
                    }
                    }
                }
            }, 1000, 1000)
        }
    }

    /**
     * Every task-detail jump marks the screen as opened from the receipt list.
     */
    private fun openTaskDetail(taskId: String) {
        val intent = Intent(getContext(), TaskDetailActivity::class.java)
        intent.putExtra("TaskId", taskId)
        intent.putExtra("IsReceipt", true)
        startActivity(intent)
    }

    /**
     * 跳转到审核告知页
     */
    private fun openReceiptReason() {
        val intent = Intent(getActivity(), ReceiptReasonActivity::class.java)
        // Reads selectedItem, so the click handlers must set it before calling this.
        intent.putExtra("RecId", selectedItem!!.id)
        intent.putExtra("TaskId", selectedItem!!.taskId)
        startActivity(intent)
    }

    /**
     * Runs on the base class's lazy-load call and skips loading while the adapter is not yet
     * created.
     */
    override fun lazyLoad() {
        // The first page loads when the tab is first shown; a filled list is kept on revisit.
        if (adapter != null && adapter!!.data.isEmpty()) loadFirstPage()
    }

    /**
     * Resetting pageNo to 1 before the fetch makes showReceipts replace the list instead of
     * appending to it.
     */
    private fun loadFirstPage() {
        pageNo = 1
        presenter!!.fetchReceiptList(status, pageSize, 1)
        // Closes the refresh header after 200 ms; the data arrives later through showReceipts.
        refreshLayout.finishRefresh(200)
    }

    /**
     * 跳转到点评页
     */
    private fun openEvaluatePage(
        taskId: String, recId: String,
        projectName: String, taskPrice: String,
        taskUserUrl: String, taskNum: String
    ) {
        val intent = Intent(getContext(), EvaluatePageActivity::class.java)
        intent.putExtra("TaskId", taskId)
        intent.putExtra("RecId", recId)
        intent.putExtra("ProjectName", projectName)
        intent.putExtra("TaskPrice", taskPrice)
        intent.putExtra("TaskUserHeadImg", taskUserUrl)
        intent.putExtra("TaskNum", taskNum)
        startActivity(intent)
    }

    /**
     * Only the instance whose user-visible hint is set reloads, so other tabs that host this
     * fragment ignore the broadcast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(refreshBus: ReceiptListRefreshBus?) {
        //刷新列表
        //判断是否是当前的fragment
        if (userVisibleHint) {
            loadFirstPage()
        }
    }

    /**
     * Gives up the record from the last give-up dialog, but only on the visible instance and only
     * when such an id was stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(refreshBus: AutoGiveUpTaskBus?) {
        //判断是否是当前的fragment
        if (userVisibleHint && !TextUtils.isEmpty(pendingRecId)) {
            //自动放弃任务
            presenter!!.forgiveTask(pendingRecId!!)
        }
    }

    override fun createPresenter(): ReceiptPresenter {
        return ReceiptPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task1
    }

    /**
     * 展示接单列表
     */
    override fun showReceipts(receiptFragmentBeen: ReceiptFragmentBeen) {
        // A null page, or a total of zero or less, shows the empty view and leaves the existing
        // rows in the adapter.
        val page = receiptFragmentBeen.page
        if (page == null) {
            showEmptyView()
            return
        }
        total = page.total
        if (total <= 0) {
            showEmptyView()
            return
        }
        showContentView()

        // Page 1 replaces all rows; later pages append, relying on onLoadMore having already
        // advanced pageNo.
        if (pageNo == 1) {
            if (adapter != null) {
                adapter!!.setList(page.list)
            }
        } else {
            if (adapter != null) {
                adapter!!.addData(page.list)
            }
        }
    }

    /**
     * Does nothing before the adapter exists. When visible, status 1 lists are refetched in full;
     * other lists set the last tapped row to status 4 and redraw without a network call.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (adapter == null) {
            //适配器尚未创建，不执行载入数据的代码
            return
        }

        //判断是否需要重新加载数据
        if (userVisibleHint) {
            if (status == 1) {
                //重新加载数据
                loadFirstPage()
            } else {
                //只需要在已有数据中，更改状态
                if (selectedItem != null) {
                    selectedItem!!.status = 4
                }
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    /**
     * Retrying from the error view reloads from page 1.
     */
    override fun onRetry() {
        loadFirstPage()
    }

    override fun onImageLoaded(imgUrl: String, imgKey: String) {
    }

    /**
     * The cached views are cleared together with the view hierarchy, so no entry outlives the
     * layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // --- 视图缓存 ---
    private val viewCache = LinkedHashMap<Int, View?>()

    private fun clearViewCache() {
        viewCache.clear()
    }
}
