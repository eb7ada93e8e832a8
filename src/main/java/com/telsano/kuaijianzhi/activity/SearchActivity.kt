/*
 * Search screen with two states. The quick-search panel shows search history and top tasks, and
 * the refresh layout shows the results. initToolbar binds every view, loads top tasks and history,
 * and wires the listeners. A search can start from the keyboard's search action, a history tap, a
 * pull to refresh or a load-more. Each one calls presenter.searchTasks with pageSize, page and the
 * current input. The presenter replies through showMessage with the raw JSON body, which switches
 * to the results state and fills resultAdapter. page and total are shared across these paths and
 * decide whether data is replaced or appended, and whether more pages exist.
 */
package com.telsano.kuaijianzhi.activity

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeJobAdapter
import app.adapter.HomeTopTaskAdapter
import app.adapter.SearchHistoryAdapter
import app.presenter.SearchPresenter
import app.view.HomeTopTaskView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.SearchModel
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen
import ezy.ui.layout.LoadingLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SearchActivity : BaseActivity<HomeTopTaskView, SearchPresenter>(), HomeTopTaskView {

    var searchInput: EditText? = null
    private var cancelText: TextView? = null
    private var resultList: RecyclerView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var footer: ClassicsFooter? = null
    private var loadingLayout: LoadingLayout? = null
    private var quickSearchView: ScrollView? = null

    private var historyLayout: LinearLayout? = null
    private var historyList: RecyclerView? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    private var clearHistoryIcon: AppCompatImageView? = null

    private var moreTaskLayout: LinearLayout? = null
    private var moreTaskList: RecyclerView? = null
    private var moreTaskAdapter: HomeTopTaskAdapter? = null

    private var resultAdapter: HomeJobAdapter? = null

    /**
     * Set from each successful response. onLoadMore compares it against the loaded item count.
     */
    private var total = 0
    private val pageSize = 10;
    /**
     * Reset to 1 for every new search. A value of 1 makes showMessage replace the results instead
     * of appending.
     */
    private var page = 1;

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * Hides the history section when the list is empty, so no empty header is left on screen.
     */
    override fun showStringList(historyList: MutableList<String>) {
        if (historyList.isEmpty()) {
            historyLayout?.setVisibility(View.GONE)
        } else {
            historyLayout?.setVisibility(View.VISIBLE)
            historyAdapter?.setNewData(historyList)
        }
    }

    override fun showMessage(body: String) {
        refreshLayout?.setVisibility(View.VISIBLE);
        quickSearchView?.setVisibility(View.GONE)
        // A code of 1 is treated as success. Any other code shows the server's message in the
        // empty view.
        val model = JSON.parseObject(body, SearchModel::class.java)
        if (model.getCode() == 1) {
            // The empty tip is reset to the default text first, because an earlier failed search
            // may have left the server's message in it.
            showEmpty("未找到相关任务")
            total = model.data.page.total
            if (total <= 0) {
                loadingLayout!!.showEmpty();
            } else {
                loadingLayout!!.showContent();
                val list = model.data.page.list
                // Page 1 replaces the adapter data. Later pages append to it.
                if (page == 1) {
                    resultAdapter!!.setList(list)
                } else {
                    resultAdapter!!.addData(list)
                }
            }
        } else {
            showEmpty(model.msg)
            loadingLayout!!.showEmpty();
        }
    }

    override fun showError(msg: String) {
        showToast3(msg);
    }

    /**
     * Only configures the loading and empty layouts and an inflate listener that writes s into
     * textTip. It does not show the empty view itself.
     */
    fun showEmpty(s: String) {
        loadingLayout!!.setLoading(R.layout.include_empty_loading);
        loadingLayout!!.setEmpty(R.layout.include_empty_layout);
        loadingLayout!!.setOnEmptyInflateListener { view ->
            (view.findViewById<View>(R.id.textTip) as TextView).text = s
        }
    }

    override fun showTopTasks(indexTopTasks: MutableList<HomeIndexTopTaskListBeen>) {
        if (indexTopTasks.isEmpty()) {
            moreTaskLayout?.setVisibility(View.GONE)
        } else {
            moreTaskAdapter?.setNewData(indexTopTasks)
            // The click listener captures this call's indexTopTasks list. Placeholder items with
            // isEmptyTop set do nothing when tapped.
            moreTaskAdapter?.setOnItemClickListener { adapter, view, i ->
                val bean = indexTopTasks[i]
                bean?.let {
                    if (!bean.isEmptyTop) {
                        val intent = Intent(context, TaskDetailActivity::class.java)
                        // taskId is sent as a string extra under "TaskId".
                        intent.putExtra("TaskId", bean.taskId.toString() + "")
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The count is only displayed as a toast through showError.
     */
    override fun setCount(i: Int) {
        showError(i.toString())
    }

    override fun initToolbar() {
        super.initToolbar()
        setStatusBarColor(R.color.white)
        searchInput = findViewById(R.id.ed_search)
        cancelText = findViewById(R.id.tv_cancel)
        resultList = findViewById(R.id.rv)
        refreshLayout = findViewById(R.id.sfl)
        footer = findViewById(R.id.footer)
        loadingLayout = findViewById(R.id.frame_loading)
        quickSearchView =  findViewById(R.id.llQuickSearch)
        historyLayout =  findViewById(R.id.llSearchHistory)
        historyList =  findViewById(R.id.rvSearchHistory)
        clearHistoryIcon =  findViewById(R.id.ivSearchDelHistory)
        moreTaskLayout = findViewById(R.id.llSearchMoreTask)
        moreTaskList =  findViewById(R.id.rvSearchMoreTask)

        // The screen starts in the quick-search state, with results hidden.
        refreshLayout?.setVisibility(View.GONE);
        quickSearchView?.setVisibility(View.VISIBLE)
        presenter?.loadTopTasks()
        cancelText?.setOnClickListener {
            // Cancel first returns from the results to the quick-search panel. It closes the
            // activity only when the panel is already showing.
            if (quickSearchView!!.getVisibility() == View.GONE) {
                refreshLayout?.setVisibility(View.GONE);
                quickSearchView?.setVisibility(View.VISIBLE);
            } else{
                finish();
            }
        }
        clearHistoryIcon?.setOnClickListener {
            presenter.clearSearchHistory()
        }
        resultList?.setLayoutManager(LinearLayoutManager(mContext))
        resultAdapter = HomeJobAdapter()
        resultList?.setAdapter(resultAdapter);
        showEmpty("未找到相关任务");
        searchInput?.setHint("输入你想搜索的关键词")
        searchInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled. An empty query sends no request but still
                // consumes the event by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(searchInput!!)
                    val text = searchInput!!.text.toString()
                    if (!TextUtils.isEmpty(text)) {
                        // The query is saved to history before the search request is sent.
                        presenter?.addSearchHistory(text)
                        page = 1
                        presenter!!.searchTasks(pageSize, page, searchInput!!.text.toString())
                    }
                    return true
                } else {
                    return false
                }
            }
        })
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter!!.searchTasks(pageSize, page, searchInput!!.text.toString())
                // The refresh animation ends after 200 ms, whether or not the response has
                // arrived.
                this@SearchActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is incremented before the check. For example, with total 25 and 20 items
                // loaded, page goes from 2 to 3 and page 3 is requested. With 25 loaded, no
                // request is sent and the footer shows no more data, even though page has still
                // been increased.
                page++
                if (page > 0 && resultAdapter != null) {
                    if (total - resultAdapter!!.data.size > 0) {
                        footer?.setNoMoreData(false);
                        presenter!!.searchTasks(pageSize, page, searchInput!!.text.toString())
                        this@SearchActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true);
                        this@SearchActivity.refreshLayout?.finishLoadMore(1000)
                    }
                }
            }
        })

        // Rows are cast to ListBean. A null row is ignored.
        resultAdapter!!.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.data[i] as SearchModel.DataBean.PageBean.ListBean?
            if (bean == null) {
                return@setOnItemClickListener
            }
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("TaskId", bean.taskId.toString() + "")
            startActivity(intent)
        }
        historyAdapter = SearchHistoryAdapter()
        // A wrapping flexbox lays out the history entries, with vertical scrolling disabled on
        // this list.
        val layoutManager: FlexboxLayoutManager = object : FlexboxLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        historyList?.setLayoutManager(layoutManager)
        historyList?.setAdapter(historyAdapter)
        // History is loaded twice: once to fill the adapter and once to decide whether the section
        // is visible.
        historyAdapter?.setNewData(presenter?.loadSearchHistory())
        val searchHistoryList = presenter?.loadSearchHistory()?: mutableListOf()
        if (searchHistoryList.isEmpty()) {
            historyLayout?.setVisibility(View.GONE)
        } else {
            historyLayout?.setVisibility(View.VISIBLE)
        }
        // Tapping a history entry puts it in the input and searches from page 1. Unlike the
        // keyboard path, it does not add to history or hide the keyboard.
        historyAdapter?.setOnItemClickListener { adapter, view, i ->
            searchInput!!.setText(adapter.data[i] as String)
            page = 1
            presenter!!.searchTasks(pageSize, page, searchInput!!.text.toString())
        }
        moreTaskAdapter = HomeTopTaskAdapter()
        // Vertical scrolling is disabled on the top-task list as well.
        val layoutManager2: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        moreTaskList!!.setLayoutManager(layoutManager2)
        moreTaskList!!.setAdapter(moreTaskAdapter)
    }
}
