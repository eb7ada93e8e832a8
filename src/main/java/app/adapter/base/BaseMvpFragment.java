/*
 * Base for MVP screens built as fragments. The subclass creates a presenter, which is attached in
 * onCreate and detached in onDestroy. The view's lifecycle is passed on to a set of empty hooks.
 * onCreate must run before onViewCreated, because onViewCreated ends by starting the presenter
 * that onCreate attached.
 */
package app.adapter.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.util.LoadingManager;

/**
 * MVP Fragment 基类：创建并绑定 presenter，加载 getLayoutId 布局，视图创建后调用各初始化方法，每次 onResume 调用 lazyLoad/loadData。
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<?>> extends Fragment implements BaseView {
    protected P presenter;
    protected View rootView;

    /**
     * This is called once, in onCreate. If it returns null, the attach, start and detach steps are
     * all skipped.
     */
    protected abstract P createPresenter();

    /**
     * Zero means there is no layout, so onCreateView returns null. Without a view, the framework
     * does not call onViewCreated, so none of the init hooks run.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves the fragment manager to add the view to the
        // container.
        rootView = getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks are all empty here. A subclass overrides whichever names it uses, and each
        // one runs once per created view, in the order shown.
        initView(view);
        initViews(view);
        setupView(view);
        bindViews(view);
        onViewCreated(view);
        initData(view);
        initData();
        initListeners();
        // The presenter starts only after every hook has run, so its onStart can rely on views the
        // subclass has already set up.
        if (presenter != null) presenter.start();
    }

    public void initView(View view) {}
    public void initViews(View view) {}
    public void setupView(View view) {}
    public void bindViews(View view) {}
    public void onViewCreated(View view) {}
    public void initData(View view) {}
    public void initData() {}
    public void initListeners() {}
    public void loadData() {}
    public void lazyLoad() {}

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
        loadData();
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
    }

    public void showToast3(String msg) { if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg); }
    public void toast(String msg) { showToast(msg); }

    /**
     * The check comes first because EventBus refuses to register the same subscriber twice. Unlike
     * BaseFragment, this class registers only when a subclass asks.
     */
    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public void dismissLoading() {
        LoadingManager.Companion.getInstance().dismissAll();
    }

    @Override
    public void onDestroy() {
        // The presenter's stop and destroy hooks run before the EventBus unregister. The
        // isRegistered check leaves alone a fragment that never called registerEventBus(this).
        if (presenter != null) presenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
