package com.telsano.kuaijianzhi.utils.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

/** Builds the view of one emoticon page. */
public interface PageViewInstantiateListener<T> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
