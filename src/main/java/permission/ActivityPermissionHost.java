/*
 * Adapts an Activity to PermissionHost by forwarding launches and rationale queries to it and
 * returning it as the Context.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ActivityPermissionHost extends PermissionHost {
    public Activity activity;

    public ActivityPermissionHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Runtime permissions and this Activity method only exist from Android 6.0 onward, so
        // older releases report false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            ? false
            : activity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
