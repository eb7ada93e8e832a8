/*
 * Supplies rows for a sticky-header list of files outside the audio, video and document kinds.
 * Each row gets title, size, date with section and a fixed generic icon. The checkbox is visible
 * only while NoDisturbPrefs.isNoDisturb() returns true. checkedItems records ticked positions of
 * the constructor's List, which is read directly on every call. A click on a checkbox updates that
 * record and then notifies the listener given to setListener, which therefore has to be set before
 * rows become clickable.
 */
package app.adapter2;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.chat_select_file_view.MyImageView;

import java.util.List;

import app.util.ViewHelper;
import app.util.NoDisturbPrefs;
import app.model.FileItem;
import app.model.FileSelectionListener;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class OtherFileAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    public LayoutInflater inflater;

    public FileSelectionListener listener;

    public List<FileItem> items;

    /**
     * Stores true for ticked positions and removes the key when a row is unticked. Its size is the
     * number of selected rows, counted by position and not by item id.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();

    public OtherFileAdapter(Activity activity, List<FileItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    public void setListener(FileSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Every item shares the same header
    @Override
    public long getHeaderId(int position) {
        // All rows share this one id, so the header shows the section of the position handed to
        // getHeaderView.
        return 0;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        OtherHeaderHolder holder;
        if (null == convertView) {
            holder = new OtherHeaderHolder();
            convertView = inflater.inflate(R.layout.header, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.section_tv);
            convertView.setTag(holder);
        } else {
            holder = (OtherHeaderHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position).getSection());
        return convertView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FileItem item = items.get(position);
        if (convertView == null) {
            // Rows are inflated without a parent and then reused. Everything visible is rewritten
            // below so no earlier item's data leaks into a reused row.
            convertView = inflater.inflate(R.layout.item_file_document, null);
        }
        final CheckBox checkBox = (CheckBox) ViewHelper.findCachedView(convertView, R.id.document_cb);
        TextView tvTitle = (TextView) ViewHelper.findCachedView(convertView, R.id.document_title);
        TextView tvSize = (TextView) ViewHelper.findCachedView(convertView, R.id.document_size);
        TextView tvDate = (TextView) ViewHelper.findCachedView(convertView, R.id.document_date);
        ImageView mivImage = (MyImageView) ViewHelper.findCachedView(convertView, R.id.document_iv);
        LinearLayout linearLayout = (LinearLayout) ViewHelper.findCachedView(convertView, R.id.document_item_ll);
        // The preference is consulted per bind, so toggling it is reflected once the list redraws
        // its rows.
        boolean isNoDisturb = NoDisturbPrefs.isNoDisturb();
        if (isNoDisturb) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        tvTitle.setText(item.getTitle());
        tvSize.setText(item.getSize());
        // The date and the section are separated by exactly two spaces, e.g. "X" and "Y" become "X
        // Y".
        tvDate.setText(item.getDate() + "  " + item.getSection());
        mivImage.setImageResource(R.drawable.jmui_other);
        // Restores the tick for this position, or false if none is recorded, so reused rows start
        // in the right state.
        checkBox.setChecked(checkedItems.get(position));
        // Attached fresh on each bind so the closure holds the current position and item.
        checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The box flips its own state before this handler runs, so a true value means it
                // was just ticked.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    checkedItems.put(position, true);
                    // Sends the item's id as both parameters.
                    listener.onItemChecked(item.getId(), item.getId());
                } else {
                    checkedItems.delete(position);
                    listener.onItemUnchecked(item.getId(), item.getId());
                }
            }
        });
        return convertView;
    }

    public static class OtherHeaderHolder {

        public TextView textView;
    }

}
