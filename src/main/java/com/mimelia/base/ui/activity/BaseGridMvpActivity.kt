/*
 * Grid page base that adds an MVP delegate and a GridView inside a SmartRefreshLayout to
 * BaseActivity's onCreate order. initPresenter hands presenter setup to a lazily built
 * MvpDelegateImpl. initView then binds the refresh, grid and loading views, installs the subclass
 * adapter and listeners, and stores newPresenter(). Pull to refresh resets the page to 1 before
 * refreshData, and load more adds one before loadMoreData, so subclasses read getPageNum() for the
 * page to request.
 */
package com.mimelia.base.ui.activity

import android.os.Bundle
import android.widget.BaseAdapter
import app.mvp.MvpDelegateImpl
import app.mvp.MvpCallback
import app.mvp.MvpLifecycle
import com.weltevia.kuaijianzhi.R
import app.view.base.MessageView
import com.mimelia.base.ui.BaseActivity
import com.mimelia.base.widget.LineGridView
import com.mimelia.base.widget.LoadingRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import ezy.ui.layout.LoadingLayout
import mvp.base.BasePresenter
import java.util.ArrayList

/**
 * GridView + MVP 基类。
 *
 * - 使用 MvpLifecycle 管理 presenter 生命周期
 * - 将列表刷新 / 加载更多的具体行为下放给子类实现
 */
abstract class BaseGridMvpActivity<V : MessageView, P : BasePresenter<V>, D> :
    BaseActivity(), MessageView, MvpCallback<V, P> {

    /**
     * getPresenter throws while this is still null.
     */
    private var presenter: P? = null
    private var mvpDelegate: MvpLifecycle<V, P>? = null

    init {
        ArrayList<D>()
    }

    var refreshLayout: SmartRefreshLayout? = null
    var loadingLayout: LoadingLayout? = null
    var gridView: LineGridView? = null

    private var adapter: BaseAdapter? = null
    private var pageNum = 1

    /**
     * The cast is unchecked. The subclass must itself implement V, otherwise the failure appears
     * where the result is used.
     */
    override fun getMvpView(): V = this as V

    override fun requireMvpView(): V = this as V

    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }

    override fun getPresenter(): P = presenter!!

    /**
     * 子类创建 BaseAdapter 实例。
     */
    abstract fun createAdapter(): BaseAdapter

    /**
     * 列表刷新时请求数据。
     */
    abstract fun refreshData()

    /**
     * 列表加载更多时请求数据。
     */
    abstract fun loadMoreData()

    override fun initView() {
        initViews()
        // The presenter is stored after the delegate's onCreate has already run, because
        // BaseActivity calls initPresenter before initView.
        setPresenter(newPresenter())
    }

    override fun initPresenter(savedInstanceState: Bundle?) {
        // MVP 生命周期交由代理管理
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The delegate is torn down before super.onDestroy unregisters the activity from EventBus
        // and the activity stacks.
        getMvpDelegate().onDestroy()
        super.onDestroy()
    }

    /**
     * 初始化 RefreshLayout / GridView / LoadingLayout
     */
    fun initViews() {
        // Each view is looked up by a fixed id and may be missing. Safe calls skip null views, so
        // a layout without R.id.refresh gets no header, footer or listeners.
        refreshLayout = findViewById(R.id.refresh)
        refreshLayout?.let {
            it.setRefreshHeader(LoadingRefreshHeader(this))
            it.setRefreshFooter(ClassicsFooter(this))
        }

        gridView = findViewById(R.id.grid)

        loadingLayout = findViewById(R.id.frame_loading)
        loadingLayout?.let {
            it.setLoading(R.layout.item_loading)
            it.setEmpty(R.layout.common_empty_content)
        }

        setupAdapter()
        setupRefreshListeners()
    }

    /**
     * 创建并绑定 Adapter。
     */
    fun setupAdapter() {
        adapter = createAdapter()
        gridView?.adapter = adapter
    }

    /**
     * 设置 SmartRefreshLayout 的刷新 / 加载回调。
     */
    fun setupRefreshListeners() {
        refreshLayout?.let { layout ->
            layout.setOnRefreshListener {
                setPageNum(1)
                refreshData()
            }
            layout.setOnLoadMoreListener {
                // For example, after two load-more events pageNum is 3, and a refresh sets it back
                // to 1. Nothing here lowers the page again if a load fails; the subclass must
                // handle that.
                setPageNum(getPageNum() + 1)
                loadMoreData()
            }
        }
    }

    /**
     * Both listeners go through this setter and getPageNum, so a subclass override sees every page
     * change.
     */
    open fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    fun getAdapter(): BaseAdapter? = adapter

    open fun getPageNum(): Int = pageNum

    /**
     * Created on the first call and reused afterwards, so initPresenter and onDestroy work on the
     * same delegate.
     */
    fun getMvpDelegate(): MvpLifecycle<V, P> {
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegateImpl(this)
        }
        return mvpDelegate!!
    }
}
