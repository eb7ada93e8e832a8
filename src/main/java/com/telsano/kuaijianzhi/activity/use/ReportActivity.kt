/*
 * Lets the user pick a report reason, write a description and attach up to three uploaded images,
 * then submit them through TaskSuggestionPresenter, or, in the IsGoodSelectAppChat mode, just show
 * a success message. Intent extras set the ids and the mode in initView, and the view fields found
 * in initToolbar are then used with safe calls. Tapping an image slot records choiceIndex, opens
 * the picker after permission checks and uploads the chosen file. The returned url and key come
 * back through showDialog into setPhotoInfo, which edits photoList and rebuilds the slot row with
 * refreshPhotoViews; the submit handler reads its image keys from photoList.
 */
package com.telsano.kuaijianzhi.activity.use

import app.adapter.ReportReasonAdapter
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.work.lib_preferred.ui.pop.PreferredTipDialog
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.ReplyAddPhotoBeen
import com.telsano.kuaijianzhi.model.bus.AutoGiveUpTaskBus
import app.view.ViewActionsView
import app.http.HttpClient
import app.http.JsonCallback
import org.greenrobot.eventbus.EventBus
import helper.PermissionHelper
import helper.PermissionView
import com.lxj.xpopup.XPopup
import app.presenter.TaskSuggestionPresenter
import app.helper.UriPathUtils
import app.util.AppEnvironment
import app.util.GlideImageEngine
import app.util.ImageLoader
import app.util.JsonParams

@Route(path = "/UseInfo/ReportActivity")
class ReportActivity : BaseBackActivity<ViewActionsView, TaskSuggestionPresenter>(), ViewActionsView,
    PermissionView {

    private var taskId = ""
    private var recId = ""
    /**
     * Sent as the reason id on submit; stays "1" until the user taps a reason, after which it
     * holds the string form of what selectReason returns for that position.
     */
    private var reasonId = "1"

    private var photoContainer: LinearLayout? = null
    private var reasonRecycler: RecyclerView? = null
    private var submitView: TextView? = null
    private var reasonInput: EditText? = null

    /**
     * Uploaded images in display order; each imgKey is sent on submit and is used to delete the
     * server file when its entry is replaced or removed, and the add slot appears only while this
     * holds fewer than three entries.
     */
    private val photoList = ArrayList<ReplyAddPhotoBeen>()
    private var reasonAdapter: ReportReasonAdapter? = null

    //IsGoodSelectAppChat为true时提交不调用接口，只提示举报成功
    private var isGoodSelect = false
    /**
     * Index of the slot last tapped: -1 for the empty add slot, otherwise the photoList index that
     * the next upload should replace; read by setPhotoInfo.
     */
    private var choiceIndex = -1

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_report
    }

    override fun initView() {
        super.initView()
        if (intent != null) {
            if (intent.hasExtra("TaskId")) {
                taskId = intent.getStringExtra("TaskId") ?: ""
            }
            if (intent.hasExtra("RecId")) {
                recId = intent.getStringExtra("RecId") ?: ""
            }
            if (intent.hasExtra("IsReceiptPage")) {
                intent.getBooleanExtra("IsReceiptPage", false)
            }
            if (intent.hasExtra("IsGoodSelectAppChat")) {
                isGoodSelect = intent.getBooleanExtra("IsGoodSelectAppChat", false)
            }
        }

        // Picks one of two hint texts by mode; the safe call makes this a no-op if reasonInput is
        // still null.
        if (!isGoodSelect) {
            reasonInput?.hint =
                "进一步详细说明您的意见或举报。工作人员根据您的描述进行核查，当发现任务存在问题平台第一时间处理。感谢您的支持。"
        } else {
            reasonInput?.hint =
                "进一步详细说明您的意见或举报。工作人员根据您的描述进行核查，当发现职位存在问题平台第一时间处理。感谢您的支持。"
        }

        reasonAdapter = ReportReasonAdapter()
        val layoutManager = LinearLayoutManager(this)
        reasonRecycler?.layoutManager = layoutManager
        reasonRecycler?.adapter = reasonAdapter
        reasonAdapter?.loadReasons(isGoodSelect)

        reasonAdapter?.setOnItemClickListener { adapterItem, view, position ->
            reasonId = reasonAdapter?.selectReason(position).toString()
        }

        submitView?.setOnClickListener {
            if (!isGoodSelect) {
                // Joins keys with a trailing comma: keys a and b give "a,b,", and no photos give
                // an empty string.
                val mPhoto = StringBuilder()
                for (i in photoList.indices) {
                    mPhoto.append(photoList[i].imgKey)
                    mPhoto.append(",")
                }
                val reasonString = reasonInput?.text?.toString() ?: ""
                // Sends the ids, the free text, the reason id and the joined keys; nothing here
                // waits for the result.
                presenter.submitTaskSuggestion(
                    taskId, recId, reasonString, reasonId, mPhoto.toString()
                )
            } else {
                // In this mode no request is made: a loading popup that cannot be dismissed by
                // touch shows for 1000 ms, then a success toast appears and the activity closes.
                val popupGiveUp = XPopup.Builder(context)
                    .hasShadowBg(null)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(false)
                    .asLoading().show()

                Handler(Looper.getMainLooper()).postDelayed({
                    popupGiveUp.dismiss()
                    showToast3("举报成功，我们会尽快核实")
                    finish()
                }, 1000)
            }
        }

        refreshPhotoViews()
    }

    override fun createPresenter(): TaskSuggestionPresenter {
        return TaskSuggestionPresenter()
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("我有意见")

        photoContainer = findViewById<View>(R.id.llReplyPhotoAll) as LinearLayout
        reasonRecycler = findViewById<View>(R.id.rvReportReason) as RecyclerView
        submitView = findViewById<View>(R.id.tvSubmitSuggestion) as TextView
        reasonInput = findViewById<View>(R.id.editReason) as EditText
    }

    /**
     * Ignores the response, so deleting a file on the server is fire-and-forget from this screen.
     */
    private class DeleteFileCallback(context: Context?) :
        JsonCallback(context) {
        override fun onSuccess(data: String) {}
    }

    private fun uploadSelectedMedia(selectList: ArrayList<LocalMedia>) {
        for (media in selectList) {
            var path: String = media?.path ?: ""
            if (TextUtils.isEmpty(path)) continue

            //content://
            if (path.startsWith("content://")) {
                path = path.let { UriPathUtils.getPathFromUri(Uri.parse(media?.path), this) }
            }
            presenter.pickAndUploadImage(this, path, this)
        }
    }

    /**
     * Storage permission is checked again here because the onSure path of the tip dialog reaches
     * this without an earlier check; when it is missing, the permission flow runs and the picker
     * stays closed.
     */
    private fun openGallery2() {
        if (!AppEnvironment.hasStoragePermission(this@ReportActivity)) {
            showPermissionResult(this) {}
            return
        }
        // Single-image gallery; the camera entry is shown only outside the IsGoodSelectAppChat
        // mode.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isDisplayCamera(!isGoodSelect)
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    uploadSelectedMedia(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Asks the server to delete an uploaded file by its key; called before a photo is replaced or
     * removed.
     */
    private fun deleteUploadedFile(fileInfo: String) {
        val removeParams = JsonParams.keyJson(fileInfo)
        HttpClient.getInstance().post(context, "/file/delFile", removeParams, DeleteFileCallback(context))
    }

    /**
     * Inflates one slot and appends it to photoContainer. A null photoInfo with position -1 builds
     * the add slot, which keeps the choose icon and a hidden delete button; a photo with a
     * non-empty imgUrl shows its image and the delete button.
     */
    private fun addPhotoView(photoInfo: ReplyAddPhotoBeen?, position: Int) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_reply_photo_pic, null)
        photoContainer!!.addView(itemView)
        val flChoicePhoto = itemView.findViewById<View>(R.id.flChoicePhoto) as FrameLayout
        val defaultPic = itemView.findViewById<View>(R.id.ivChoicePic) as ImageView
        val deleteView = itemView.findViewById<View>(R.id.ivDeleteChoicePic) as ImageView
        val choiceIcon = itemView.findViewById<View>(R.id.llChoiceIcon) as LinearLayout

        flChoicePhoto.setOnClickListener {
            // Recorded before the picker opens, so setPhotoInfo knows whether to replace this slot
            // or append.
            choiceIndex = position
            if (hasPermission("android.permission.READ_EXTERNAL_STORAGE")) openGallery2()
            else {
                presenter?.showTipDialog(
                    this,
                    "申请存储/相机权限",
                    "用于举报场景中读取相册",
                    object : PreferredTipDialog.SureListener {
                        override fun onSure() {
                            openGallery2()
                        }
                    })
            }
        }
        choiceIcon.visibility = View.VISIBLE
        deleteView.visibility = View.GONE
        deleteView.setOnClickListener {
            // Guards the add slot, whose position is -1.
            if (position < 0) return@setOnClickListener
            val photoKeyInfo = photoList[position].imgKey
            deleteUploadedFile(photoKeyInfo)
            // position was captured at the last rebuild; rebuilding right after the removal
            // renumbers every slot, so later taps index the list correctly.
            photoList.removeAt(position)
            refreshPhotoViews()
        }
        if (photoInfo == null) return
        if (TextUtils.isEmpty(photoInfo.imgUrl)) return
        choiceIcon.visibility = View.GONE
        deleteView.visibility = View.VISIBLE
        ImageLoader.loadImage(context, photoInfo.imgUrl, defaultPic)
    }

    /**
     * Rebuilds every slot from photoList and adds the empty add slot only below three photos: two
     * photos give three slots, and three photos give three slots with none left to add.
     */
    fun refreshPhotoViews() {
        photoContainer!!.removeAllViews()
        for (i in photoList.indices) {
            addPhotoView(photoList[i], i)
        }
        if (photoList.size < 3) addPhotoView(null, -1)
    }

    fun setPhotoInfo(url: String, key: String) {
        // A valid choiceIndex replaces that entry in place after deleting its old server file, and
        // an index past the end of the list changes nothing but the refresh; -1 appends a new
        // entry.
        if (choiceIndex > -1) {
            if (photoList.size > 0 && photoList.size > choiceIndex) {
                val photoInfo = photoList[choiceIndex]
                val picKey = photoInfo.imgKey
                deleteUploadedFile(picKey)
                photoInfo.imgKey = key
                photoInfo.imgUrl = url
            }
        } else {
            val photoInfo = ReplyAddPhotoBeen().apply {
                imgKey = key
                imgUrl = url
            }
            photoList.add(photoInfo)
        }
        refreshPhotoViews()
    }

    /**
     * Receives an uploaded image's url and key and stores them through setPhotoInfo.
     */
    override fun showDialog(imgUrl: String, imgKey: String) {
        setPhotoInfo(imgUrl, imgKey)
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    /**
     * Treats this as a finished submission: broadcasts AutoGiveUpTaskBus(true), shows a toast
     * saying the task was given up, and closes the screen.
     */
    override fun hideLoading() {
        EventBus.getDefault().post(AutoGiveUpTaskBus(true))
        showToast3("提交成功，已自动放弃任务")
        finish()
    }

    override fun showPermissionMessage(activity: Activity, message: String) {
        PermissionHelper.showPermissionDialog(this, activity, message)
    }

    /**
     * The permission callbacks delegate to PermissionHelper and pass this activity as the
     * PermissionView.
     */
    override fun showPermissionResult(activity: Activity, result: (grant: Boolean) -> Unit) {
        PermissionHelper.checkStoragePermission(this, activity, result)
    }

    override fun onPermissionGranted(activity: Activity) {
        PermissionHelper.requestStoragePermission(this, activity)
    }
}
