/*
 * ViewBinding variant of the grid MVP base. It plugs into BaseViewBindingActivity through the
 * initViews and onMvpCreate hooks; when those run is decided there. initViews binds the views
 * through initViews2 and then stores newPresenter(). onDestroy ends the delegate before the parent
 * teardown. The views are found with findViewById by fixed ids, not taken from the binding. Paging
 * works the same way: refresh resets the page to 1, and load more adds one before loadMoreData.
 */
package com.mimelia.base.ui.activity

import android.os.Bundle
import android.widget.BaseAdapter
import androidx.viewbinding.ViewBinding
import app.mvp.MvpDelegateImpl
import app.mvp.MvpCallback
import app.mvp.MvpLifecycle
import com.weltevia.kuaijianzhi.R
import app.view.base.MessageView
import com.mimelia.base.widget.LineGridView
import com.mimelia.base.widget.LoadingRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import ezy.ui.layout.LoadingLayout
import mvp.base.BasePresenter
import java.util.ArrayList

/**
 * 结合 ViewBinding 的 GridView + MVP 基类。
 */
abstract class BaseGridMvpVBActivity<T : ViewBinding, V : MessageView, P : BasePresenter<V>, D> :
    BaseViewBindingActivity<T>(), MessageView, MvpCallback<V, P> {

    init {
        ArrayList<D>()
    }

    /**
     * Looked up by R.id.refresh in initViews2, not taken from the binding; it stays null if the
     * layout has no such id.
     */
    var refreshLayout: SmartRefreshLayout? = null

    // 加载布局
    var loadingLayout: LoadingLayout? = null

    // GridView
    var gridView: LineGridView? = null
    private var adapter: BaseAdapter? = null

    // 当前页码
    private var pageNum = 1

    /**
     * Set in initViews after initViews2 has run; getPresenter throws while it is null.
     */
    private var presenter: P? = null
    private var mvpDelegate: MvpLifecycle<V, P>? = null

    /**
     * 子类创建具体的Adapter
     **/
    abstract fun createAdapter(): BaseAdapter

    /**
     * 刷新数据
     */
    abstract fun refreshData()

    /**
     * 加载更多数据
     **/
    abstract fun loadMoreData()

    /**
     * The views, the adapter and the listeners are set up before newPresenter() is stored.
     * createAdapter must therefore not call getPresenter unless a presenter was already set.
     */
    override fun initViews() {
        // 初始化GridView相关视图
        initViews2()
        setPresenter(newPresenter())
    }

    /**
     * Starts the lazily created delegate with the saved state.
     */
    override fun onMvpCreate(savedInstanceState: Bundle?) {
        // MVP 生命周期交由代理管理
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The delegate's onDestroy runs before the parent teardown.
        getMvpDelegate().onDestroy()
        super.onDestroy()
    }

    /**
     * 初始化视图
     */
    fun initViews2() {
        refreshLayout = findViewById(R.id.refresh)
        refreshLayout?.let {
            // 设置头部刷新样式
            it.setRefreshHeader(LoadingRefreshHeader(this))
            // 设置底部加载样式
            it.setRefreshFooter(ClassicsFooter(this))
        }
        // 初始化GridView
        gridView = findViewById(R.id.grid)
        // findViewById returns null for an id missing from the layout, and the safe calls then
        // skip that view's setup.
        loadingLayout = findViewById(R.id.frame_loading)
        loadingLayout?.let {
            it.setLoading(R.layout.item_loading)
            it.setEmpty(R.layout.common_empty_content)
        }
        setupAdapter()
        setupRefreshListeners()
    }

    /**
     * 初始化适配器
     **/
    fun setupAdapter() {
        adapter = createAdapter()
        gridView?.adapter = adapter
    }

    /**
     * 设置刷新与加载更多监听
     */
    fun setupRefreshListeners() {
        refreshLayout?.let {
            it.setOnRefreshListener {
                setPageNum(1)
                refreshData()
            }
            it.setOnLoadMoreListener {
                // For example, starting from 1, two load-more events make the page 3, and the next
                // refresh sets it back to 1.
                setPageNum(getPageNum() + 1)
                loadMoreData()
            }
        }
    }

    /**
     * 设置当前页码
     **/
    open fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    /**
     * 获取列表适配器
     **/
    fun getAdapter(): BaseAdapter? = adapter

    /**
     * 获取当前页码
     * @return 当前页码
     **/
    open fun getPageNum(): Int = pageNum

    /**
     * 获取MvpLifecycle委托类
     */
    fun getMvpDelegate(): MvpLifecycle<V, P> {
        // Lazy creation means onMvpCreate and onDestroy share a single delegate.
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegateImpl(this)
        }
        return mvpDelegate!!
    }

    override fun getPresenter(): P {
        return presenter!!
    }

    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }

    override fun getMvpView(): V {
        // The cast is unchecked. The subclass must itself implement V, otherwise the failure
        // appears where the result is used.
        return this as V
    }

    override fun requireMvpView(): V {
        return this as V
    }
}
