/*
 * RecyclerView list base. initView looks up the refresh, list and loading views by id, gives the
 * list a LinearLayoutManager, installs the subclass adapter and wires pull to refresh and load
 * more. Unlike the grid bases, these views are required: the non-null assertions make a missing id
 * throw during initView. Each gesture records in isRefreshing which one fired and updates pageNum
 * before calling refreshData or loadMoreData. initPresenter does nothing here.
 */
package com.mimelia.base.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltevia.kuaijianzhi.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mimelia.base.ui.BaseActivity
import com.mimelia.base.widget.LoadingRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import ezy.ui.layout.LoadingLayout

abstract class BaseListActivity<D, H : BaseViewHolder> : BaseActivity() {
    // 列表刷新视图
    var refreshLayout: SmartRefreshLayout? = null

    // 列表视图实例
    var recyclerView: RecyclerView? = null
    private var adapter: BaseQuickAdapter<D, H>? = null

    // 加载布局
    var loadingLayout: LoadingLayout? = null

    // 是否正在刷新
    var isRefreshing: Boolean = false

    // 当前页码
    private var pageNum = 1

    /**
     * 子类创建具体的QuickAdapter
     **/
    abstract fun createAdapter(): BaseQuickAdapter<D, H>

    /**
     * 刷新数据
     */
    abstract fun refreshData()

    /**
     * 加载更多数据
     **/
    abstract fun loadMoreData()

    /**
     * Left empty, so this base creates no presenter; BaseListMvpActivity overrides it.
     */
    override fun initPresenter(savedInstanceState: Bundle?) {
        // 子类初始化presenter
    }

    /**
     * 初始化界面
     */
    override fun initView() {
        initViews()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        refreshLayout = findViewById(R.id.refresh)
        // 设置头部刷新样式
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(this))
        // 设置底部加载样式
        refreshLayout!!.setRefreshFooter(ClassicsFooter(this))
        recyclerView = findViewById(R.id.lv)
        // LinearLayoutManager defaults to a vertical list.
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        loadingLayout = findViewById(R.id.frame_loading)

        loadingLayout!!.setLoading(R.layout.item_loading)
        loadingLayout!!.setEmpty(R.layout.common_empty_content)
        setupAdapter()
        setupRefreshListeners()
    }

    /**
     * 初始化适配器
     **/
    private fun setupAdapter() {
        adapter = createAdapter()
        if (recyclerView != null) {
            recyclerView!!.setAdapter(adapter)
        }
    }

    /**
     * 设置刷新加载数据的监听
     */
    private fun setupRefreshListeners() {
        refreshLayout?.let {
            it.setOnRefreshListener {
                isRefreshing = true
                // A refresh always restarts from page 1 whatever the current page is.
                setPageNum(1)
                refreshData()
            }
            it.setOnLoadMoreListener {
                isRefreshing = false
                // For example, page 1 becomes 2 on the first load more and 3 on the next.
                setPageNum(getPageNum() + 1)
                loadMoreData()
            }
        }
    }

    /**
     * 设置当前页码
     * @param pageNum 当前页码
     **/
    open fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    /**
     * 获取列表适配器
     * @return 适配器
     **/
    fun getAdapter(): BaseQuickAdapter<D, H>? {
        return adapter
    }

    /**
     * 获取当前页码
     * @return 当前页码
     **/
    open fun getPageNum(): Int = pageNum
}
