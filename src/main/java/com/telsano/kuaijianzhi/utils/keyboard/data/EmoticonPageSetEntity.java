/*
 * Splits a builder's emoticon list into pages of one grid each and keeps them together with the
 * set's page view listener and icon uri. Callers set the grid size, list, listener, delete mode
 * and icon on the chained Builder, then call build. Paging is done once, in the constructor, and
 * the page list is not rebuilt afterwards.
 */
package com.telsano.kuaijianzhi.utils.keyboard.data;

import com.telsano.kuaijianzhi.utils.keyboard.interfaces.PageViewInstantiateListener;

import java.util.ArrayList;
import java.util.List;

/** A set of emoticon pages (one tab of the keyboard) with its icon. */
public class EmoticonPageSetEntity<T> {
    private final List<EmoticonPageEntity<T>> pageEntityList;
    private final PageViewInstantiateListener pageViewInstantiateListener;
    private final String iconUri;

    EmoticonPageSetEntity(Builder<T> b) {
        pageEntityList = new ArrayList<>();
        boolean del = b.delBtnStatus == EmoticonPageEntity.DelBtnStatus.LAST;
        int perPage = b.line * b.row - (del ? 1 : 0);
        // An empty list yields no pages.
        for (int i = 0; i < b.emoticonList.size(); i += perPage) {
            // subList returns a view backed by the builder's list rather than a new list; the last
            // page takes whatever remains.
            List<T> page = b.emoticonList.subList(i, Math.min(i + perPage, b.emoticonList.size()));
            pageEntityList.add(new EmoticonPageEntity<>(page, b.line, b.row, b.delBtnStatus));
        }
        pageViewInstantiateListener = b.pageViewInstantiateListener;
        iconUri = b.iconUri;
    }

    public List<EmoticonPageEntity<T>> getPageEntityList() { return pageEntityList; }
    public PageViewInstantiateListener getPageViewInstantiateListener() { return pageViewInstantiateListener; }
    public String getIconUri() { return iconUri; }

    public static class Builder<T> {
        int line, row;
        List<T> emoticonList = new ArrayList<>();
        PageViewInstantiateListener pageViewInstantiateListener;
        /**
         * The default delete mode is GONE, so every cell holds an emoticon unless setShowDelBtn
         * picks LAST.
         */
        EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        String iconUri;

        public Builder<T> setLine(int line) { this.line = line; return this; }
        public Builder<T> setRow(int row) { this.row = row; return this; }
        public Builder<T> setEmoticonList(List<T> list) { emoticonList = list; return this; }
        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener l) { pageViewInstantiateListener = l; return this; }
        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus s) { delBtnStatus = s; return this; }
        public Builder<T> setIconUri(String uri) { iconUri = uri; return this; }
        public EmoticonPageSetEntity<T> build() { return new EmoticonPageSetEntity<>(this); }
    }
}
