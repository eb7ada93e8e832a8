/*
 * Uploads one file as a multipart POST to the base URL plus /file/multiUpload and reports the
 * result through three lambdas supplied by the caller. uploadFile shows a loading indicator and
 * builds a form with a file part and a sourceType field. It sends the token stored under "token"
 * in SPUtils and enqueues the call on a new OkHttpClient. UploadCallback gets OkHttp's result on a
 * background thread and reads the body there. It then moves to the activity's UI thread to dismiss
 * all loading indicators and call fileData, toastMsg or uploadFail.
 */
package app.util

import android.app.Activity
import android.util.Log
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.blankj.utilcode.util.SPUtils
import com.telsano.kuaijianzhi.model.UploadFileModel
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 文件上传工具类
 */
object FileUploader {
    private fun showUploadLoading(mActivity: Activity) {
        LoadingManager.instance.showLoading(mActivity)
    }

    /**
     * 上传文件
     * @param sourceType 上传文件类型
     * @param uploadFail 上传失败回调
     * @param fileData 上传文件成功回调
     * @param toastMsg 吐司
     */
    fun uploadFile(
        mActivity: Activity,
        file: File,
        sourceType: String,
        fileData: (path: String, key: String) -> Unit,
        toastMsg: (msg: String) -> Unit,
        uploadFail: () -> Unit
    ) {
        mActivity.runOnUiThread { showUploadLoading(mActivity) }
        val token = SPUtils.getInstance().getString("token")
        val fileBody: RequestBody =
            RequestBody.create(MediaType.parse("Content-Type: multipart/form-data;"), file)
        // URLEncoder encodes the file name, so the server sees the encoded name and not the raw
        // one. For example, "a b.png" is sent as filename="a+b.png".
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(
                Headers.of(
                    "Content-Disposition",
                    "form-data; name=\"file\"; filename=\"" + URLEncoder.encode(
                        file.name,
                        "UTF-8"
                    ) + "\""
                ),
                fileBody
            )
            .addFormDataPart("sourceType", sourceType)
            .build()

        val request: Request = Request.Builder()
            .url(HttpClient.getInstance().getBaseUrl() + "/file/multiUpload")
            .addHeader("token", token)
            .addHeader(
                "Content-Disposition",
                "form-data; name=\"file\"; filename=\"" + URLEncoder.encode(
                    file.name,
                    "UTF-8"
                ) + "\""
            )
            .post(multipartBody)
            .build()

        // A new client is built for each upload, with 10-second connect, read and write limits. A
        // timeout reaches UploadCallback.onFailure as an IOException.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()

        // enqueue returns at once and runs the callback on an OkHttp worker thread. That is why
        // UploadCallback sends every outcome through the activity's runOnUiThread.
        client.newCall(request)
            .enqueue(
                UploadCallback(
                    mActivity, uploadFail, fileData, toastMsg
                )
            )
    }

    /**
     * Holds the activity and the three callbacks for one upload. If activity is null, neither
     * onFailure nor onResponse calls any callback or dismisses the loading indicator.
     */
    private class UploadCallback(
        private val activity: Activity?,
        onUploadFailed: () -> Unit,
        fileData: (path: String, key: String) -> Unit,
        toastMsg: (msg: String) -> Unit,
    ) : Callback {
        private val onUploadFailed = onUploadFailed
        private val fileData: (path: String, key: String) -> Unit
        private val toastMsg: (msg: String) -> Unit

        /**
         * dismissAll closes every loading indicator held by LoadingManager, not only the one this
         * upload showed.
         */
        private fun notifyUploadFailed(uploadFail: () -> Unit) {
            LoadingManager.instance.dismissAll()
            uploadFail()
        }

        init {
            this.fileData = fileData
            this.toastMsg = toastMsg
        }

        /**
         * Covers network errors, timeouts and a failed body read. toastMsg is not called, so the
         * caller gets no message text for these failures.
         */
        override fun onFailure(call: Call, e: IOException) {
            activity?.runOnUiThread { notifyUploadFailed(onUploadFailed) }
        }

        override fun onResponse(call: Call, response: Response) {
            // string() does blocking I/O, so the body is read here on the worker thread. If the
            // read throws, it is treated exactly like a network failure and response handling is
            // skipped.
            val res = try {
                response.body()!!.string()
            } catch (e: IOException) {
                onFailure(call, e)
                return
            }
            Log.i("UploadFilesNetUtil", "uploadMultiFile() response=  $res")
            activity?.runOnUiThread { handleUploadResponse(response, res, fileData, toastMsg, onUploadFailed) }
        }

        /**
         * Decision order: a non-2xx status leads to uploadFail. JSON that throws or parses to null
         * also leads to uploadFail. Code 1 with at least one entry in fileUrls calls fileData with
         * the first url and the first key. Code 1 with null or empty fileUrls calls nothing after
         * dismissAll. Any other code toasts msg when it is non-null and then calls uploadFail. For
         * example, a 200 reply with code 0 and msg "too large" toasts "too large" and then reports
         * failure.
         */
        private fun handleUploadResponse(
            response: Response,
            s: String,
            fileData: (path: String, key: String) -> Unit,
            toastMsg: (msg: String) -> Unit,
            uploadFail: () -> Unit
        ) {
            LoadingManager.instance.dismissAll()
            if (response.isSuccessful) {
                val model: UploadFileModel? = try {
                    JSON.parseObject(s, UploadFileModel::class.java)
                } catch (e: JSONException) {
                    null
                }
                if (model == null) {
                    uploadFail()
                    return
                }
                if (model.code == 1) {
                    if ((model.data.fileUrls?.size ?: 0) > 0) {
                        val path: String = model.data.fileUrls[0]
                        val key: String = model.data.keys[0]
                        fileData.invoke(path, key)
                    }
                } else {
                    val msg: String? = model.msg
                    msg?.let { toastMsg(it) }
                    uploadFail()
                }
            } else {
                uploadFail()
            }
        }
    }
}
