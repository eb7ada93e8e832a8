/*
 * Collects a star rating and a written review in a centered popup and passes both to
 * submitCallback. The RatingBar listener records the latest rating and marks that a score was
 * chosen. The OK handler checks, in order, that the trimmed text is non-empty and that a score was
 * chosen, and shows a plain toast for the first check that fails. If both pass, it invokes the
 * callback with the score as an Int and dismisses; it does nothing while submitCallback is null.
 * Cancel and the close icon only dismiss.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import app.util.ToastUtils2
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/**
 * @description 评价弹框
 */
class EvaluatePop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_task_evaluate
    }

    private var submitCallback: ((score: Int, content: String) -> Unit)? = null
    private var contentEdit: EditText? = null
    private var ratingBar: RatingBar? = null
    private var cancelButton: Button? = null
    private var closeImage: ImageView? = null
    private var okButton: Button? = null

    private var score: Double = 0.0
    /**
     * Set on the first rating change and never reset, so later changes to the rating do not clear
     * it.
     */
    private var hasScore: Boolean = false

    override fun onCreate() {
        super.onCreate()

        contentEdit = findViewById(R.id.edEvaluateContent)
        ratingBar = findViewById(R.id.ratingBarNum)
        cancelButton = findViewById(R.id.btn_cancel)
        okButton = findViewById(R.id.btn_ok)
        closeImage = findViewById(R.id.iv_close)

        // RatingBar 评分回调
        ratingBar?.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                score = rating.toDouble()
                hasScore = true
            }

        cancelButton?.setOnClickListener { dismiss() }
        closeImage?.setOnClickListener { dismiss() }

        okButton?.setOnClickListener {
            if (submitCallback != null) {
                val content = contentEdit!!.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast(context, "请输入评价内容")
                    return@setOnClickListener
                }

                if (!hasScore) {
                    ToastUtils2.showToast(context, "请选择评分等级")
                    return@setOnClickListener
                }
                // toInt drops the fraction, so a rating of 3.5 reaches the callback as 3.
                submitCallback!!.invoke(score.toInt(), content)
                dismiss()
            }
        }
    }
}
