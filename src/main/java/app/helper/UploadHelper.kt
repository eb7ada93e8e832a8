/*
 * Uploads one file as a multipart POST to /file/multiUpload with OkHttp and reports back through
 * three callbacks. upload shows a loading dialog, builds the body and headers, and enqueues the
 * call. UploadCallback reads the response body on the OkHttp thread, then switches to the
 * activity's UI thread, where the loading dialog is dismissed before any callback runs. The
 * response text is passed through RsaKeyLoader.echo before it is parsed as UploadFileModel.
 */
package app.helper

import android.app.Activity
import app.http.HttpClient
import app.util2.AppUtils
import app.util2.LoadingDialogManager
import com.alibaba.fastjson.JSON
import com.mimelia.base.util.RsaKeyLoader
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

object UploadHelper {

    private fun showLoading(activity: Activity) {
        LoadingDialogManager.instance.showLoading(activity)
    }

    /**
     * activity is nullable. When it is null, runOnUiThread is never reached, so no callback fires
     * and the loading dialog is not dismissed.
     */
    class UploadCallback(
        private val activity: Activity?,
        private val uploadFail: () -> Unit,
        private val fileData: (String, String) -> Unit,
        private val toastMsg: (String) -> Unit
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            activity?.runOnUiThread {
                finishWithFailure(uploadFail)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            val result = try {
                // The body is read on the callback thread. An IOException while reading is routed
                // to onFailure, so it is reported the same way as a network failure.
                response.body()!!.string()
            } catch (e: IOException) {
                onFailure(call, e)
                return
            }
            activity?.runOnUiThread {
                handleUploadResponse(response, result, fileData, toastMsg, uploadFail)
            }
        }

        companion object {
            private fun finishWithFailure(uploadFail: () -> Unit) {
                LoadingDialogManager.instance.dismissLoading()
                uploadFail()
            }

            private fun handleUploadResponse(
                response: Response,
                result: String,
                fileData: (String, String) -> Unit,
                toastMsg: (String) -> Unit,
                uploadFail: () -> Unit
            ) {
                LoadingDialogManager.instance.dismissLoading()
                // A non-2xx response calls uploadFail. Code other than 1 calls toastMsg with msg,
                // or "" if msg is null, then uploadFail. Code 1 with a non-empty fileUrls calls
                // fileData; code 1 with null or empty fileUrls calls none of the three.
                if (response.isSuccessful) {
                    val model = JSON.parseObject(RsaKeyLoader.echo(result), UploadFileModel::class.java)
                    if (model.code == 1) {
                        val fileUrls = model.data!!.fileUrls
                        if (fileUrls != null && fileUrls.size > 0) {
                            // Only the first url and first key are passed on, so keys must have an
                            // entry whenever fileUrls does.
                            fileData(model.data!!.fileUrls[0], model.data!!.keys[0])
                        }
                    } else {
                        toastMsg(model.msg ?: "")
                        uploadFail()
                    }
                } else {
                    uploadFail()
                }
            }
        }
    }


    fun upload(
        mActivity: Activity,
        file: File,
        sourceType: String,
        fileData: (String, String) -> Unit,
        toastMsg: (String) -> Unit,
        uploadFail: () -> Unit
    ) {
        // Showing the loading dialog is posted to the UI thread, so upload can be called from any
        // thread.
        mActivity.runOnUiThread { showLoading(mActivity) }
        val key = com.blankj.utilcode.util.SPUtils.getInstance().getString("token")
        // The user-device header joins "android", the current millis, the version name and two
        // fixed values with underscores.
        val agent =
            "android_${System.currentTimeMillis()}_${AppUtils.getVersionName(mActivity)}_${"1234567890"}_${1}"
        val image = MediaType.parse("Content-Type: multipart/form-data;")
        val requestFile = RequestBody.create(image, file)
        // The file name is URL-encoded as UTF-8, so "a b.png" is sent as "a+b.png". sourceType
        // goes into a separate form field.
        val body: RequestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(
                    Headers.of(
                        "Content-Disposition",
                        "form-data; name=\"file\"; filename=\"${URLEncoder.encode(
                            file.name,
                            "UTF-8"
                        )}\""
                    ),
                    requestFile
                )
                .addFormDataPart(
                    "sourceType",
                    sourceType.toString()
                )
                .build()

        // The endpoint is built from the base URL of the HttpClient singleton, and the stored
        // token is sent as the "token" header.
        val request = Request.Builder()
            .url("${HttpClient.getInstance().baseUrl}/file/multiUpload")
            .addHeader("token", key)
            .addHeader("user-device", agent)
            .addHeader(
                "Content-Disposition",
                "form-data; name=\"file\"; filename=\"${URLEncoder.encode(
                    file.name,
                    "UTF-8"
                )}\""
            )
            .post(body)
            .build()
        // A new client is built for each upload. A connect, read or write stall longer than 10
        // seconds ends in onFailure.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
        // enqueue returns at once, and the result arrives later through UploadCallback.
        okHttpClient.newCall(request).enqueue(
            UploadCallback(
                mActivity,
                uploadFail,
                fileData,
                toastMsg
            )
        )
    }


}
