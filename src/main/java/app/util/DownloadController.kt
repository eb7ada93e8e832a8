/*
 * Holds the dialog and flag that ApkUpdater reads and writes; the default methods delegate to
 * ApkUpdater, with showMessage starting a download that uses message as the URL, so implementers
 * supply only the two properties and onDownloaded.
 */
package app.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler

interface DownloadController {
    var progressDialog: ProgressDialog?
    var isDownloading: Boolean?

    fun showMessage(context: Context?, message: String?) = ApkUpdater.startDownload(this, context!!, message ?: "")

    /**
     * A null url, fileName or handler throws NullPointerException at !!.
     */
    fun downloadFile(url: String?, libPath: String, fileName: String?, handler: Handler?) =
        ApkUpdater.downloadFile(this, url!!, libPath, fileName!!, handler!!)

    fun onDownloaded(downloadApkPath: String?)

    fun installApkAsync(mContext: Activity?, apkFile: String?) = ApkUpdater.runInstallOnUiThread(this, mContext!!, apkFile ?: "")
}
