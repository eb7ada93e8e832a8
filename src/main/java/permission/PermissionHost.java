/*
 * Abstract host that a permission flow runs against. It supplies a Context, rationale checks and
 * activity launches, with or without a request code.
 */
package permission;

import android.content.Context;
import android.content.Intent;

public abstract class PermissionHost {
    public abstract boolean shouldShowRationale(String permission);

    public abstract Context getContext();

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);
}
