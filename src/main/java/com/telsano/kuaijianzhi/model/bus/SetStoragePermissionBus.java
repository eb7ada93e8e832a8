/*
 * Mutable event object pairing a boolean permission flag with an Activity; both fields are public
 * and can also be set through setters.
 */
package com.telsano.kuaijianzhi.model.bus;

import android.app.Activity;

public class SetStoragePermissionBus {
    public boolean permission;
    public Activity activity;

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
