/*
 * Base for paged list screens. It owns the presenter's lifecycle, finds the refresh layout,
 * loading layout, list and footer by fixed ids, and switches between the content and an empty
 * state. Subclasses supply the layout and the presenter. Each helper does nothing when its view is
 * missing, so the layout must use these ids for the helpers to have any effect. EventBus
 * registration is automatic for a subclass that declares a public @Subscribe method.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weltevia.kuaijianzhi.R;

import app.adapter.base.BasePresenter;
import app.adapter.base.BaseView;
import ezy.ui.layout.LoadingLayout;

/**
 * 带 presenter 的分页列表 Fragment 基类：刷新控件、加载/空布局、页码。每次 onResume 调用 lazyLoad/loadData。
 */
public abstract class BaseListFragment<V, P extends BasePresenter<?>> extends Fragment implements BaseView {
    protected P presenter;
    protected View rootView;
    protected SmartRefreshLayout refreshLayout;
    protected ClassicsFooter footer;
    protected RecyclerView recyclerView;
    protected LoadingLayout loadingLayout;
    /**
     * page, pageIndex and pageNo all start at 1, and pageSize starts at 20. Nothing in this class
     * advances or resets them.
     */
    protected int page = 1;
    protected int pageIndex = 1;
    protected int pageNo = 1;
    protected int pageSize = 20;
    protected int total;
    protected int totalCount;
    /**
     * The text for the empty view's tip. While it is null, the layout keeps its own text.
     */
    protected String titleText;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The presenter is attached before any view exists. It is started only in onViewCreated,
        // once the views have been found.
        if (presenter != null) presenter.attachView(this);
        // getMethods lists public methods, including inherited ones, so a public @Subscribe method
        // anywhere in the hierarchy triggers registration. The loop stops at the first match, so
        // the fragment registers only once.
        for (java.lang.reflect.Method m : getClass().getMethods()) {
            if (m.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId must return a real layout resource, because inflating id 0 throws.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.sflTaskManage);
        loadingLayout = view.findViewById(R.id.frame_loading);
        // Sets include_empty_layout as the empty view. showEmptyState later looks inside it for
        // textTip.
        if (loadingLayout != null) loadingLayout.setEmpty(R.layout.include_empty_layout);
        recyclerView = view.findViewById(R.id.rv);
        footer = view.findViewById(R.id.footer);
        initView(view);
        onViewCreated(view);
        // The presenter starts only after initView and onViewCreated(view) have run.
        if (presenter != null) presenter.start();
    }

    public void initView(View view) {}
    public void onViewCreated(View view) {}
    public void loadData() {}
    public void lazyLoad() {}

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transactions report through onHiddenChanged, and pager adapters report through
        // setUserVisibleHint. Both end in onVisibilityChanged, so a subclass can handle visibility
        // in one place.
        onVisibilityChanged(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged(isVisibleToUser);
    }

    public void onVisibilityChanged(boolean visible) {}

    public void finishRefresh() {
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    public void setEmptyText(String text) {
        titleText = text;
    }

    public void setEmptyHint(String text) { setEmptyText(text); }
    public void showHint(String text) { setEmptyText(text); }

    public void showEmptyView() { showEmptyState(); }

    /**
     * The tip is found inside the loading layout only after showEmpty. If titleText is null, the
     * layout's default text stays.
     */
    public void showEmptyState() {
        if (loadingLayout == null) return;
        loadingLayout.showEmpty();
        TextView tip = loadingLayout.findViewById(R.id.textTip);
        if (tip != null && titleText != null) tip.setText(titleText);
    }

    /**
     * Ends both refresh and load-more, then shows the empty state whether or not the list has
     * rows.
     */
    public void finishLoading() {
        finishRefresh();
        if (refreshLayout != null) refreshLayout.finishLoadMore();
        showEmptyView();
    }

    public void showContentView() {
        if (loadingLayout != null) loadingLayout.showContent();
    }

    public void showContent() { showContentView(); }
    public void hideLoading() { showContentView(); }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroy() {
        // The presenter detaches before the EventBus unregister and before the fragment itself is
        // destroyed.
        if (presenter != null) presenter.detachView();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
