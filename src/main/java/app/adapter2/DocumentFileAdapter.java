/*
 * Backs a sticky-header list of document files, where each row shows title, size, and date with
 * section. No icon is set, and the checkbox is shown only while NoDisturbPrefs.isNoDisturb() is
 * true. checkedItems tracks ticked positions of the List given to the constructor, which is read
 * directly rather than copied. Each checkbox click updates that record and then calls the listener
 * set through setListener, which must be in place before the first click.
 */
package app.adapter2;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import java.util.List;

import app.util.ViewHelper;
import app.util.NoDisturbPrefs;
import app.model.FileItem;
import app.model.FileSelectionListener;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class DocumentFileAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    public LayoutInflater inflater;

    public FileSelectionListener listener;

    public List<FileItem> items;

    /**
     * Contains a key only for ticked positions, since unticking deletes the key. Its size
     * therefore counts selected rows, keyed by position rather than by item id.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();

    public DocumentFileAdapter(Activity activity, List<FileItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(activity);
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
        // With a single constant id, the header label is taken from the section of the position
        // passed to getHeaderView.
        return 0;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        DocumentHeaderHolder holder;
        if (null == convertView) {
            holder = new DocumentHeaderHolder();
            convertView = inflater.inflate(R.layout.header, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.section_tv);
            convertView.setTag(holder);
        } else {
            holder = (DocumentHeaderHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position).getSection());
        return convertView;
    }

    public void setListener(FileSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FileItem item = items.get(position);
        if (convertView == null) {
            // Recycled rows are reused as-is, so text, visibility and tick state are all set again
            // below.
            convertView = inflater.inflate(R.layout.item_file_document, null);
        }
        final CheckBox checkBox = (CheckBox) ViewHelper.findCachedView(convertView, R.id.document_cb);
        TextView tvTitle = (TextView) ViewHelper.findCachedView(convertView, R.id.document_title);
        TextView tvSize = (TextView) ViewHelper.findCachedView(convertView, R.id.document_size);
        TextView tvDate = (TextView) ViewHelper.findCachedView(convertView, R.id.document_date);
        LinearLayout linearLayout = (LinearLayout) ViewHelper.findCachedView(convertView, R.id.document_item_ll);
        // Checked on every bind, so the checkbox follows the current preference each time a row is
        // drawn.
        boolean isNoDisturb = NoDisturbPrefs.isNoDisturb();
        if (isNoDisturb) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        tvTitle.setText(item.getTitle());
        tvSize.setText(item.getSize());
        tvDate.setText(item.getDate() + "  " + item.getSection());
        // An explicit false default covers untouched positions, and it clears any tick left on a
        // recycled row.
        checkBox.setChecked(checkedItems.get(position, false));
        // A new handler is attached per bind so it closes over this position and item.
        checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The checkbox has already flipped by the time this runs, so true means the user
                // just ticked it.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    checkedItems.put(position, true);
                    listener.onItemChecked(item.getId(), item.getId());
                } else {
                    checkedItems.delete(position);
                    // Reports the item's id in both parameters, just as the ticking branch does.
                    listener.onItemUnchecked(item.getId(), item.getId());
                }
            }
        });
        return convertView;
    }

    public static class DocumentHeaderHolder {

        public TextView textView;
    }

}
