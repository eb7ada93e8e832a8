/*
 * Shows a paged list of fast-examine tasks for the FastType read from arguments, with SmartRefresh
 * pull-to-refresh and load-more driving the presenter's requests. Each response comes back through
 * showSearchItem, which records total and then replaces the list on page 1 or appends to it on
 * later pages. page and total are the state shared between the refresh listeners and that
 * callback. Tapping an item opens TaskDetailActivity with its task id.
 */
package app.member

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HomeJobAdapter
import app.fragment.BaseListFragment
import app.presenter.FastExaminePresenter
import app.view.SearchItemView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.model.SearchModel
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 快检任务界面2
 */
class FastExamineTaskFragment : BaseListFragment<SearchItemView, FastExaminePresenter>(), SearchItemView {
    override fun finishRefresh() {
        // The presenter calls this to start an automatic refresh, which in turn runs onRefresh and
        // reloads page 1.
        refreshLayout?.autoRefresh()
    }

    override fun createPresenter(): FastExaminePresenter {
        return FastExaminePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task1
    }

    override fun showMessage(msg: String) {
        showToast(msg)
        finishLoading()
    }


    private var adapter: HomeJobAdapter? = null
    private var fastType: Int = 1

    override fun showSearchItem(been: SearchModel.DataBean) {
        val showTime = been.fastExamineStatus

        total = been.page.total

        // A status other than 1 means the response falls outside the fast-examine window, so only
        // the hint is shown and the adapter is left unchanged.
        if(showTime == 1){
            // A total of zero or less ends loading without changing the adapter.
            if(total <= 0) {
                finishLoading()
            }else{
                //显示数据
                hideLoading()
                val beans: List<SearchModel.DataBean.PageBean.ListBean> = been.page.list
                if(page == 1){
                    adapter!!.setList(beans)
                }else{
                    adapter!!.addData(beans)
                }
            }
        }else{
            showHint("不在秒审时间内，请于早上6点后再试")
            finishLoading()
        }
    }

    override fun lazyLoad() {
        // The first page loads when the tab is first shown; a filled list is kept on revisit.
        if (adapter != null && adapter!!.data.isEmpty()) {
            page = 1
            presenter!!.loadFastExamineTasks(fastType, pageSize, page)
        }
    }

    private fun readArguments(){
        val arguments = arguments
        if(arguments != null){
            fastType = arguments.getInt("FastType",1)
        }
    }


    override fun initView(view: View?) {
        super.initView(view)
        showHint("期待您加入秒审.")
        // Arguments are read before any request is made, so every load uses the given FastType,
        // which defaults to 1.
        readArguments()
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = HomeJobAdapter()
        recyclerView.adapter = adapter
        // 刷新轮
        refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(layout: RefreshLayout) {
                page = 1
                presenter!!.loadFastExamineTasks(fastType,pageSize,page)
                refreshLayout!!.finishRefresh(200)
            }
            override fun onLoadMore(layout: RefreshLayout) {
                // page advances before the check. For example, with total 25 and 20 rows shown, 5
                // remain and page 2 is requested. With all 25 shown, the footer is marked as
                // having no more data.
                page++
                val adapter = adapter
                if (page > 0 && null != adapter) {
                    if (total - adapter.data.size > 0) {
                        // 设置是否为无更多数据
                        footer!!.setNoMoreData(false)
                        presenter!!.loadFastExamineTasks(fastType,pageSize,page)
                    } else {
                        // 设置是否为无更多数据
                        footer!!.setNoMoreData(true)
                    }
                }
                refreshLayout!!.finishLoadMore(200)
            }
        })
        adapter?.setOnItemClickListener { mAdapter, _, position ->
            val taskBean = mAdapter.data[position] as SearchModel.DataBean.PageBean.ListBean
            val intent = Intent(context, TaskDetailActivity::class.java)
            // The task id is passed as a string extra under TaskId.
            intent.putExtra("TaskId", taskBean.taskId.toString() + "")
            this.startActivity(intent)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
