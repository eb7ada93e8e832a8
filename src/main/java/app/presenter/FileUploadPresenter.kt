/*
 * Connects a CustomerServiceView to file deletion, customer-id lookup and image upload. Uploads
 * first compress the image at a path, then hand the resulting file to FileUploader, and report the
 * result back to the view.
 */
package app.presenter

import android.app.Activity
import android.content.Context
import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.FileUploader
import app.helper.ImageCompressor
import app.util.JsonParams
import app.view.CustomerServiceView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import java.io.File

class FileUploadPresenter : BasePresenter<CustomerServiceView>() {
  override fun onAttach() {

  }

  override fun onDetach() {

  }

  /**
   * The view gets the deleted key in onDone, while onData does nothing.
   */
  fun deleteFile(key: String) {
    val json = JsonParams.keyJson(key)
    HttpClient.getInstance().delete(mView?.context, "/file/delFile", json,
        object : JsonCallback(mView?.context) {
          override fun onData(data: String) {

          }

          override fun onDone(data: String?) {
            mView?.showNotice(key)
          }
        })
  }

  fun loadCustomerId() {
    val json = JsonParams.roleJson(1)
    HttpClient.getInstance().get(mView.context, "/user/getCustomerId", json, object : JsonCallback(mView.context) {
      override fun onData(data: String) {
        val customerUserIdDataBeen = JSON.parseObject(data, CustomerUserIdDataBeen::class.java)
        mView?.showCustomerId(customerUserIdDataBeen)
      }
    })
  }

  /**
   * The compressor callback supplies its own context, which shadows the parameter; only mActivity
   * reaches the upload.
   */
  fun saveThenUpload(context:Context, filUrl:String, mActivity:Activity){
    ImageCompressor.compressPath(context, filUrl) { context, file ->
      uploadFile(context, file, mActivity)
    }
  }

  /**
   * mContext is not used; success passes URL and key to showUserInfo, failure passes the message
   * to showFailure, and the trailing lambda is empty.
   */
  fun uploadFile(mContext: Context, file: File, mActivity: Activity) {
    FileUploader.uploadFile(mActivity, file, "1",
        { fileUrl, fileKey -> mView?.showUserInfo(fileUrl, fileKey) },
        { msg ->
          mView?.showFailure(msg)
        }) {
    }
  }

}
