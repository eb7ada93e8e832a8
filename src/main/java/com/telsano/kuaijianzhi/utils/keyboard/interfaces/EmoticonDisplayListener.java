/*
 * Callback that EmoticonsAdapter uses to bind one cell. It receives the position, the holder, the
 * item (null past the list) and whether the cell is the delete button.
 */
package com.telsano.kuaijianzhi.utils.keyboard.interfaces;

import android.view.ViewGroup;

import com.telsano.kuaijianzhi.utils.keyboard.adapter.EmoticonsAdapter;

/** Binds one emoticon cell. */
public interface EmoticonDisplayListener<T> {
    void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, T emoticon, boolean isDelBtn);
}
