package app.util;

import android.util.SparseArray;
import android.view.View;

/** View-holder lookup: child views of a list row are cached in the row's tag. */
public class ViewHelper {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findCachedView(View row, int id) {
        SparseArray<View> cache = (SparseArray<View>) row.getTag();
        if (cache == null) {
            cache = new SparseArray<>();
            row.setTag(cache);
        }
        View child = cache.get(id);
        if (child == null) {
            child = row.findViewById(id);
            cache.put(id, child);
        }
        return (T) child;
    }
}
