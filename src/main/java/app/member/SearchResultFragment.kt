/*
 * Shows task search results, loaded by NewUserTaskPresenter2.loadNewUserTasks and delivered back
 * through showSearchModel, with refresh and load-more on a SmartRefreshLayout. The price index and
 * whether to start with the refresh animation come from the fragment arguments, while the page and
 * total fields steer paging. Page-1 results replace the adapter's rows and later pages append to
 * them.
 */
package app.member

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeJobAdapter
import app.fragment.BasePresenterFragment
import app.presenter.NewUserTaskPresenter2
import app.view.SearchResultView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.model.SearchModel
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SearchResultFragment :
        BasePresenterFragment<SearchResultView, NewUserTaskPresenter2>(), SearchResultView {
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null

    private var adapter: HomeJobAdapter? = null

    private var total = 0


    /**
     * Read from the "IsAutoRefresh" argument; it picks how loadData starts the first load.
     */
    private var autoRefresh = false

    override fun initArguments(arguments: Bundle) {
        if (arguments.containsKey("PriceIndex")) {
            // Without a "PriceIndex" argument the field keeps its default of 1.
            priceIndex = arguments.getInt("PriceIndex")
        }
        if (arguments.containsKey("IsAutoRefresh")) {
            autoRefresh = arguments.getBoolean("IsAutoRefresh", false)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_task

    override fun initLoadingLayout(view: View) {
        super.initLoadingLayout(view)
        showEmpty("无任务列表")

        refreshLayout = view.findViewById(R.id.sfl)
        recyclerView = view.findViewById(R.id.rv)
        recyclerView?.let {
            //设置线性布局管理器，排列Item
            it.layoutManager = LinearLayoutManager(activity)
        }
        adapter = HomeJobAdapter()
        recyclerView?.adapter = adapter
        footer = view.findViewById(R.id.footer)
        // The footer is put in its no-more-data state here and is not reset anywhere in this
        // class.
        footer?.setNoMoreData(true)

        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                if (page > 0 && adapter != null) {
                    // A request goes out only while total exceeds the rows shown; for example,
                    // total 150 with 100 rows shown asks for page 2.
                    if (total - adapter!!.data.size > 0) {
                        presenter?.loadNewUserTasks(pageSize, page, priceIndex)
                    }
                }
                this@SearchResultFragment.refreshLayout?.finishLoadMore(200)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter?.loadNewUserTasks(pageSize, page, priceIndex)
            }
        })
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (position > adapter.data.size - 1) {
                return@setOnItemClickListener
            }
            val bean = adapter.data[position] as SearchModel.DataBean.PageBean.ListBean
            val intent = Intent(requireContext(), TaskDetailActivity::class.java)
            intent.putExtra("TaskId", bean.taskId.toString())
            startActivity(intent)
        }
    }

    override fun showSearchModel(been: SearchModel) {
        refreshLayout?.finishRefresh(200)
        // A code other than 1, or a total of zero or less, calls showLoading and leaves the
        // current rows as they are.
        if (been.code == 1) {
            total = been.data.page.total
            if (total <= 0) {
                showLoading()
            } else {
                hideLoading()
                val data = been.data.page.list
                // page is the fragment's value when the response arrives, so a page-1 result
                // replaces the rows with setList while any other page appends.
                if (page == 1) {
                    adapter!!.setList(data)
                } else {
                    adapter!!.addData(data)
                }
            }
        } else {
            showLoading()
        }
    }

    override fun initView(bundle: Bundle?) {

    }

    override fun createPresenter(): NewUserTaskPresenter2 = NewUserTaskPresenter2()

    override fun loadData() {
        if (autoRefresh) {
            // autoRefresh plays the refresh animation and leads to onRefresh, which loads page 1;
            // otherwise the current page is loaded directly.
            refreshLayout?.autoRefresh()
        } else {
            presenter?.loadNewUserTasks(pageSize, page, priceIndex)
        }
    }

    /**
     * Declared after use, but property initialisers run at construction, before any callback reads
     * them.
     */
    private val pageSize = 100
    private var page = 1
    private var priceIndex = 1

}
