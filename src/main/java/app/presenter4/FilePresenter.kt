/*
 * Submits user feedback, deletes an uploaded file by key, and compresses then uploads an image for
 * a PageActionView. Compression hands its resulting file to uploadFile. The upload's success
 * callback passes the file URL and key on to showDialog. Feedback and deletion react only in
 * onResponse, leaving onData empty.
 */
package app.presenter4

import android.app.Activity
import android.content.Context
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.util.FileUploader
import app.helper.ImageCompressor
import app.util.JsonParams
import app.view.PageActionView
import java.io.File
import app.http.HttpClient
import app.http.JsonCallback

class FilePresenter : BasePresenter<PageActionView>() {
    override fun onDetach() {

    }

    override fun onDestroy() {

    }

    /**
     * Once a response body arrives the view's list is cleared. Errors with any code other than 1
     * show their message.
     */
    fun submitSuggestion(content: String, imgKeys: String, wechatNum: String, qqNum: String) {
        val json = JsonParams.feedbackJson(content, imgKeys, wechatNum, qqNum)
        HttpClient.getInstance().postWithLoading(
            view?.context,
            "/user/addSuggestion",
            json,
            object : LoadingHttpCallback(view?.context) {
                override fun onData(data: String) {
                }

                override fun onError(code: Int, msg: String?) {
                    if (code != 1) {
                        view?.showMessage(msg ?: "")
                    }
                }

                override fun onResponse(bodyStr: String?) {
                    view?.clearList()
                }
            }
        )
    }

    /**
     * When the delete responds, the key itself is passed to showError, so the view learns which
     * key the call was for.
     */
    fun deleteFile(key: String) {
        val json = JsonParams.keyJson(key)
        HttpClient.getInstance().delete(view?.context,
            "/file/delFile",
            json, object : JsonCallback(view?.context) {
                override fun onData(data: String) {
                }

                override fun onResponse(bodyStr: String?) {
                    view?.showError(key)
                }
            }
        )
    }

    /**
     * Nothing is downloaded here. The image at filUrl is compressed, and the compressed file goes
     * straight to uploadFile.
     */
    fun downloadFile(context: Context, filUrl: String, mActivity: Activity) {
        // 入参1：对什么进行压缩
        // 入参2：压缩后，拿到图片文件
        ImageCompressor.compressPath(context, filUrl) { context, file ->
            uploadFile(context, file, mActivity)
        }
    }

    /**
     * The upload runs with mActivity and the fixed argument "1". Success reaches showDialog with
     * the URL and key, and failure reaches showMessage.
     */
    fun uploadFile(mContext: Context, file: File, mActivity: Activity) {
        FileUploader.uploadFile(mActivity,
            file,
            "1",
            { fileUrl, fileKey ->
                if (view != null) {
                    view?.showDialog(fileUrl, fileKey)
                }
            },
            { msg ->
                if (view != null) {
                    view?.showMessage(msg = msg)
                }
            }
        ) {
        }
    }
}
