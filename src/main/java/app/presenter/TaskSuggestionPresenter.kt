/*
 * Submits task feedback and handles image attachments for a ViewActionsView. An image path is
 * compressed by ImageCompressor, and the resulting file is uploaded by FileUploader. The uploaded
 * file's URL and key go to the view's showDialog. Feedback is posted as an AddTaskSuggestionBeen
 * serialized with fastjson. Upload errors open a simple dialog, while upload messages are dropped.
 */
package app.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.util.FileUploader
import app.helper.ImageCompressor
import app.util.PopupDialogs
import app.view.ViewActionsView
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.work.lib_preferred.ui.pop.PreferredTipDialog
import com.telsano.kuaijianzhi.model.been.AddTaskSuggestionBeen
import java.io.File

class TaskSuggestionPresenter : BasePresenter<ViewActionsView>() {

    override fun onAttach() {

    }

    /**
     * 意见反馈
     */
    fun submitTaskSuggestion(taskId: String, recId: String, reason: String, reasonType: String, imgKeys: String) {
        // An empty reason stops before any request; the ids, reason type and image keys are sent
        // as given.
        if (TextUtils.isEmpty(reason)) {
            view?.showMessage("请填写意见")
            return
        }
        val beens = AddTaskSuggestionBeen()
        beens.imgKeys = imgKeys
        beens.reason = reason
        beens.reasonType = reasonType
        beens.recId = recId
        beens.taskId = taskId

        HttpClient.getInstance()
            .submit(view?.context, "/task/addTaskSuggestion", JSON.toJSONString(beens), object : LoadingHttpCallback(view?.context) {
                override fun onSuccess(data: String?) {
                }

                // Loading is hidden in onSuccessBody; onSuccess does nothing.
                override fun onSuccessBody(data: String?) {
                    view?.hideLoading()
                }
            })
    }

    /**
     * 压缩并上传图片
     */
    fun pickAndUploadImage(context: Context, filUrl: String, mActivity: Activity) {
        // The lambda's context parameter shadows the method argument, so uploadImage receives
        // whatever context the compressor callback passes.
        ImageCompressor.compressPath(context, filUrl) { context, file ->
            uploadImage(context, file, mActivity)
        }
    }

    /**
     * 提示弹窗
     */
    fun showTipDialog(mContext: Context, title: String, msg: String, listener: PreferredTipDialog.SureListener?) {
        val dialog = PreferredTipDialog(mContext, msg)
        // The XPopup builder wraps the dialog with a centered scale-and-fade animation; the
        // listener and title are set on the returned popup before show.
        val popupView = XPopup.Builder(mContext).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(dialog) as PreferredTipDialog
        popupView.setFollowOnClick(listener)
        popupView.setTitle(title)
        popupView.show()
    }

    /**
     * 图片上传
     */
    fun uploadImage(mContext: Context, file: File, mActivity: Activity) {
        // On success the file's URL and key go to the view; messages go to IgnoreMessageAction and
        // failures to UploadErrorAction.
        FileUploader.uploadFile(
            mActivity,
            file,
            "1",
            { fileUrl, fileKey ->
                view?.showDialog(fileUrl, fileKey)
            },
            IgnoreMessageAction,
            UploadErrorAction(mContext)
        )
    }


    /**
     * Singleton no-op for FileUploader's message callback.
     */
    object IgnoreMessageAction : (String) -> Unit {
        override fun invoke(message: String) {
        }
    }

    /**
     * Shows a one-button failure dialog on the context it was built with; the dialog's own
     * callback does nothing.
     */
    class UploadErrorAction(private val context: Context) : () -> Unit {
        override fun invoke() {
            showUploadError()
        }

        private fun showUploadError() {
            PopupDialogs.showFollowSimple(context, "图片上传失败，请重新上传") {
                doNothing()
            }
        }

        private fun doNothing() {}
    }

    override fun onDetach() {

    }
}
