/*
 * Fetches Glide's request manager for a context as a GlideRequestManager.
 */
package app.decor;

import android.content.Context;

public final class GlideUtils {

    public static GlideRequestManager getRequestManager(Context context) {

        return ((GlideRequestManager) com.bumptech.glide.Glide.with(context));

    }

}
