/*
 * Feeds a sticky-header list of video files, one row per item, showing title, size, date with
 * section and a fixed video icon. Each row's checkbox is visible only while
 * NoDisturbPrefs.isNoDisturb() is true. The constructor's List is read directly, and ticks are
 * kept in checkedItems by position. Each click updates checkedItems and then calls the listener
 * installed by setListener, so that call has to happen before users can tick anything.
 */
package app.adapter2;

import android.app.Activity;
import android.content.Context;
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

public class VideoFileAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    public LayoutInflater inflater;

    public FileSelectionListener listener;

    public List<FileItem> items;

    /**
     * Only ticked positions have a key, since unticking removes it. Its size is the count of
     * selected rows, and marks follow positions rather than item ids.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    public Context context;

    public VideoFileAdapter(Activity activity, List<FileItem> items) {
        this.items = items;
        this.context = activity;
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
        // A constant id puts every row under one header, whose text comes from the section of the
        // position passed to getHeaderView.
        return 0;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        VideoHeaderHolder holder;
        if (null == convertView) {
            holder = new VideoHeaderHolder();
            convertView = inflater.inflate(R.layout.header, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.section_tv);
            convertView.setTag(holder);
        } else {
            holder = (VideoHeaderHolder) convertView.getTag();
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
            // A reused row keeps the last item's values until they are overwritten below, which is
            // why every view is set on each call.
            convertView = inflater.inflate(R.layout.item_file_document, null);
        }
        final CheckBox checkBox = (CheckBox) ViewHelper.findCachedView(convertView, R.id.document_cb);
        TextView tvTitle = (TextView) ViewHelper.findCachedView(convertView, R.id.document_title);
        TextView tvSize = (TextView) ViewHelper.findCachedView(convertView, R.id.document_size);
        TextView tvDate = (TextView) ViewHelper.findCachedView(convertView, R.id.document_date);
        ImageView mivImage = (MyImageView) ViewHelper.findCachedView(convertView, R.id.document_iv);
        LinearLayout linearLayout = (LinearLayout) ViewHelper.findCachedView(convertView, R.id.document_item_ll);
        // Evaluated on every bind, so the checkbox follows the current preference whenever rows
        // are redrawn.
        boolean isNoDisturb = NoDisturbPrefs.isNoDisturb();
        if (isNoDisturb) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        tvTitle.setText(item.getTitle());
        tvSize.setText(item.getSize());
        // Two spaces separate date and section, so "P" and "Q" appear as "P  Q".
        tvDate.setText(item.getDate() + "  " + item.getSection());
        mivImage.setImageResource(R.drawable.jmui_video);
        // A position without a stored tick reads as false, which also clears a tick carried over
        // by a reused row.
        checkBox.setChecked(checkedItems.get(position));
        // The handler is replaced per bind so a click reports this row's current item, not one
        // shown earlier in the same view.
        checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The CheckBox has already toggled when this runs, so isChecked() gives the state
                // the user just chose.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    checkedItems.put(position, true);
                    // The same item id fills both arguments of the callback.
                    listener.onItemChecked(item.getId(), item.getId());
                } else {
                    checkedItems.delete(position);
                    listener.onItemUnchecked(item.getId(), item.getId());
                }
            }
        });
        return convertView;
    }

    public static class VideoHeaderHolder {

        public TextView textView;
    }

}
