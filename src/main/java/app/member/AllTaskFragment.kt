/*
 * Shows a paged list of tasks fetched by POSTing filter values to "/task/taskIndex", with
 * pull-to-refresh and load-more on a SmartRefreshLayout. The filter state (highType, typesName,
 * priceIndex, sortType) and the current page live in fields, and requestTasks writes its arguments
 * back into them, so later load-more and refresh calls reuse the last filter. A page-1 response
 * replaces the list 100 ms later on the main looper, and later pages append to it. The tasks field
 * mirrors the adapter so item clicks can find the task id. Outside callers change the filter
 * through refreshTasks, which acts only once a first response has arrived.
 */
package app.member

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeTaskAdapter
import helper.ConfirmCallback
import app.fragment.BasePresenterFragment
import app.http.HttpClient
import app.http.JsonCallback
import app.presenter.EmptyPresenter
import app.util.JsonParams
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.model.TaskListModel
import com.telsano.kuaijianzhi.model.TaskTypesModel
import com.telsano.kuaijianzhi.model.bus.TaskAllScrollToPositionBus
import com.telsano.kuaijianzhi.model.json.task_list.TaskListBeen
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllTaskFragment : BasePresenterFragment<Any, EmptyPresenter>() {
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null

    private var types: List<TaskTypesModel.DataBean.TypesBean>? = null

    private var sortType = 0

    private var typesName: String? = null


    private var adapter: HomeTaskAdapter? = null


    private var listener: ConfirmCallback? = null

    private var total = 0
    /**
     * Items asked per request; load-more compares total with the adapter's row count, so with
     * total 250 and 200 rows shown, page 3 is requested.
     */
    private val pageSize = 100
    private var page = 1
    private var highType = -1
    private var priceIndex = -1


    /**
     * Stays true until the first onResponse (errors do not clear it); while true, refreshTasks
     * drops its arguments.
     */
    private var firstLoad = true


    override fun createPresenter(): EmptyPresenter = EmptyPresenter()
    override fun initArguments(arguments: Bundle) {
        types = arguments.getSerializable("types") as List<TaskTypesModel.DataBean.TypesBean>?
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
        adapter = HomeTaskAdapter()
        recyclerView?.adapter = adapter
        setItemClickListener()

        footer = view.findViewById(R.id.footer)

        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the check, and a request, when made, asks for this new
                // page.
                page++
                if (page > 0 && adapter != null) {
                    // More rows are fetched only while the server's total exceeds the rows already
                    // shown; otherwise the footer switches to its no-more-data state.
                    if (total - adapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        requestTasks(
                            pageSize, page, highType, typesName,
                            priceIndex, sortType
                        )
                    } else {
                        footer?.setNoMoreData(true)
                    }
                }
                // The load-more animation is finished after 200 ms whether or not a request was
                // sent.
                this@AllTaskFragment.refreshLayout?.finishLoadMore(200)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1 with the stored filters, and the response
                // then replaces the list.
                page = 1
                syncRequestTasks()
            }
        })
    }

    override fun initView(bundle: Bundle?) {

    }

    override fun loadData() {
        syncRequestTasks()
    }

    /**
     * Mirror of the adapter's rows read by the click handler, whose position indexes into it; it
     * is empty between a page-1 response and the delayed fill.
     */
    val tasks: MutableList<TaskListBeen> = ArrayList()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: TaskAllScrollToPositionBus) {
        if (event.toPositionFlag) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    fun setHighType(highType: Int) {
        // Only stored; it goes out with the next request and with the detail intent.
        this.highType = highType
    }

    fun setConfirmCallback(callback: ConfirmCallback?) {
        listener = callback
    }

    private fun setItemClickListener() {
        adapter?.setOnItemClickListener { _, _, position ->
            Log.e(TAG, "setOnItemClickListener: $position")
            // Clicks are ignored while the mirror is empty, for instance during the 100 ms before
            // a page-1 result is applied.
            if (tasks.isEmpty()) {
                return@setOnItemClickListener
            }
            val bean = tasks[position]
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("TaskId", "" + bean.taskId)
            intent.putExtra("highType", "" + highType)
            intent.putExtra("types", typesName)
            context!!.startActivity(intent)
        }
    }


    /**
     * @param pageSize  分页数目
     * @param page      当前页码
     * @param highType  类型
     * @param priceSort 金额排序
     */

    private fun requestTasks(
        pageSize: Int, page: Int, highType: Int, typesName: String?,
        priceSort: Int, sortType: Int
    ) {
        // Storing the arguments lets onLoadMore, onRefresh and the click handler reuse the same
        // filter and page.
        this.typesName = typesName
        this.page = page
        this.highType = highType
        priceIndex = priceSort
        val json =
            JsonParams.highTypeFirstInJson(
                pageSize, page, highType, typesName, priceSort,
                sortType
            )
        HttpClient.getInstance()
            .post(context, "/task/taskIndex", json, object : JsonCallback(context) {
                override fun onResponse(bodyStr: String) {
                    refreshLayout?.finishRefresh(200)
                    // Set on every response that reaches onResponse, even when the body's code is
                    // not 1.
                    firstLoad = false
                    val been = JSON.parseObject(bodyStr, TaskListModel::class.java)
                    // A code other than 1 or a missing page list leaves both lists and total
                    // unchanged.
                    if (been != null && been.code == 1) {
                        if (been.data != null && been.data.page != null && been.data.page.list != null) {
                            total = been.data.page.total
                            val data = been.data.page.list
                            if (page <= 1) {
                                // For page 1 the mirror is cleared at once and the empty state
                                // chosen: an empty result calls showLoading, a non-empty one
                                // hideLoading.
                                if (page == 1) {
                                    tasks.clear()
                                    if (data.isNotEmpty()) {
                                        hideLoading()
                                    } else {
                                        showLoading()
                                    }
                                }
                                //延时100毫秒后设置首页数据
                                val handler = Handler(Looper.getMainLooper())
                                // The adapter and tasks are filled together 100 ms later.
                                val runnable = Runnable {
                                    tasks.clear()
                                    tasks.addAll(data)
                                    // The adapter receives data itself while tasks holds a copy of
                                    // its items, so both show the same rows after this runs.
                                    adapter!!.setNewInstance(data)
                                }
                                handler.postDelayed(runnable, 100)
                            } else {
                                adapter!!.addData(data)
                            }
                            // Later pages append here; page 1 fills tasks along with the adapter.
                            if (page > 1) {
                                // Example: if page 1 brought 100 rows, page 2 with 100 more leaves
                                // the adapter and tasks both holding 200.
                                tasks.addAll(data)
                            }
                        }
                    }
                }


                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // Only stops the refresh animation; the lists and total stay as they were.
                    refreshLayout?.finishRefresh(200)
                }

                override fun convertResponse(s: String) {

                }

            })
    }


    fun refreshTasks(
        typesName: String?, typeId: Int, sortType: Int, refreshNow: Boolean,
        isFilterByMoney: Boolean
    ) {
        // Filter changes before the first response are dropped; after it, the arguments replace
        // the stored filter.
        synchronized(lock) {
            if (adapter != null) {
                if (page == 1) {
                    tasks.clear()
                }
            }
            if (!firstLoad) {
                this.highType = typeId
                // The sortType argument is stored as priceIndex and sent as priceSort; the
                // sortType field is assigned nowhere else and stays 0.
                priceIndex = sortType
                this.typesName = typesName
                if (refreshNow) {  //  刷新
                    page = 1
                    syncRequestTasks()
                } else {
                    // autoRefresh plays the refresh animation and reaches onRefresh, which resets
                    // the page and requests just as the branch above does.
                    refreshLayout?.autoRefresh()
                }
            }
        }
    }

    /**
     * Shared by refreshTasks and syncRequestTasks; it covers issuing the request and the listener
     * call, while onResponse runs whenever the callback fires.
     */
    private val lock = Any()


    private fun syncRequestTasks() {
        synchronized(lock) {
            requestTasks(pageSize, page, highType, typesName, priceIndex, sortType)
            // onConfirm is called right after requestTasks returns, not after the response is
            // parsed.
            listener?.onConfirm()
        }
    }




    companion object {
        private val TAG = AllTaskFragment::class.java.simpleName
        fun newInstance(list: List<TaskTypesModel.DataBean.TypesBean>?): Fragment {
            val args = Bundle()
            val fragment: Fragment = AllTaskFragment()
            // The list must be Serializable at runtime or this cast throws; initArguments reads it
            // back under the same "types" key.
            args.putSerializable("types", list as Serializable?)
            fragment.arguments = args
            return fragment
        }
    }
}
