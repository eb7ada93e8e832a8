/*
 * Supplies the cells of one emoticon page to a GridView. The cell count comes from the page
 * entity: when the delete button is LAST it is the full grid of line times row, otherwise just the
 * emoticon count. Cells past the list get a null item. Each cell is bound by the display listener
 * if one is set; otherwise it gets a plain click handler that forwards its item and delete flag to
 * the click listener.
 */
package com.telsano.kuaijianzhi.utils.keyboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telsano.kuaijianzhi.utils.keyboard.data.EmoticonPageEntity;
import com.telsano.kuaijianzhi.utils.keyboard.interfaces.EmoticonClickListener;
import com.telsano.kuaijianzhi.utils.keyboard.interfaces.EmoticonDisplayListener;

/** Cells of one emoticon page; the delete button, if shown, takes the last cell. */
public class EmoticonsAdapter extends BaseAdapter {
    private final Context context;
    private final EmoticonPageEntity pageEntity;
    private final EmoticonClickListener clickListener;
    /**
     * Optional; while it is null the adapter falls back to click-only binding.
     */
    private EmoticonDisplayListener<Object> displayListener;

    public EmoticonsAdapter(Context context, EmoticonPageEntity pageEntity, EmoticonClickListener clickListener) {
        this.context = context;
        this.pageEntity = pageEntity;
        this.clickListener = clickListener;
    }

    public void setOnDisPlayListener(EmoticonDisplayListener<Object> displayListener) {
        this.displayListener = displayListener;
    }

    private boolean isDelBtn(int position) {
        // Only the final cell of a LAST page is the delete button, whatever the emoticon count;
        // null items before it are ordinary empty cells.
        return pageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST && position == getCount() - 1;
    }

    @Override
    public int getCount() {
        int n = pageEntity.getEmoticonList().size();
        return pageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST ? pageEntity.getLine() * pageEntity.getRow() : n;
    }

    @Override
    public Object getItem(int position) {
        return position < pageEntity.getEmoticonList().size() ? pageEntity.getEmoticonList().get(position) : null;
    }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled cells reuse the ViewHolder kept in their tag; new cells build one and store it
        // there.
        if (convertView == null) {
            holder = new ViewHolder(context);
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Object item = getItem(position);
        final boolean del = isDelBtn(position);
        // When a display listener is set it does all the binding, and no click handler is attached
        // here.
        if (displayListener != null) {
            displayListener.onBindView(position, parent, holder, item, del);
        } else if (clickListener != null) {
            // The action type passed on is always 0.
            holder.rootView.setOnClickListener(v -> clickListener.onEmoticonClick(item, 0, del));
        }
        return convertView;
    }

    /**
     * Builds its views in code: an ImageView inside a FrameLayout that serves as the cell's root.
     */
    public static class ViewHolder {
        public final View rootView;
        public final FrameLayout ly_root;
        public final ImageView iv_emoticon;

        ViewHolder(Context context) {
            ly_root = new FrameLayout(context);
            iv_emoticon = new ImageView(context);
            ly_root.addView(iv_emoticon);
            rootView = ly_root;
        }
    }
}
