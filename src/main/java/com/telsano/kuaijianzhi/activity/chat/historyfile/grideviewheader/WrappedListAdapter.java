/*
 * Passes each ListAdapter call through to a wrapped adapter and reports no headers. An observer
 * registered on the wrapped adapter sends that adapter's change and invalidation events on to this
 * adapter's own observers.
 */
package com.telsano.kuaijianzhi.activity.chat.historyfile.grideviewheader;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * 包装另一个ListAdapter，并转发它的数据变化通知。
 */
public class WrappedListAdapter extends BaseAdapter implements GridHeaderAdapter {

	public ListAdapter wrappedAdapter;

	/**
	 * As a field initializer this runs before the constructor body, so the observer exists when it
	 * is registered.
	 */
	public DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}

		@Override
		public void onInvalidated() {
			notifyDataSetInvalidated();
		}
	};

	public WrappedListAdapter(ListAdapter adapter) {
		wrappedAdapter = adapter;
		if (wrappedAdapter != null) {
			wrappedAdapter.registerDataSetObserver(dataSetObserver);
		}
	}

	@Override
	public int getCount() {
		// A null wrapped adapter counts as empty, and getItem below returns null for it.
		return wrappedAdapter == null ? 0 :  wrappedAdapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return wrappedAdapter == null ? null : wrappedAdapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return wrappedAdapter.getItemId(position);
	}

	@Override
	public int getItemViewType(int position) {
		return wrappedAdapter.getItemViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return wrappedAdapter.getView(position, convertView, parent);
	}

	@Override
	public int getViewTypeCount() {
		return wrappedAdapter.getViewTypeCount();
	}

	@Override
	public boolean hasStableIds() {
		return wrappedAdapter.hasStableIds();
	}


    @Override
    public int getHeaderCount() {
        // No headers are added, so header type and view below are 0 and null.
        return 0;
    }

    @Override
    public int getHeaderViewType(int position) {
        return 0;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
