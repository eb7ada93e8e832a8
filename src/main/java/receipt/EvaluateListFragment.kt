/*
 * One page of the user's evaluations, shown in a RecyclerView inside a SmartRefreshLayout. The
 * refresh and load-more handlers and the presenter callbacks share pageNum. A refresh resets it to
 * 1 and a load-more raises it before the request. showEvaluations and showEmpty read it to decide
 * whether to replace the list or append to it. Every request asks for 20 items of the type passed
 * in the arguments.
 */
package receipt

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EvaluateListAdapter
import app.adapter.base.BaseMvpFragment
import app.presenter4.EvaluatePresenter
import app.view.user.EvaluateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telsano.kuaijianzhi.model.json.evaluate.EvaluateDataJsonModel
import com.weltevia.kuaijianzhi.R

/** 我的评价的一页：参数 EvaluateType 选评价类型，下拉刷新、上拉加载 */
class EvaluateListFragment : BaseMvpFragment<EvaluateView, EvaluatePresenter>(), EvaluateView {
    private val listAdapter = EvaluateListAdapter()
    private var refreshLayout: SmartRefreshLayout? = null
    private var pageNum = 1
    /**
     * This is read from the arguments on each use. With no argument, the type is "1".
     */
    private val type get() = arguments?.getString("EvaluateType") ?: "1"

    override fun createPresenter() = EvaluatePresenter()

    override fun getLayoutId() = R.layout.fragment_task1

    override fun initView(view: View) {
        val list = view.findViewById<RecyclerView>(R.id.rv)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = listAdapter
        refreshLayout = view.findViewById(R.id.sflTaskManage)
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                presenter.loadEvaluations(type, pageNum, 20)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is raised before the request and is never lowered on an empty or failed
                // answer, so the next load-more asks for the page after it.
                presenter.loadEvaluations(type, ++pageNum, 20)
            }
        })
        presenter.loadEvaluations(type, pageNum, 20)
    }

    override fun showEvaluations(model: EvaluateDataJsonModel) {
        val page = model.page?.list.orEmpty()
        if (pageNum == 1) listAdapter.setList(page) else listAdapter.addData(page)
        finishLoading()
        // Load-more stays on only while fewer items are listed than the total, and a missing page
        // or total counts as 0, which turns it off. Example: 40 shown of 45 keeps it on, and 45 of
        // 45 turns it off.
        refreshLayout?.setEnableLoadMore(listAdapter.data.size < (model.page?.total ?: 0))
    }

    override fun showEmpty() {
        // An empty later page keeps the rows already listed. Only an empty first page clears the
        // list.
        if (pageNum == 1) listAdapter.setList(null)
        finishLoading()
    }

    private fun finishLoading() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }
}
