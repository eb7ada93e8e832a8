/*
 * Downloads an APK into app-private storage and opens it with the system installer. startDownload
 * clears old files, shows a custom dialog and builds a main-looper Handler, then calls
 * controller.downloadFile, whose default implementation calls back into downloadFile here. OkGo
 * callbacks become start, progress and end messages for that Handler, and success passes the saved
 * path to controller.onDownloaded. The controller's progressDialog and isDownloading are the state
 * shared with cancelDownload.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.weltevia.kuaijianzhi.R

import files.FileUtil

import java.io.File

import manager.EvaluateManager

/**
 * APK 下载与安装
 */
object ApkUpdater {
    // 下载进度通过 handler 发送：1114624 开始，1114626 进度，1114625 结束
    fun downloadFile(
        controller: DownloadController,
        url: String,
        filePath: String,
        fileName: String,
        handler: Handler
    ) {
        // Each OkGo callback below becomes a Message for the caller's handler rather than a direct
        // view change, so views are updated on that handler's looper.
        OkGo.get<File>(url).execute(object : FileCallback(filePath, fileName) {
            override fun downloadProgress(progress: Progress?) {
                super.downloadProgress(progress)
                // Fraction runs from 0 to 1 and is truncated: 0.437 becomes 43 in arg1.
                val percent = (progress!!.fraction * 100).toInt()
                val message = Message()
                message.what = 1114626
                message.arg1 = percent
                handler.sendMessage(message)
            }

            // Failure posts the same end code as onFinish, so the handler closes the dialog in
            // either case.
            override fun onError(response: Response<File>) {
                super.onError(response)
                val message = Message()
                message.what = 1114625
                handler.sendMessage(message)
            }

            override fun onFinish() {
                super.onFinish()
                val message = Message()
                message.what = 1114625
                handler.sendMessage(message)
            }

            override fun onStart(request: Request<File, out Request<*, *>>?) {
                super.onStart(request)
                val message = Message()
                message.what = 1114624
                handler.sendMessage(message)
            }

            // Posts no message; the path is rebuilt from the same two parts FileCallback saved to.
            override fun onSuccess(response: Response<File>) {
                controller.onDownloaded(filePath + "/" + fileName)
            }
        })
    }

    fun startDownload(controller: DownloadController, mContext: Context, downloadUrl: String) {
        // An empty URL returns before any flag, file or dialog is touched.
        if (TextUtils.isEmpty(downloadUrl)) return

        // cancelDownload calls EvaluateManager.cancel only while this is true.
        controller.isDownloading = true
        val libPath = mContext.filesDir.absolutePath + "/apk" + File.separator
        val apkFile = File(libPath + "part_game_1.0.apk")
        // Removing the fixed-name APK and its FileUtil.tempPathOf file makes each download start
        // from nothing; delete just returns false when a file is absent.
        apkFile.delete()

        val backupFile = File(FileUtil.tempPathOf(libPath + "part_game_1.0.apk"))
        backupFile.delete()

        // 显示进度弹窗
        controller.progressDialog = ProgressDialog.show(
            mContext, "下载APP", "下载中，请稍等...", true
        )
        // This layout replaces the dialog's content: textTitle receives progress text and tvCancel
        // cancels.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_download_app, null)
        val tvCancel = inflate.findViewById<TextView>(R.id.tvCancel)
        val textTitle = inflate.findViewById<TextView>(R.id.textTitle)
        controller.progressDialog!!.setContentView(inflate)
        tvCancel.setOnClickListener { v: View? ->
            cancelDownload(controller, v)
        }

        // Bound to the main looper so the dialog and textTitle change on the UI thread, whatever
        // thread posts the messages.
        @SuppressLint("HandlerLeak")
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1114626) {
                    // For example, arg1 43 shows 下载中,当前进度43%.
                    val d = "下载中,当前进度" + msg.arg1 + "%"
                    textTitle.text = d
                }
                if (msg.what == 1114625) {
                    if (controller.progressDialog != null) {
                        controller.progressDialog?.dismiss()
                    }
                    this.removeCallbacksAndMessages(-1)
                }
                if (msg.what == 1114624) {
                    if (controller.progressDialog != null) {
                        controller.progressDialog?.show()
                    }
                    this.removeCallbacksAndMessages(-1)
                }
            }
        }

        // 调用带回调的下载方法
        controller.downloadFile(downloadUrl, libPath, "part_game_1.0.apk", handler)
    }


    /**
     * Does nothing before startDownload has created the dialog; a null or false isDownloading
     * skips EvaluateManager.cancel.
     */
    fun cancelDownload(controller: DownloadController, v: View?) {
        if (controller.progressDialog != null) {
            controller.progressDialog?.dismiss()
            if (controller.isDownloading != null) {
                if (controller.isDownloading!!) {
                    EvaluateManager.getInstance().cancel()
                }
            }
        }
    }

    /**
     * An empty path posts nothing; runOnUiThread runs installApk at once when already on the UI
     * thread.
     */
    fun runInstallOnUiThread(
        controller: DownloadController,
        activity: Activity,
        apkFile: String
    ) {
        if (TextUtils.isEmpty(apkFile)) return
        activity.runOnUiThread(Runnable {
            installApk(
                activity, apkFile
            )
        })
    }

    fun installApk(context: Activity, filePath: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(
                context,
                "com.cd_moment.preferred_comment.task_provider.fileProvide", File(filePath)
            )
            val install = Intent(Intent.ACTION_VIEW)
            // setFlags replaces all flags, so it must come before addFlags; in the reverse order
            // the read grant would be lost and the installer could not open the Uri.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.setDataAndType(contentUri, "application/vnd.android.package-archive")
            context.startActivity(install)
        } else {
            val install = Intent(Intent.ACTION_VIEW)
            install.setDataAndType(
                Uri.fromFile(File(filePath)), "application/vnd.android.package-archive"
            )
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(install)
        }
    }


}
