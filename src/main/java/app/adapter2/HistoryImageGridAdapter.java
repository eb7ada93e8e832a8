/*
 * Drives a grid of history images whose footers are labelled with section text and keyed by item
 * timestamp. Each cell shows a thumbnail and a tap target that opens BrowserFileImageActivity.
 * Each cell also has a checkbox row that is visible only while NoDisturbPrefs.isNoDisturb()
 * returns true. Thumbnails come from BitmapLoader, either synchronously from its return value or
 * later through a callback that finds the cell by its path tag in gridView. Ticks are kept in
 * checkedItems by position and reported to the listener from setListener, which must be set before
 * any checkbox is clicked.
 */
package app.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.chat.historyfile.activity.BrowserFileImageActivity;
import com.telsano.kuaijianzhi.activity.chat.historyfile.grideviewheader.GridFooterAdapter;
import com.telsano.kuaijianzhi.activity.chat.historyfile.view.MImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.filebrowser.ImageHistoryFragment;
import app.util.ImageLoader;
import app.util.NoDisturbPrefs;
import app.image.BitmapLoader;
import app.model.FileItem;
import app.model.FileSelectionListener;

public class HistoryImageGridAdapter extends BaseAdapter implements GridFooterAdapter {
    public List<FileItem> items;
    public LayoutInflater inflater;
    public FileSelectionListener listener;
    public Activity activity;
    /**
     * Passed whole to the image browser along with the tapped grid position.
     */
    public ArrayList<String> historyPaths;

    /**
     * Shared by every cell and overwritten by whichever MImageView last reports a measurement. It
     * stays (0,0) until the first cell is measured, so loads requested earlier use that size.
     */
    public Point imageSize = new Point(0, 0);
    public GridView gridView;
    /**
     * Holds true only for ticked positions, because unticking deletes the key rather than storing
     * false.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();

    public HistoryImageGridAdapter(ImageHistoryFragment context, List<FileItem> items, ArrayList<String> historyPaths, GridView gridView) {
        this.items = items;
        this.historyPaths = historyPaths;
        inflater = LayoutInflater.from(context.getContext());
        activity = context.getActivity();
        this.gridView = gridView;
    }

    public void setListener(FileSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public long getFooterId(int position) {
        // Items with equal timestamps get the same footer id.
        return items.get(position).getTimestamp();
    }

    @Override
    public View getFooterView(int position, View convertView, ViewGroup parent) {
        TimeHeaderHolder holder;
        if (null == convertView) {
            holder = new TimeHeaderHolder();
            convertView = inflater.inflate(R.layout.history_file_time_header, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (TimeHeaderHolder) convertView.getTag();
        }
        // The label is the section text of the item at the given position.
        holder.textView.setText(items.get(position).getSection());
        return convertView;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FileItem item = items.get(position);
        ImageViewHolder holder;
        if (null == convertView) {
            holder = new ImageViewHolder();
            // Inflated without a parent. The holder caches the three child views in the tag so
            // recycled cells skip the findViewById lookups.
            convertView = inflater.inflate(R.layout.history_file_gride, null);
            holder.image = (MImageView) convertView.findViewById(R.id.grid_item);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.child_checkbox);
            holder.checkLayout = (LinearLayout) convertView.findViewById(R.id.checkbox_ll);
            convertView.setTag(holder);
            // Registered once per newly inflated cell. Each measurement updates the shared
            // imageSize used by later load calls.
            holder.image.setOnMeasureListener(new MImageView.OnMeasureListener() {

                @Override
                public void onMeasure(int width, int height) {
                    imageSize.set(width, height);
                }
            });
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        boolean isNoDisturb = NoDisturbPrefs.isNoDisturb();
        if (isNoDisturb) {
            // The whole checkbox container is hidden, not just the box, when the preference is
            // off.
            holder.checkLayout.setVisibility(View.VISIBLE);
        } else {
            holder.checkLayout.setVisibility(View.GONE);
        }
        final String filePath = items.get(position).getPath();
        // The path tag lets the asynchronous callback find this cell. If the cell has since been
        // rebound to another path, findViewWithTag no longer matches and the late bitmap is
        // dropped.
        holder.image.setTag(filePath);
        // A non-null return means the bitmap is ready now. Null means it will arrive through
        // onLoadComplete, so a placeholder is shown meanwhile.
        Bitmap bitmap = BitmapLoader.getInstance().
                load(filePath, imageSize, new BitmapLoader.BitmapLoadCallback() {
                    @Override
                    public void onLoadComplete(Bitmap bitmap, String path) {
                        ImageView imageView = (ImageView) gridView.findViewWithTag(path);
                        // The callback may find no view, or get no bitmap. In either case the cell
                        // is left unchanged.
                        if (null != bitmap && null != imageView) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
        if (null != bitmap) {
            holder.image.setImageBitmap(bitmap);
        } else {
            holder.image.setImageResource(R.drawable.friends_sends_pictures_no);
        }
        // Rebound on every bind so the intent carries this cell's position.
        holder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BrowserFileImageActivity.class);
                intent.putStringArrayListExtra("historyImagePath", historyPaths);
                // The grid position is sent unchanged under the key "position".
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
        // A final copy is needed so the anonymous listener can reach this bind's holder.
        final ImageViewHolder finalHolder = holder;
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled before this listener runs, so isChecked() is
                // the new state.
                if (finalHolder.checkBox.isChecked()) {
                    finalHolder.checkBox.setChecked(true);
                    checkedItems.put(position, true);
                    listener.onItemChecked(item.getId(), item.getId());
                } else {
                    checkedItems.delete(position);
                    listener.onItemUnchecked(item.getId(), item.getId());
                }
            }
        });
        // Set after the listener is attached. setChecked does not fire an OnClickListener, so this
        // restore does not report to the listener, and it clears any tick left from a recycled
        // cell.
        holder.checkBox.setChecked(checkedItems.get(position));
        // Also hands the same file and image view to ImageLoader, after the BitmapLoader result or
        // placeholder has been applied.
        ImageLoader.loadFile(activity, new File(item.getPath()), holder.image);
        return convertView;
    }

    public static class TimeHeaderHolder {

        public TextView textView;
    }

    public class ImageViewHolder {

        public MImageView image;
        public CheckBox checkBox;
        public LinearLayout checkLayout;
    }

}
