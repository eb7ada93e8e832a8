/*
 * Gives WebView JavaScript app-related calls: launch a package, report whether it is installed,
 * and open URLs in an external viewer. Install and download requests do no in-app download; both
 * end in an ACTION_VIEW intent for the given URL. Installation is reported either through the
 * page's CheckInstall_Return callback or as a direct return value from checkAppInstalled.
 */
package app.jsbridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.util.AppEnvironment
import app.util.ToastUtils2

class AppLaunchBridge(private var activity: Activity, private var webView: WebView) {

    /**
     * Written on the UI thread by CheckInstall with the most recently queried package name.
     */
    private var pendingPackage: String? = null
    @JavascriptInterface
    fun OpenAPP(pkg: String?) {
        // A null package becomes an empty string, which startApp rejects with a toast.
        startApp(pkg?:"")
    }

    @JavascriptInterface
    fun CheckInstall(packageName: String) {
        // The lookup runs on the bridge thread. Only storing the package and calling back into the
        // page are posted to the UI thread.
        val isInstall = AppEnvironment.isPackageInstalled(activity, packageName)
        webView.post {
            pendingPackage = packageName;
            webView.loadUrl("javascript:CheckInstall_Return(${if (isInstall) 1 else 0})")
        }

    }

    @JavascriptInterface
    fun InstallAPP(url: String) {
        this.Browser(url)
    }

    @JavascriptInterface
    fun Browser(url: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }

    /**
     * Answers the JavaScript caller synchronously with 1 or 0 instead of through a callback.
     */
    @JavascriptInterface
    fun checkAppInstalled(packageName: String): Int {
        // 检查应用是否安装
        return if (AppEnvironment.hasInstalledPackage(activity, packageName))
            1
        else
            0
    }

    @JavascriptInterface
    fun cancelDownLoad(packageName: String, option :String?) {
    }

    @JavascriptInterface
    fun downloadAndInstall(downurl: String, packageName: String) {

        // A null or empty URL stops here with a throttled toast; any other URL goes straight to
        // openBrowser.
        if (TextUtils.isEmpty(downurl)) {
            ToastUtils2.showToastThrottled(activity, "下载地址为空")
            return
        }
        openBrowser(downurl)
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun startApp(packageName: String) {
        if (TextUtils.isEmpty(packageName)) {
            ToastUtils2.showToastThrottled(activity, "包名为空")
            return
        }

        if (!AppEnvironment.hasInstalledPackage(activity, packageName)) {
            return
        }

        try {
            val intent: Intent? =
                activity!!.packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                // Opens the app in its own task, resetting that task if needed and bringing an
                // already running activity to the front.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                activity!!.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any exception from looking up or starting the launch intent becomes a throttled
            // toast instead of reaching the page.
            ToastUtils2.showToastThrottled(activity, "该应用不存在！请稍后再试")
        }
    }

}
