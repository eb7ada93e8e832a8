/*
 * Popup for ending an order with a note and a pass, neutral or reject choice. The radio group
 * keeps the choice as 1, 0 or -1 in evaluateResult. The ok button rejects an empty note with a
 * toast; otherwise it hands the trimmed note and the choice to the callback from setMemberRemarks
 * and dismisses. Cancel and the close icon dismiss without calling it.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import app.util.ToastUtils2

class MemberEndOrderPop(context: Context) : CenterPopupView(context) {


    private var contentEdit: EditText? = null

    /**
     * Starts at 0, the neutral value, and changes only when the checked radio button changes.
     */
    private var evaluateResult = 0
    private var cancelButton: Button? = null
    private var okButton: Button? = null

    private var closeImage: ImageView? = null

    private var radioGroup: RadioGroup? = null

    override fun onCreate() {
        super.onCreate()
        contentEdit = findViewById(R.id.edEvaluateContent)
        cancelButton = findViewById(R.id.btn_cancel)
        okButton = findViewById(R.id.btn_ok)
        closeImage = findViewById(R.id.iv_close)
        radioGroup = findViewById(R.id.raGroup)
        cancelButton?.setOnClickListener {
            dismiss()
        }
        closeImage?.setOnClickListener {
            dismiss()
        }
        radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.raButPass -> {
                    evaluateResult = 1
                }
                R.id.raButReject -> {
                    evaluateResult = -1
                }
                R.id.raButNeutral ->{
                    evaluateResult = 0
                }
            }
        }

        okButton?.setOnClickListener {
            // With no callback set, the ok button does nothing and dismiss() is not called.
            remarkCallback?.let {
                // Whitespace-only input trims to empty and is rejected, leaving the popup open for
                // another try.
                val evaluateContent = contentEdit!!.text.toString().trim()
                if (TextUtils.isEmpty(evaluateContent)) {
                    ToastUtils2.showToast(context, "请输入备注内容")
                    return@setOnClickListener
                }
                // The callback gets the trimmed note and the result before dismiss() is called.
                it.invoke(evaluateContent,evaluateResult)
                dismiss()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.xpop_member_end_order
    }


    /**
     * Read when ok is tapped, so it can be set or replaced at any time before then.
     */
    private var remarkCallback: ((String, Int) -> Unit)? = null

    fun setMemberRemarks(memberRemarks: (String, Int) -> Unit) {
        remarkCallback = memberRemarks
    }


}
