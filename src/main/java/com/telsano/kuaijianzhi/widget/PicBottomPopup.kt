/*
 * A bottom sheet that lets the user pick one image from the gallery or take one with the camera
 * through PictureSelector, then forwards the result or the cancel to a SelectorPictureCallback set
 * by the caller. Click handlers are bound each time the sheet is shown. Each action starts the
 * picker and dismisses the sheet at once, so results arrive after the popup is gone.
 */
package com.telsano.kuaijianzhi.widget

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BottomPopupView
import com.weltevia.kuaijianzhi.R
import helper.PermissionView
import helper.SelectorPictureCallback
import app.util.AppEnvironment
import app.util.GlideImageEngine

class PicBottomPopup(private val context: Context) : BottomPopupView(context), PermissionView {
    companion object {
        val logTag: String = PicBottomPopup::class.java.simpleName
    }
    /**
     * Optional receiver of picker results; if it is null when the picker returns, both the result
     * and the cancel are dropped, because the handlers use safe calls.
     */
    private var selectorCallback: SelectorPictureCallback? = null
    /**
     * Listeners are attached here rather than in onCreate, so they are set again on every showing.
     */
    override fun onShow() {
        super.onShow()
        findViewById<View>(R.id.tv_cancel).setOnClickListener { onCancelClicked(it) }
        findViewById<View>(R.id.tv_pick).setOnClickListener { onPickClicked(it) }
        findViewById<View>(R.id.tv_take).setOnClickListener { onTakeClicked(it) }
    }

    fun onCancelClicked(view: View) {
        Log.e(logTag, "onShow: ")
        dismiss()

    }

    fun onPickClicked(view: View) {
        pickImage(context)
        dismiss()
    }

    fun onTakeClicked(view: View) {
        takePhoto(context)
        dismiss()
    }
    /**
     * Opens the gallery only when the storage check passes, limited to one image loaded through
     * Glide. Without permission, showPermissionResult is called with an empty callback when the
     * context is an Activity; otherwise nothing happens.
     */
    fun pickImage(context: Context) {
        if (AppEnvironment.hasStoragePermission(context)) {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        selectorCallback?.onPictureSelected(result)
                    }

                    override fun onCancel() {
                        selectorCallback?.onCancel()
                    }

                })
        }
        else {
            if (context is Activity) {
                showPermissionResult(context) { }
            }
        }
    }

    /**
     * Uses the same permission gate as pickImage but opens the camera, and sets no selection limit
     * or image engine.
     */
    fun takePhoto(context: Context) {
        if (AppEnvironment.hasStoragePermission(context)) {
            PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        selectorCallback?.onPictureSelected(result)
                    }

                    override fun onCancel() {
                        selectorCallback?.onCancel()
                    }

                })
        }
        else {
            if (context is Activity) {
                showPermissionResult(context) { }
            }
        }
    }

    /**
     * Can be set before or after showing, since the field is read only when the picker returns.
     */
    fun setSelectorPictureCallback(callback: SelectorPictureCallback?) {
        selectorCallback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_bottom_picker
    }
}
