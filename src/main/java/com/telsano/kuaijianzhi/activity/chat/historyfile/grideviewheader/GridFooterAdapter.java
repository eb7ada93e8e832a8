/*
 * Extends ListAdapter with an id and a view for the footer at each position.
 */
package com.telsano.kuaijianzhi.activity.chat.historyfile.grideviewheader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface GridFooterAdapter extends ListAdapter {

	long getFooterId(int position);

	View getFooterView(int position, View convertView, ViewGroup parent);

}
