// Stand-in for LoadingLayout (ezy.ui.layout, czy1121): a FrameLayout that shows its content, or a
// loading or empty view inflated on first use from the layouts set.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class LoadingLayout extends FrameLayout {
    public interface OnInflateListener { void onInflate(View inflated); }

    private int loadingId, emptyId;
    private View loading, empty;
    private OnInflateListener emptyListener;

    public LoadingLayout(Context context) { super(context); }

    public LoadingLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public LoadingLayout setLoading(int layoutId) {
        if (loading != null) removeView(loading);
        loading = null;
        loadingId = layoutId;
        return this;
    }

    public LoadingLayout setEmpty(int layoutId) {
        if (empty != null) removeView(empty);
        empty = null;
        emptyId = layoutId;
        return this;
    }

    public LoadingLayout setOnEmptyInflateListener(OnInflateListener l) {
        emptyListener = l;
        if (empty != null) l.onInflate(empty);
        return this;
    }

    public void showLoading() {
        // With no loading layout set, loading stays null and show(null) shows the content; the
        // library falls back to default layouts from its style.
        if (loading == null && loadingId != 0) loading = inflate(loadingId);
        show(loading);
    }

    public void showEmpty() {
        if (empty == null && emptyId != 0) {
            empty = inflate(emptyId);
            if (emptyListener != null) emptyListener.onInflate(empty);
        }
        show(empty);
    }

    public void showContent() { show(null); }

    private View inflate(int id) {
        View v = LayoutInflater.from(getContext()).inflate(id, this, false);
        addView(v);
        return v;
    }

    /** Shows only v; with null, shows the content children instead. */
    private void show(View v) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            boolean state = c == loading || c == empty;
            c.setVisibility(v == null ? (state ? GONE : VISIBLE) : (c == v ? VISIBLE : GONE));
        }
    }
}
