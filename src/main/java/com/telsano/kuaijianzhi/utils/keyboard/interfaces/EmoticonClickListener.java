package com.telsano.kuaijianzhi.utils.keyboard.interfaces;

/** Click on an emoticon cell (or on the delete button when isDelBtn). */
public interface EmoticonClickListener {
    void onEmoticonClick(Object emoticon, int actionType, boolean isDelBtn);
}
