/*
 * Backs a sticky-header list of audio files. Each row shows an item's title, size, date with
 * section and a fixed audio icon, plus a checkbox that is visible only while
 * NoDisturbPrefs.isNoDisturb() returns true. The List passed to the constructor is read directly
 * on every call, and checkedItems records which positions are ticked. A checkbox click first
 * updates checkedItems and then reports the item's id to the listener from setListener, so
 * setListener must be called before any row can be clicked.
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

public class AudioFileAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    public LayoutInflater inflater;
    public FileSelectionListener listener;
    public List<FileItem> items;
    /**
     * Holds true only for ticked positions, because unticking deletes the key instead of storing
     * false, so size() is the number of ticked rows. Keys are list positions, not item ids, so a
     * tick stays on its position if the list is reordered.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();

    public AudioFileAdapter(Activity activity, List<FileItem> items) {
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
        // Because the id is constant, the header text comes from the section of whatever position
        // the list passes to getHeaderView.
        return 0;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        AudioHeaderHolder holder;
        if (null == convertView) {
            holder = new AudioHeaderHolder();
            convertView = inflater.inflate(R.layout.header, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.section_tv);
            convertView.setTag(holder);
        } else {
            holder = (AudioHeaderHolder) convertView.getTag();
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
            // The row is inflated without a parent. A recycled row still carries the previous
            // item's state, so every field below is written again on each call.
            convertView = inflater.inflate(R.layout.item_file_document, null);
        }
        final CheckBox checkBox = (CheckBox) ViewHelper.findCachedView(convertView, R.id.document_cb);
        TextView tvTitle = (TextView) ViewHelper.findCachedView(convertView, R.id.document_title);
        TextView tvSize = (TextView) ViewHelper.findCachedView(convertView, R.id.document_size);
        TextView tvDate = (TextView) ViewHelper.findCachedView(convertView, R.id.document_date);
        LinearLayout linearLayout = (LinearLayout) ViewHelper.findCachedView(convertView, R.id.document_item_ll);
        ImageView mivImage = (MyImageView) ViewHelper.findCachedView(convertView, R.id.document_iv);
        // Read on every bind, so a change to the preference appears once rows are rebound.
        boolean isNoDisturb = NoDisturbPrefs.isNoDisturb();
        if (isNoDisturb) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        tvTitle.setText(item.getTitle());
        tvSize.setText(item.getSize());
        // Date and section are joined by two spaces, so date "A" and section "B" give "A  B".
        tvDate.setText(item.getDate() + "  " + item.getSection());
        mivImage.setImageResource(R.drawable.jmui_audio);
        // Reset on each bind so a recycled row does not keep the earlier item's tick. A position
        // with no key reads as false.
        checkBox.setChecked(checkedItems.get(position));
        // Replaced on every bind so the handler captures this call's position and item, not those
        // of the row's earlier use.
        checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked() here is
                // already the new state.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    checkedItems.put(position, true);
                    // The item's id is passed as both arguments.
                    listener.onItemChecked(item.getId(), item.getId());
                } else {
                    checkedItems.delete(position);
                    listener.onItemUnchecked(item.getId(), item.getId());
                }
            }
        });
        return convertView;
    }

    public static class AudioHeaderHolder {

        public TextView textView;
    }

}
