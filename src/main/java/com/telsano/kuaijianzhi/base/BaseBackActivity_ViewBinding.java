package com.telsano.kuaijianzhi.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * ButterKnife binding for BaseBackActivity: its title views are looked up in initToolbar, so nothing is bound here.
 */
public class BaseBackActivity_ViewBinding implements Unbinder {
    public BaseBackActivity_ViewBinding(BaseBackActivity<?, ?> target, View source) {
    }

    @Override
    public void unbind() {
    }
}
