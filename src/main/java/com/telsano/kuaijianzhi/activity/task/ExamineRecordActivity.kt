/*
 * Shows a paged, searchable list of examination records for one task, in one of three modes read
 * from intent extras: finished, rejected, or the default. Every load path (first load, search,
 * clearing the search box, pull to refresh, load more) sets the shared pageNo and then calls one
 * of three presenter methods, picked by checking finished first and then rejected. The presenter
 * answers through showExamineRecord, which uses the same pageNo to decide whether to replace or
 * append rows. The total from the last response decides whether load more may request another
 * page.
 */
package com.telsano.kuaijianzhi.activity.task

import app.adapter.ExamineRecordAdapter
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.personal.ExamineHisRecordActivity
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.examine.record_all.ExamineRecordData
import com.telsano.kuaijianzhi.model.json.examine.record_all.ExamineRecordList
import app.view.ExamineRecordView
import ezy.ui.layout.LoadingLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.presenter.ExamineRecordPresenter
import app.util.SimpleTextWatcher

/**
 * @desc：审核记录/已完成记录/驳回记录列表页
 */
class ExamineRecordActivity : BaseBackActivity<ExamineRecordView, ExamineRecordPresenter>(),
    ExamineRecordView {
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ExamineRecordAdapter? = null
    private var footer: ClassicsFooter? = null
    private var searchLayout: LinearLayout? = null
    private var searchEdit: EditText? =  null

    /**
     * Record count reported by the most recent response, compared with the adapter's row count in
     * onLoadMore.
     */
    private var total = 0
    /**
     * 1-based page index shared by every load path; it must be set before each request because
     * showExamineRecord reads it to choose between replacing and appending.
     */
    private var pageNo = 1
    private var taskId = ""
    private var keyword = ""
    /**
     * When both flags are true, finished takes precedence over rejected in every branch below.
     */
    private var finished = false
    private var rejected = false

    override fun createPresenter(): ExamineRecordPresenter {
        return ExamineRecordPresenter()
    }

    /**
     * Any message from the presenter only switches to the empty state; the text itself is never
     * displayed.
     */
    override fun showMessage(msg: String) {
        loadingLayout?.showEmpty()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    /**
     * A null page or an empty result ends here. With total 25, pageNo 3 and an empty list, the
     * footer is marked as having no more data and the current rows stay. Page 1 replaces the
     * adapter's list and later pages append to it.
     */
    override fun showExamineRecord(data: ExamineRecordData) {
        val page = data.page
        if (page == null) {
            loadingLayout?.showEmpty()
            return
        }
        total = page.total ?: 0
        if (total <= 0 || page.list.isNullOrEmpty()) {
            if (pageNo == 1) {
                loadingLayout?.showEmpty()
            } else {
                footer?.setNoMoreData(true)
            }
            return
        }
        loadingLayout?.showContent()
        if (pageNo == 1) {
            adapter?.setList(page.list)
        } else {
            // The check above has already ruled out a null or empty list, so the non-null
            // assertion holds here.
            adapter?.addData(page.list!!)
        }
    }

    override fun initView() {
        super.initView()
        if (intent != null){
           // A missing extra or a null value both leave taskId as an empty string.
           taskId = if (intent.hasExtra("TaskId")) intent.getStringExtra("TaskId") ?: "" else ""
           finished = if (intent.hasExtra("isFinish")) intent.getBooleanExtra("isFinish", false) else false
           rejected = if (intent.hasExtra("isReject")) intent.getBooleanExtra("isReject", false) else false
        }
        if (finished){
            setTitleText("已完成记录")
        }else if(rejected){
            setTitleText("驳回记录")
        }else{
            setTitleText("审核记录")
        }

        // 搜索功能
        searchLayout?.visibility = View.VISIBLE
        // 搜索框功能-确定按钮搜索
        searchEdit?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(searchEdit!!)
                val inputKey = searchEdit!!.text.toString()
                // Empty input does not trigger a search; the text watcher below handles a cleared
                // box.
                if (!TextUtils.isEmpty(inputKey)) {
                    keyword = inputKey
                    pageNo = 1
                    if (finished){
                        presenter.loadExamineListAlt(taskId, pageNo,keyword)
                    }else if (rejected){
                        presenter.loadExamineListTwo(taskId, pageNo,keyword)
                    }else{
                        presenter.loadExamineList(taskId, pageNo,keyword)
                    }
                }
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs.
            return@setOnEditorActionListener false
        }
        // 清除关键词加载重新请求数据
        searchEdit!!.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Runs on every edit but reloads only when the box becomes empty, which drops the
                // keyword and restores the unfiltered first page.
                if (TextUtils.isEmpty(searchEdit!!.text.toString())){
                    keyword = ""
                    pageNo = 1
                    if (finished){
                        presenter.loadExamineListAlt(taskId, pageNo,keyword)
                    }else if (rejected){
                        presenter.loadExamineListTwo(taskId, pageNo,keyword)
                    }else{
                        presenter.loadExamineList(taskId, pageNo,keyword)
                    }
                }
            }

        })


        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // Sets the placeholder text each time the empty layout is inflated.
        loadingLayout?.setOnEmptyInflateListener { emptyView ->
           val emptyTip = emptyView.findViewById<TextView>(R.id.textTip)
           emptyTip.text = "暂无审核记录"
        }

        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = ExamineRecordAdapter()
        // Registers the avatar view for child clicks so that the child click listener below
        // receives its taps.
        adapter!!.addChildClickViewIds(R.id.iv_header)
        recyclerView?.adapter = adapter

        // 下拉刷新加载更多
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                if (finished){
                    presenter.loadExamineListAlt(taskId, pageNo,keyword)
                }else if (rejected){
                    presenter.loadExamineListTwo(taskId, pageNo,keyword)
                }else{
                    presenter.loadExamineList(taskId, pageNo,keyword)
                }
                // Closes the refresh header after 200 ms whether or not the response has arrived
                // yet.
                this@ExamineRecordActivity.refreshLayout?.finishRefresh(200)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page index is advanced before the check. With total 25 and 20 rows loaded, 5
                // remain, so page pageNo is requested. With 25 rows loaded, the else branch marks
                // the footer as having no more data.
                pageNo += 1
                if (pageNo > 0 && adapter != null) {
                    if (total - adapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        if (finished){
                            presenter.loadExamineListAlt(taskId, pageNo,keyword)
                        }else if (rejected){
                            presenter.loadExamineListTwo(taskId, pageNo,keyword)
                        }else{
                            presenter.loadExamineList(taskId, pageNo,keyword)
                        }
                        this@ExamineRecordActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        // Holds the load-more footer for 1000 ms before closing it when no further
                        // page exists.
                        this@ExamineRecordActivity.refreshLayout?.finishLoadMore(1000)
                    }
                }
            }
        })

        // 第一次默认加载
        pageNo = 1
        // The first load always uses page 1 and an empty keyword.
        if (finished){
            presenter.loadExamineListAlt(taskId, pageNo,keyword)
        }else if (rejected){
            presenter.loadExamineListTwo(taskId, pageNo,keyword)
        }else{
            presenter.loadExamineList(taskId, pageNo,keyword)
        }

        adapter?.setOnItemClickListener { a, _, position ->
            val data = a.data[position] as ExamineRecordList
            // Rows without an id are ignored; otherwise the record's history screen opens with
            // isCustomer set to true.
            if (data.id != null){
                val intent = Intent(context, ExamineHisRecordActivity::class.java).apply {
                    putExtra("RecID", data.id)
                    putExtra("isCustomer", true)
                }
                startActivity(intent)
            }
        }
        // 点击头像跳转个人主页
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_header){
                val personal = adapter.data[position] as ExamineRecordList?
                if (personal == null){
                    return@setOnItemChildClickListener
                }
                // Reuses this activity's own intent rather than a new one, so extras already on
                // it, such as TaskId and the mode flags, travel along with the new ones.
                intent.setClass(context, PersonalPageActivity::class.java)
                intent.putExtra("isPersonal", false)
                intent.putExtra("UserID", personal.userId)
                intent.putExtra("IsNeedChatEntrance", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Binds every view by id; initView dereferences searchEdit with a non-null assertion, so these
     * fields must be set before initView runs.
     */
    override fun initToolbar() {
        super.initToolbar()
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
        searchLayout = findViewById(R.id.llRecordSearch)
        searchEdit = findViewById(R.id.ed_search)
    }
}
