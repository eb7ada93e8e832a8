/*
 * Collects a feedback message with optional WeChat and QQ contacts and up to five images, then
 * submits them through FilePresenter. Picking an image goes through a storage-permission check and
 * PictureSelector, and each chosen path goes to presenter.downloadFile. showDialog adds a returned
 * url and key to images. Deleting calls presenter.deleteFile, and showError drops the entry with
 * the key it receives. In images, real entries carry an imgUrl and an entry without one is the add
 * slot. On submit the keys are joined with commas, and clearList shows a thank-you dialog that
 * closes the activity.
 */
package com.telsano.kuaijianzhi.activity.personal

import app.adapter.FeedBackImgAdapter
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.FeedBackImgBeen
import app.view.PageActionView
import app.helper.UriPathUtils
import helper.PermissionView
import app.presenter4.FilePresenter
import app.util.AppEnvironment
import app.util.GlideImageEngine
import app.util.PopupDialogs

class FeedbackActivity : BaseBackActivity<PageActionView, FilePresenter>(), PageActionView,
    PermissionView {

    private var imageRecyclerView: RecyclerView? = null
    private var submitView: TextView? = null


    private var wechatEdit: EditText? = null
    private var suggestionEdit: EditText? = null
    private var qqEdit: EditText? = null


    private var imageAdapter: FeedBackImgAdapter? = null
    /**
     * Entries in grid order, kept in step with imageAdapter so a grid position also indexes this
     * list.
     */
    private var images: MutableList<FeedBackImgBeen> = ArrayList()


    override fun createPresenter(): FilePresenter {
        return FilePresenter()
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    /**
     * Entries with a null or empty path are skipped, and every other path is sent to downloadFile
     * separately, so each picked image leads to one call.
     */
    private fun addPickedImages(images: ArrayList<LocalMedia>) {


        val currentIterator: Iterator<LocalMedia> = images.iterator()
        while (currentIterator.hasNext()) {
            val currentImage: LocalMedia? = currentIterator.next()
            var imagePath: String = ""
            currentImage?.run {
                path?.let { imagePath = it }
            }

            if (TextUtils.isEmpty(imagePath)) {
                continue
            }

            // content URIs are resolved to a file path before uploading
            if (imagePath.startsWith("content://")) {
                imagePath = UriPathUtils.getPathFromUri(
                    Uri.parse(
                        currentImage?.path
                    ), this
                )
            }
            presenter.downloadFile(this, imagePath, this)
        }
    }

    /**
     * Shows the acknowledgement dialog; the activity finishes only from the dialog's button
     * callback.
     */
    override fun clearList() {
        PopupDialogs.showTipOneButDialog(context, "我们已收到你的反馈并会进行评估，感谢支持。") {
            finish()
        }
    }

    /**
     * Appends the new entry, drops every entry without an imgUrl, and re-adds a single add slot
     * when fewer than five remain. Example: two images plus one new one give three real entries
     * and an add slot, four in all, while a fifth image leaves five and no slot.
     */
    override fun showDialog(url: String, key: String) {
        val feedBackImgBeen: FeedBackImgBeen = FeedBackImgBeen()
        feedBackImgBeen.imgUrl = url
        feedBackImgBeen.imgUrlKey = key
        images.add(feedBackImgBeen)
        val feedBackImgBeens: MutableList<FeedBackImgBeen> = ArrayList<FeedBackImgBeen>()
        for (i in images.indices) {
            val feedBackImgBeen1: FeedBackImgBeen = images.get(i)
            if (!TextUtils.isEmpty(feedBackImgBeen1.imgUrl)) {
                feedBackImgBeens.add(feedBackImgBeen1)
            }
        }
        // below five images an empty entry is appended as the "add" slot
        if (feedBackImgBeens.size >= 5) {
            imageAdapter?.setList(feedBackImgBeens)
        } else {
            feedBackImgBeens.add(FeedBackImgBeen())
            imageAdapter?.setList(feedBackImgBeens)
        }
        // images is replaced by the rebuilt list so positions in imageAdapter and images line up
        // for later deletes.
        images.clear()
        images = feedBackImgBeens
    }

    /**
     * Rebuilds the list the same way as showDialog but also leaves out every entry whose imgUrlKey
     * equals key. Example: five images with one removed give four plus the add slot.
     */
    override fun showError(key: String) {
        val feedBackImgBeens: MutableList<FeedBackImgBeen> = java.util.ArrayList<FeedBackImgBeen>()
        for (i in images.indices) {
            val feedBackImgBeen: FeedBackImgBeen = images.get(i)
            if (!TextUtils.isEmpty(feedBackImgBeen.imgUrl)) {
                if (!feedBackImgBeen.imgUrlKey.equals(key)) {
                    feedBackImgBeens.add(feedBackImgBeen)
                }
            }
        }
        if (feedBackImgBeens.size >= 5) {
            imageAdapter?.setList(feedBackImgBeens)
        } else {
            feedBackImgBeens.add(FeedBackImgBeen())
            imageAdapter?.setList(feedBackImgBeens)
        }
        images.clear()
        images = feedBackImgBeens
    }


    override fun getLayoutId(): Int {
            setStatusBarColor(R.color.white)
            return R.layout.activity_feed_back
        }

    override fun initView() {
        super.initView()

        val gridLayoutManager = GridLayoutManager(context, 3)
        imageAdapter = FeedBackImgAdapter()
        imageAdapter?.addChildClickViewIds(
            R.id.llChoiceIcon,
            R.id.ivChoicePic,
            R.id.ivDeleteChoicePic
        )
        imageRecyclerView?.layoutManager = gridLayoutManager
        imageRecyclerView?.adapter = imageAdapter

        // The grid opens with a single empty entry, shown as the add slot.
        val feedBackImgBeen: FeedBackImgBeen = FeedBackImgBeen()
        images.add(feedBackImgBeen)
        imageAdapter?.addData(images)

        imageAdapter?.setOnItemClickListener { adapter, view, position ->
        }


        imageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llChoiceIcon -> {
                    // Without storage permission the permission prompt is shown and the picker is
                    // not opened.
                    val hasPermission = AppEnvironment.hasStoragePermission(this@FeedbackActivity)
                    if (!hasPermission) {
                        showPermissionResult(this@FeedbackActivity) { }
                        return@setOnItemChildClickListener
                    }
                    // Opens the gallery for images only, one at a time. The result goes to
                    // addPickedImages, and a cancel changes nothing.
                    PictureSelector.create(this@FeedbackActivity).openGallery(
                        SelectMimeType.ofImage()
                    )
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideImageEngine.getInstance())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                addPickedImages(result)
                            }

                            override fun onCancel() {

                            }

                        })
                }
                R.id.ivChoicePic -> {
                }

                R.id.ivDeleteChoicePic -> {
                    // position indexes images, which holds the same entries in the same order as
                    // the grid. Only the key goes to deleteFile, and the entry leaves the grid
                    // once showError receives that key.
                    val feedBackImgBeen = images.get(position)
                    val key = feedBackImgBeen.imgUrlKey
                    presenter?.deleteFile(feedBackImgBeen.imgUrlKey)
                }
            }
        }
        submitView?.setOnClickListener(View.OnClickListener {
            // The suggestion is required; wechat and qq may be empty. All three edits must have
            // been found in initToolbar, or the !! throws.
            val suggestion = suggestionEdit!!.text.trim().toString()
            if (TextUtils.isEmpty(suggestion)) {
                showMessage("请输入反馈内容")
                return@OnClickListener
            }
            val wechat = wechatEdit!!.text.trim().toString()
            val qq = qqEdit!!.text.trim().toString()


            // Example: images [A, B, add slot]: A is followed by B and gives "A,", B is followed
            // by the slot and gives "B", producing "A,B".
            val stringBuilder = StringBuilder()
            for (i in images.indices) {
                val feedBackImgBeen = images[i]
                // An entry with a url followed by another entry with a url gets a trailing comma.
                // The placeholder is skipped. Five images and no placeholder give "A,B,C,D,E".
                if (!TextUtils.isEmpty(feedBackImgBeen.imgUrl) && i < images.size - 1 && !TextUtils.isEmpty(images[i + 1].imgUrl)) {
                    stringBuilder.append(feedBackImgBeen.imgUrlKey)
                    stringBuilder.append(",")
                } else if (!TextUtils.isEmpty(feedBackImgBeen.imgUrl)) {
                    stringBuilder.append(feedBackImgBeen.imgUrlKey)
                }
            }

            // Only keys already in images when the button is clicked are sent.
            presenter?.submitSuggestion(suggestion, stringBuilder.toString(), wechat, qq)
        })
    }


    override fun initToolbar() {
        super.initToolbar()
        setTitleText("意见反馈")
        imageRecyclerView = findViewById<RecyclerView>(R.id.rvFeedBackImg)
        submitView = findViewById(R.id.tvSubmit)


        wechatEdit = findViewById(R.id.editWx)
        suggestionEdit = findViewById(R.id.editSuggestion)
        qqEdit = findViewById(R.id.editQQ)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
