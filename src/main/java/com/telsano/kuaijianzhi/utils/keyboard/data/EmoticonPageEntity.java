/*
 * Holds one page of emoticons as built by EmoticonPageSetEntity. It keeps the items on the page,
 * the grid size shared by its set, whether the last cell is a delete button, and a view slot that
 * callers may set and read.
 */
package com.telsano.kuaijianzhi.utils.keyboard.data;

import android.view.View;

import java.util.List;

/** One page of emoticons: its cells, grid size, delete-button place and cached view. */
public class EmoticonPageEntity<T> {
    public enum DelBtnStatus { GONE, LAST }

    private final List<T> emoticonList;
    /**
     * line times row is the total cell count that EmoticonsAdapter uses when the delete mode is
     * LAST.
     */
    private final int line, row;
    private final DelBtnStatus delBtnStatus;
    /**
     * Only field that changes after construction; starts null.
     */
    private View rootView;

    public EmoticonPageEntity(List<T> emoticonList, int line, int row, DelBtnStatus delBtnStatus) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtnStatus = delBtnStatus;
    }

    public List<T> getEmoticonList() { return emoticonList; }
    public int getLine() { return line; }
    public int getRow() { return row; }
    public DelBtnStatus getDelBtnStatus() { return delBtnStatus; }
    public View getRootView() { return rootView; }
    public void setRootView(View rootView) { this.rootView = rootView; }
}
