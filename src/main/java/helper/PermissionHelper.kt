/*
 * Storage-permission prompts and requests for an Activity. Both dialog methods show a
 * FollowDialog; its confirm action clears SampleApplicationLike.isAndPermissionTipPop and then
 * passes the activity to AppUtils2.configureActivity. checkStoragePermission asks XXPermissions
 * for both external-storage permissions in one request. It reports results back through the
 * PermissionView's onPermissionGranted, or through the caller's callback.
 */
package helper

import android.Manifest
import android.app.Activity
import com.telsano.kuaijianzhi.SampleApplicationLike
import app.util.AppUtils2
import app.util.PopupDialogs
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限操作
 */
object PermissionHelper {

    fun requestStoragePermission(view: PermissionView, activity: Activity) {
        // The prompt text contains an HTML span with a colour style, which the dialog receives
        // as-is.
        PopupDialogs.showFollowDialog(activity,
            "尊敬的用户为了让任务截图上传、头像更换、图片保存等功能的正常使用，我们将向您申请<span style='color:#FA5050'>手机储存访问权限</span>",
            "去授权", "取消", true) {
            openSettingsFromTip(activity)
        }
    }

    fun showPermissionDialog(view: PermissionView, activity: Activity, content: String) {
        PopupDialogs.showFollowDialog(activity, content, "去授权", "取消", true) {
            openSettingsFromDialog(activity)
        }
    }

    fun checkStoragePermission(view: PermissionView, activity: Activity, callback: (Boolean) -> Unit) {
        // Read and write external storage are requested together, so a single callback reports on
        // both.
        XXPermissions.with(activity)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        view.onPermissionGranted(activity)
                    } else {
                        view.onPermissionGranted(activity)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // When never is true, both permissions are checked again and the callback gets
                    // true only if both are granted. This is the only path that calls the
                    // callback.
                    if (never) {
                        val hasPermissions = XXPermissions.isGranted(activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        callback(hasPermissions)
                    } else {
                        view.onPermissionGranted(activity)
                    }
                }
            })
    }

    /**
     * Does the same two steps as openSettingsFromDialog, clearing the flag before configuring the
     * activity.
     */
    fun openSettingsFromTip(activity: Activity) {
        SampleApplicationLike.isAndPermissionTipPop= false
        AppUtils2.configureActivity(activity)
    }

    fun openSettingsFromDialog(activity: Activity) {
        SampleApplicationLike.isAndPermissionTipPop  = false
        AppUtils2.configureActivity(activity)
    }
}
