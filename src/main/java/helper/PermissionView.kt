/*
 * Mixin whose three default methods pass this view and the activity to PermissionHelper. Unless
 * overridden, onPermissionGranted, which PermissionHelper calls after a request, shows the storage
 * prompt dialog.
 */
package helper

import android.app.Activity

/**
 * 权限接口回调
 */
interface PermissionView {
    fun showPermissionMessage(activity: Activity, content: String) = PermissionHelper.showPermissionDialog(this, activity, content)
    fun showPermissionResult(activity: Activity, callback: (Boolean) -> Unit) = PermissionHelper.checkStoragePermission(this, activity, callback)
    fun onPermissionGranted(activity: Activity) = PermissionHelper.requestStoragePermission(this, activity)
}
