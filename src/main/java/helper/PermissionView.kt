package helper

import android.app.Activity

/**
 * 权限接口回调
 */
interface PermissionView {
    /**
     * In PermissionHelper, only onPermissionGranted is ever called.
     */
    fun showPermissionMessage(activity: Activity, content: String)
    fun showPermissionResult(activity: Activity, callback: (Boolean) -> Unit)
    fun onPermissionGranted(activity: Activity)
}
