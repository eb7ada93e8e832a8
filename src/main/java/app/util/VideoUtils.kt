/*
 * Compresses a chosen video of at most 30 seconds and downloads videos to external storage.
 * compressVideo shows LoadingManager's popup and hands size and bitrate to VideoCompressor.
 * CompressCallback then closes the popup and either returns the output path and a frame through
 * BitmapLoadCallback or shows an error toast. downloadVideo builds a ProgressDialog stored in the
 * object-wide dialog field, which DownloadCallback shows, updates and dismisses, so the field must
 * be set before the request starts. onCancelClick uses the same field and the downloading flag.
 */
package app.util

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.HttpUtils
import com.weltevia.kuaijianzhi.R

import app.image.BitmapLoadCallback

import compress.CompressListener
import compress.VideoCompressor

import files.FileUtil

import java.io.File

import manager.EvaluateManager

object VideoUtils {
    // 视频码率
    val BITRATES = intArrayOf(500000, 800000, 1000000, 1200000, 1600000, 2000000, 2500000, 4000000, 8000000)
    /**
     * One field serves all downloads: a second downloadVideo replaces the reference, and callbacks
     * then act on the newest dialog.
     */
    private var dialog: ProgressDialog? = null
    private var downloading = false
    /**
     * No-op until a dialog exists; EvaluateManager.cancel runs only after downloadVideo has set
     * downloading.
     */
    fun onCancelClick(v: View?) {
        if (dialog != null) {
            dialog?.dismiss()
            if (downloading) {
                EvaluateManager.getInstance().cancel()
            }
        }
    }

    fun compressVideo(mContext: Context, filepath: String, callBack: BitmapLoadCallback) {
        if (TextUtils.isEmpty(filepath)) {
            Toast.makeText(mContext, "请先选择转码文件！", Toast.LENGTH_LONG).show()
        } else {
            // Whole seconds, truncated: 30999 ms gives 30 and passes, while 31000 ms gives 31 and
            // is refused.
            val duration = getVideoDuration(filepath)

            if(duration> 30) {
                Toast.makeText(mContext, "发送视频时长不能超过30s", Toast.LENGTH_LONG).show()
            } else {
                LoadingManager.instance.showCompressing(mContext)

                val publicDirectory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

                // The output name is fixed, so each compression writes the same file under
                // Pictures/compress.
                val videoCompressor =
                    VideoCompressor(mContext, filepath, publicDirectory.path + "/compress/video_star.mp4")

                val mm = MediaMetadataRetriever()
                mm.setDataSource(filepath)
                val height = mm.extractMetadata(19)
                val width = mm.extractMetadata(18)
                val rotation = mm.extractMetadata(24)
                mm.release()
                // getBitrate(4) picks BITRATES[4] = 1600000; width!! and height!! throw if those
                // metadata values are missing, and toInt throws on non-numeric text.
                videoCompressor.compress(
                    width!!.toInt(), height!!.toInt(), getBitrate(4),
                    CompressCallback(callBack, mContext)
                )
            }
        }
    }

    /**
     * The result is delivered only through DownloadCallback, which writes progress into textView
     * and shows or dismisses the shared dialog.
     */
    private fun downloadWithProgress(
        context: Context,
        textView: TextView,
        url: String,
        dirPath: String,
        fileName: String
    ) {
        val request = OkGo.get<File?>(url).execute(
            DownloadCallback(
                dirPath,
                fileName,
                textView,
                context
            )
        )
    }

    fun downloadVideo(mContext: Context, startUrl: String) {
        if (TextUtils.isEmpty(startUrl)) return

        downloading = true
        // The file name is the text after the last slash: .../clips/a.mp4 gives a.mp4.
        val split = startUrl.split("/")
        if (split.size <= 0) return

        val fileName = split[split.size - 1]
        // Saved under the external storage root in a money folder; the old file and its
        // FileUtil.tempPathOf file are deleted first so the download starts fresh.
        val dirPath = Environment.getExternalStorageDirectory().absolutePath + "/money" + File.separator
        val apkFile = File(dirPath + fileName)
        apkFile.delete()

        val backupFile = File(FileUtil.tempPathOf(dirPath + fileName))
        backupFile.delete()

        // 显示进度弹窗
        dialog = ProgressDialog.show(
            mContext, "下载视频", "下载中，请稍等...", true
        )
        // The dialog's content becomes this layout; textTitle is handed to the callback for
        // progress text.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_download_app, null)
        val tvCancel = inflate.findViewById<TextView>(R.id.tvCancel)
        val textTitle = inflate.findViewById<TextView>(R.id.textTitle)
        dialog!!.setContentView(inflate)
        tvCancel.setOnClickListener { v: View? -> onCancelClick(v) }


        downloadWithProgress(mContext, textTitle, startUrl, dirPath, fileName)
    }

    /**
     * Reads the duration metadata in milliseconds and integer-divides it by 1000; a missing value
     * throws at !!.
     */
    fun getVideoDuration(path: String): Int {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        return duration!!.toInt() / 1000 // 返回秒
    }

    private class DownloadCallback(
        private val dirPath: String,
        private val fileName: String,
        private val textView: TextView,
        val context: Context
    ) : FileCallback(dirPath, fileName) {
        override fun onSuccess(response: Response<File>) {
            ToastUtils2.showToast(context, "保存成功，保存路径" + dirPath + "/" + fileName)
        }

        override fun downloadProgress(progress: Progress) {
            super.downloadProgress(progress)
            // A fraction of 0.256 becomes 25, shown as 下载中,当前进度25%.
            val v1 = (progress.fraction * 100).toInt()
            textView.text = "下载中,当前进度" + v1 + "%"
        }

        override fun onStart(request: Request<File?, out Request<*, *>?>) {
            super.onStart(request)
            dialog!!.show()
        }

        /**
         * Both error and finish dismiss the dialog; dismissing a dialog that is already closed has
         * no effect.
         */
        override fun onError(response: Response<File>) {
            super.onError(response)
            dialog!!.dismiss()
        }

        override fun onFinish() {
            super.onFinish()
            dialog!!.dismiss()
        }
    }

    // 根据选择的等级返回比特率
    fun getBitrate(level: Int): Int {
        // Levels 0 to 8 are valid; any other index throws ArrayIndexOutOfBoundsException.
        return BITRATES[level]
    }

    /**
     * UI work is wrapped in HttpUtils.runOnUiThread so toasts, popups and the callback run on the
     * main thread, whichever thread the compressor reports from.
     */
    private class CompressCallback(
        private val callBack: BitmapLoadCallback,
        private val context: Context
    ) : CompressListener {
        override fun onStart() {
            HttpUtils.runOnUiThread(Runnable {
                LoadingManager.instance.dismissAll()
            })
        }

        override fun onSuccess(videoPath: String) {
            HttpUtils.runOnUiThread(Runnable {
                LoadingManager.instance.dismissAll()
                // extractFrame runs on the UI thread here, before onBitmapReady receives the path
                // and the frame.
                callBack.onBitmapReady(videoPath, extractFrame(videoPath))
            })
        }

        override fun onProgress(percent: Float) {
            LoadingManager.instance.setProgress(percent)
        }

        override fun onError(errnoCode: Int) {
            HttpUtils.runOnUiThread(Runnable {
                LoadingManager.instance.dismissAll()
                // Codes 13, 14 and 15 get fixed messages; any other code is shown in the generic
                // text, so 7 gives 转码失败: 7.
                when (errnoCode) {
                    13 -> Toast.makeText(
                        context,
                        "该文件没有视频信息！",
                        Toast.LENGTH_LONG
                    ).show()

                    14 -> Toast.makeText(
                        context,
                        "源文件路径和目标路径不能相同！",
                        Toast.LENGTH_LONG
                    ).show()

                    15 -> Toast.makeText(
                        context,
                        "手机内存不足，无法对该视频进行时光倒流！",
                        Toast.LENGTH_LONG
                    ).show()

                    else -> Toast.makeText(context, "转码失败: $errnoCode", Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    /**
     * A file without duration metadata throws at !!, and frameAtTime!! throws when no frame is
     * returned. The retriever is released before the frame is returned.
     */
    fun extractFrame(videoPath: String): Bitmap {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)

        // 获取视频时长
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val durationMs: Int = duration!!.toInt()
        val durationSec = durationMs / 1000

        val frame = retriever.frameAtTime!!
        retriever.release()
        return frame
    }

    val CODE_DEFAULT: Int = 0x1111
}
