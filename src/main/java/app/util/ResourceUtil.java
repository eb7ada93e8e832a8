/*
 * Helpers that tolerate null. Click binding skips a null view, and string lookup returns an empty
 * string for a null context. Two getters return the default SPUtils store.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

/**
 * Small shared helpers: click listeners, string resources and the default SPUtils store.
 */
public class ResourceUtil {
    public static void setOnClick(View view, View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static String getString(Context context, int resId) {
        return context == null ? "" : context.getString(resId);
    }

    public static SPUtils getInstance() {
        return SPUtils.getInstance();
    }

    public static SPUtils spUtils() {
        return SPUtils.getInstance();
    }

    /**
     * True for text of length one or more; null and empty text both give false.
     */
    public static boolean isNotEmpty(CharSequence s) {
        return !TextUtils.isEmpty(s);
    }
}
