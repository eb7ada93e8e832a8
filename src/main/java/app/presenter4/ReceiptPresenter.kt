/*
 * Drives a screen listing the user's task records. fetchReceiptList posts status and paging and
 * passes the parsed page to the view. Deleting and forgiving a record both go through
 * changeRecord, which asks the view to reload through onRetry on success. setTaskInfo stores the
 * task id that showComplaintDialog later hands to ReceiptReasonActivity, so it must run first.
 * showPhotoPopup picks and uploads one image, then submits the record id, text and joined image
 * keys, and closes the popup and reloads on success.
 */
package app.presenter4

import android.app.Activity
import android.content.Intent
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.FileUploader
import app.util.GlideImageEngine
import app.util.JsonParams
import app.util.PopupDialogs
import app.view.ReceiptView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.telsano.kuaijianzhi.activity.personal.ReceiptReasonActivity
import com.telsano.kuaijianzhi.model.http.ReplyRecFailHttpBeen
import com.telsano.kuaijianzhi.model.json.ReceiptFragmentBeen
import com.telsano.kuaijianzhi.widget.pop.ReplyPhotoPop
import java.io.File

/** 领取进度列表：分页、删除、已读、放弃、申诉与驳回后补交 */
class ReceiptPresenter : BasePresenter<ReceiptView>() {
    /**
     * Null until setTaskInfo runs; read only when the complaint dialog's confirm action builds its
     * Intent.
     */
    private var taskId: String? = null

    fun fetchReceiptList(status: Int, pageSize: Int, pageNum: Int) {
        val p = JSONObject().fluentPut("status", status).fluentPut("pageSize", pageSize).fluentPut("pageNum", pageNum)
        HttpClient.getInstance().post(mView.context, "/task/myRecTasks", p.toJSONString(), object : JsonCallback(mView.context) {
            override fun onSuccess(data: String?) {
                // When parsing yields null the callback returns early, and the view keeps its
                // current list.
                mView?.showReceipts(JSON.parseObject(data, ReceiptFragmentBeen::class.java) ?: return)
            }

            override fun onFail(code: Int, msg: String?) {
                // Code 1 fails silently; any other failure shows msg, or an empty string when msg
                // is null.
                if (code != 1) mView?.showMessage(msg ?: "")
            }
        })
    }

    fun markRecNoticeRead(recId: String) {
        HttpClient.getInstance().post(mView.context, "/task/readRecNotice", JsonParams.recIdJson(recId), object : JsonCallback(mView.context) {})
    }

    fun deleteRecord(recId: String) = changeRecord("/task/delTaskRec", recId)

    fun forgiveTask(recId: String) = changeRecord("/task/forgiveTask", recId)

    /** 记录有变动：提示并重载第一页 */
    private fun changeRecord(path: String, recId: String) {
        HttpClient.getInstance().post(mView.context, path, JsonParams.recIdJson(recId), object : LoadingHttpCallback(mView.context) {
            override fun onSuccess(data: String?) {
                // Success reloads through the view instead of editing the list in place, so delete
                // and forgive both refresh the same way.
                mView?.onRetry()
            }

            override fun onFail(code: Int, msg: String?) {
                if (code != 1) mView?.showMessage(msg ?: "")
            }
        })
    }

    /** 申诉弹窗要用到的任务信息；申诉在驳回原因页进行 */
    fun setTaskInfo(taskUserId: String?, headImgUrl: String?, recId: String, taskId: String) {
        // Stored for the Intent that showComplaintDialog builds; call this for the current record
        // before opening that dialog.
        this.taskId = taskId
    }

    fun showComplaintDialog(recId: String, projectName: String?) {
        val context = mView.context
        PopupDialogs.showFollowDialogWithRange(context, "确定申诉吗? 申诉前请提前收集好证据，禁止恶意申诉。", 18, 25) {
            // Runs only on confirm; the record id and the stored task id travel as the "RecId" and
            // "TaskId" extras.
            context.startActivity(Intent(context, ReceiptReasonActivity::class.java).putExtra("RecId", recId).putExtra("TaskId", taskId))
        }
    }

    /** 驳回后补交：选图上传，填写说明后提交 */
    fun showPhotoPopup(activity: Activity, recId: String) {
        // The cast gives access to the popup's own listener setter and to updatePhoto, which the
        // upload callback uses.
        val pop = XPopup.Builder(activity).asCustom(ReplyPhotoPop(activity)) as ReplyPhotoPop
        pop.setReplyChoicePhoto(object : ReplyPhotoPop.OnReplyChoiceListener {
            override fun onPhotoChosen() {
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                    .setImageEngine(GlideImageEngine.getInstance())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Each picked file uploads with source type "1". Its url and key go to
                            // both the popup and the view, an error message goes to the view, and
                            // the third hook is left empty.
                            for (media in result) FileUploader.uploadFile(activity, File(media.realPath), "1", { url, key ->
                                pop.updatePhoto(url, key)
                                mView?.onImageLoaded(url, key)
                            }, { msg -> mView?.showMessage(msg) }, {})
                        }

                        override fun onCancel() {}
                    })
            }

            override fun onReplySubmit(imageKey: List<String>, replyText: String) {
                val been = ReplyRecFailHttpBeen()
                been.recId = recId
                been.msg = replyText
                // Keys travel as one comma-joined string, so ["a","b"] becomes "a,b".
                been.imgKeys = imageKey.joinToString(",")
                HttpClient.getInstance().post(activity, "/task/replayFailRec", JSON.toJSONString(been), object : LoadingHttpCallback(activity) {
                    override fun onSuccess(data: String?) {
                        // The popup closes only on success, so after a failed submit it stays open
                        // for another try.
                        pop.dismiss()
                        mView?.onRetry()
                    }

                    override fun onFail(code: Int, msg: String?) {
                        if (code != 1) mView?.showMessage(msg ?: "")
                    }
                })
            }
        })
        pop.show()
    }
}
