/*
 * Exposes app download, launch, install-check and browser-open actions to JavaScript in a WebView.
 * Calls from the page arrive through @JavascriptInterface methods off the UI thread, so UI work is
 * moved with runOnUiThread or webView.post. Install checks answer by calling the page's
 * CheckInstall_Return function with 1 or 0.
 */
package app.jsbridge

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.util.AppEnvironment
import app.util.DownloadController

internal class AppInstallBridge(
    val activity: Activity,
    private var webView: WebView
) {

    @JavascriptInterface
    fun InstallAPP(downurl: String) {
        // A new anonymous DownloadController is built for each call, with no dialog and
        // isDownloading false. showMessage starts the flow for downurl, and onDownloaded passes
        // the resulting APK path to installApkAsync.
        activity.runOnUiThread {
            object : DownloadController {
                override var progressDialog: ProgressDialog? = null
                override var isDownloading: Boolean? = false

                override fun onDownloaded(apkPath: String?) {
                    installApkAsync(activity, apkPath)
                }
            }.showMessage(activity, downurl)
        }
    }

    @JavascriptInterface
    fun OpenAPP(packageName: String) {
        // A package that is not installed is ignored, and the page gets no feedback.
        if (!AppEnvironment.hasInstalledPackage(activity, packageName)) {
            return
        }

        val intent: Intent? = activity.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // The launched app receives a "type" extra of "110", and NEW_TASK starts it in its own
            // task.
            intent.putExtra("type", "110")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun CheckInstall(packageName: String) {
        if (AppEnvironment.hasInstalledPackage(activity, packageName))
            webView.post { webView.loadUrl("javascript:CheckInstall_Return(" + 1 + ")") }
        else webView.post { webView.loadUrl("javascript:CheckInstall_Return(" + 0 + ")") }
    }

    @JavascriptInterface
    fun Browser(url: String) {
        // Hands the URL to whatever app handles ACTION_VIEW; startActivity throws if no app does.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }
}
