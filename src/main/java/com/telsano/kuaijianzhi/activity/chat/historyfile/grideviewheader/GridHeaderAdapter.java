/*
 * Extends ListAdapter with a header count, a view type for each header position, and header views.
 */
package com.telsano.kuaijianzhi.activity.chat.historyfile.grideviewheader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 带header的ListAdapter接口。
 */
public interface GridHeaderAdapter extends ListAdapter {

	int getHeaderCount();
    int getHeaderViewType(int position);

	View getHeaderView(int position, View convertView, ViewGroup parent);

}
