/*
 * Wraps XPopup to show FollowDialog popups. It also builds a storage-permission prompt whose
 * confirm button opens this app's settings through AppSettingsHelper.
 */
package app.helper

import android.app.Activity
import android.content.Context
import com.pelverex.libcommon.pop.FollowDialog

/**
 * 对话框工具类
 * 提供常用的对话框功能
 */
object DialogHelper {

    /**
     * 打开应用设置页面
     */
    fun openAppSettings(activity: Activity) {
        AppSettingsHelper.openAppSettings(activity)
    }

    /**
     * 显示跟随对话框
     */
    @JvmStatic
    fun showFollowDialog(
        context: Context?,
        content: String?,
        sureText: String?,
        cancelText: String?,
        isHtmlContent: Boolean,
        listener: FollowDialog.SureClickListener?
    ): FollowDialog {
        // The builder uses a centered scale-and-alpha animation and ignores outside touches.
        // asCustom returns the popup, which is cast back to FollowDialog, given its listener and
        // texts, shown, and returned. context must be non-null because of the !!.
        return com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(false)
            .asCustom(FollowDialog(context!!, content))
            .apply {
                (this as FollowDialog).apply {
                    setFollowOnClick(listener)
                    setCancelContent(cancelText)
                    setSureContent(sureText)
                    setHtmlAnalysis(isHtmlContent)
                    show()
                }
            } as FollowDialog
    }

    /**
     * 显示存储权限对话框
     */
    fun showStoragePermissionDialog(activity: Activity) {
        // The content is HTML, and isHtmlContent is true so the span shows in its colour.
        // Confirming only opens the settings page; no permission is requested from here.
        showFollowDialog(
            context = activity,
            content = "尊敬的用户为了让任务截图上传、头像更换、图片保存等功能的正常使用，我们将向您申请<span style='color:#FA5050'>手机储存访问权限</span>",
            sureText = "去授权",
            cancelText = "取消",
            isHtmlContent = true,
            listener = FollowDialog.SureClickListener {
                openAppSettings(activity)
            }
        )
    }
}
