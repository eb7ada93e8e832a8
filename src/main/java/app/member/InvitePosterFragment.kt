/*
 * Builds a share poster from the image at PosterUrl, loaded with Glide and scaled in height to the
 * screen width by its aspect ratio. A QR code for ShareUrl is placed over the image at a position
 * derived from that height. Both URLs are read from arguments in initView. All sizing happens
 * inside the Glide callback, so the layout changes only once the bitmap arrives. sharePoster
 * renders posterLayout to a bitmap and saves it through MediaUtils.
 */
package app.member

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.base.BaseMvpFragment
import app.helper.DeviceUtils
import app.presenter.InvitePosterPresenter
import app.util.MediaUtils
import app.util.QrCodeUtils
import app.view.InvitePosterView
import com.lxj.xpopup.util.XPopupUtils
import com.weltevia.kuaijianzhi.R
import java.math.BigDecimal
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 邀请海报分享
 */
class InvitePosterFragment : BaseMvpFragment<InvitePosterView?, InvitePosterPresenter?>() {
    override fun getLayoutId() = R.layout.fragment_invite_poster

    override fun createPresenter() = InvitePosterPresenter()

    override fun initListeners() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var posterImage: AppCompatImageView? = null
    private var qrCodeImage: AppCompatImageView? = null
    private var posterLayout: FrameLayout? = null
    private var qrCodeLabel: AppCompatTextView? = null

    private var posterUrl = ""
    private var shareUrl = ""
    /**
     * Holds the default height until onResourceReady replaces it with the scaled value.
     */
    private var posterHeight: Int = 500
    override fun initView(view: View?) {
        super.initView(view)
        if(arguments?.containsKey("PosterUrl") == true)
            posterUrl = arguments?.getString("PosterUrl","") ?: ""
        if(arguments?.containsKey("ShareUrl") == true)
            shareUrl = arguments?.getString("ShareUrl","") ?: ""
        posterImage = view!!.findViewById(R.id.ivPoster)
        qrCodeImage = view.findViewById(R.id.ivQrCodePoster)
        posterLayout = view.findViewById(R.id.llPoster)
        qrCodeLabel = view.findViewById(R.id.tvQRCodePoster)
        // The QR label is hidden here and is not shown again anywhere in this class.
        qrCodeLabel?.visibility = View.GONE

        com.bumptech.glide.Glide.with(requireContext())
            .asBitmap()
            .load(posterUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(myResource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 根据这个分辨率算出layout的比例，然后根据比例实时改变控件的高度
                    val rate = BigDecimal(myResource.height.toString())
                        .divide(BigDecimal(myResource.width.toString()),2, BigDecimal.ROUND_DOWN).setScale(2, BigDecimal.ROUND_DOWN).toFloat()
                    // rate is height divided by width, truncated to two decimals: a 1080×1912
                    // bitmap gives 1.7703, which becomes 1.77. On a 1080 px screen where 45 dp is
                    // 135 px, currentWidth is 945, and posterHeight is 945 × 1.77 = 1672.
                    val paddingLeft = MediaUtils.dpToPx(45f)
                    val currentWidth = DeviceUtils.getScreenWidth(activity) - paddingLeft
                    posterHeight = (currentWidth * rate).toInt()
                    val p = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, posterHeight)
                    posterImage?.layoutParams = p
                    posterImage?.setImageBitmap(myResource)
                    val qrCodeBitmap = QrCodeUtils.createQrCode(shareUrl)
                    qrCodeImage?.setImageBitmap(qrCodeBitmap)
                    // 二维码边长为可用宽度的三分之一
                    val qrWidth = currentWidth / 3
                    // 二维码顶部位置按海报高度的0.56计算
                    val qrMargin = (posterHeight * 0.56).toInt()
                    // Continuing the example: the QR side is 945 / 3 = 315. The top is 1672 * 0.56
                    // = 936, before subtracting XPopupUtils.dp2px(context, 20f).
                    val qrCodeLabelLayoutParams = FrameLayout.LayoutParams(qrWidth, qrWidth)
                    // Shifts the QR code up 20 dp from the 0.56 mark. At 3 px per dp, 936 minus 60
                    // gives a top margin of 876.
                    qrCodeLabelLayoutParams.topMargin = qrMargin - XPopupUtils.dp2px(context, 20f)
                    qrCodeLabelLayoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    qrCodeImage?.layoutParams = qrCodeLabelLayoutParams
                }
            })

    }

    fun sharePoster(){
        // Nothing is saved while posterLayout is unbound. Otherwise its current on-screen
        // contents, QR code included, are captured.
        posterLayout?.let{ MediaUtils.saveBitmapWithPermission(activity,MediaUtils.viewToBitmap(it)) }
    }

}
