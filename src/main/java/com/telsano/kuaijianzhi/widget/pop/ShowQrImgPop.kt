/*
 * Shows a supplied QR bitmap in a centered popup. A long press opens a second popup whose action
 * hands the bitmap on for saving, and the close icon dismisses. The bitmap must be set through
 * setQrImgBitmap before the popup is created, because onCreate copies it into the image view only
 * then.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import app.util.MediaUtils
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.widget.PicOperationPop

class ShowQrImgPop(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var qrBitmap: Bitmap? = null
    private var qrImage: ImageView? = null
    private var closeButton: ImageView? = null

    fun setQrImgBitmap(imgBitp: Bitmap) {
        qrBitmap = imgBitp
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_share_qr_img
    }

    override fun onCreate() {
        super.onCreate()
        qrImage = findViewById(R.id.ivQrImg)
        val _tv_ignore = findViewById<TextView>(R.id.tv_ignore)
        closeButton = findViewById(R.id.ivCloseGiftPop)

        qrBitmap?.let { qrImage?.setImageBitmap(it) }
        qrImage?.setOnLongClickListener {
            showPicOperation()
            return@setOnLongClickListener true
        }
        closeButton?.setOnClickListener(this)
    }

    private fun showPicOperation() {
        // A local copy lets the null check smart-cast. With no bitmap the long press is still
        // consumed, but no menu opens.
        val currentQrImgBitmap = qrBitmap
        if (currentQrImgBitmap == null) {
            return
        }
        // The operation popup ignores outside touches and is destroyed when dismissed, so each
        // long press builds a new PicOperationPop. Its action calls saveQrImage, which reads
        // qrBitmap again at that moment.
        XPopup.Builder(context).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(PicOperationPop(context)).also {
                (it as PicOperationPop).msgContent = "保存二维码"
                it.setOperationClick {
                    saveQrImage()
                }
            }.show()
    }

    private fun saveQrImage() {
        MediaUtils.saveBitmapWithPermission(context, qrBitmap)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCloseGiftPop -> {
                dismiss()
            }
        }
    }
}
