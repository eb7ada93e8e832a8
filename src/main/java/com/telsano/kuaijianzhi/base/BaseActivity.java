/*
 * Runs a fixed setup order in onCreate and undoes it in onDestroy through presenter detach,
 * event-bus unregistration and view unbinding. Subclasses supply the layout and the presenter and
 * override only the hooks they need; the toast, status-bar and loading helpers are shared for
 * their use.
 */
package com.telsano.kuaijianzhi.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import app.adapter.base.BasePresenter;
import app.adapter.base.BaseView;
import app.util.LoadingManager;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP 页面基类：设置布局、绑定控件、创建并绑定 presenter，依次调用 initToolbar/bindViews/initView/initData/initListener。
 */
public abstract class BaseActivity<V, P extends BasePresenter<?>> extends AppCompatActivity implements BaseView {
    /**
     * All three names hold one instance, assigned together; reassigning one later leaves the
     * others unchanged.
     */
    public P presenter;
    protected P mPresenter;
    protected P mPresent;
    protected Context mContext;
    protected Unbinder unbinder;
    protected int screenWidth;
    protected int screenHeight;
    protected float density;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int layoutId = getLayoutId();
        // getLayoutId may finish the activity instead of giving a layout.
        if (isFinishing()) return;
        setContentView(layoutId);
        // Must follow setContentView, since ButterKnife resolves views from the content just set.
        unbinder = ButterKnife.bind(this);
        presenter = mPresenter = mPresent = createPresenter();
        // createPresenter may return null; every later presenter call is then skipped.
        if (presenter != null) presenter.attachView(this);
        // Registers only if some public method, inherited ones included, carries @Subscribe;
        // EventBus rejects registering a class without one.
        for (java.lang.reflect.Method m : getClass().getMethods()) {
            if (m.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        density = dm.density;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initToolbar();
        bindViews();
        initView();
        initData();
        initListener();
        // start runs after every hook, so views and data prepared in the hooks already exist.
        if (presenter != null) presenter.start();
    }

    protected void initToolbar() {}
    protected void initView() {}
    protected void initData() {}
    protected void bindViews() {}
    protected void initListener() {}

    @Override
    public Context getContext() {
        return this;
    }

    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void showToast(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
    }

    public void showToast3(String msg) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showError(String msg) {
        showToast(msg);
    }

    public void dismissLoading() {
        // Goes to the shared LoadingManager instance, not to a dialog owned by this screen.
        LoadingManager.Companion.getInstance().dismissAll();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        // The isRegistered check covers activities that had no subscriber and so never registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
