/*
 * Callback that receives the tapped view, as GuideStep forwards it.
 */
package app.decor;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view);
}
