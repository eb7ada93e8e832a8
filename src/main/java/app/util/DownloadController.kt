package app.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler

interface DownloadController {
    var progressDialog: ProgressDialog?
    var isDownloading: Boolean?

    fun showMessage(context: Context?, message: String?)

    fun downloadFile(url: String?, libPath: String, fileName: String?, handler: Handler?)

    fun onDownloaded(downloadApkPath: String?)

    fun installApkAsync(mContext: Activity?, apkFile: String?)
}
