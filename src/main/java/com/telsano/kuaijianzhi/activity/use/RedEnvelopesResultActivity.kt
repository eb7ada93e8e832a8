/*
 * Shows the result of a red envelope claim: the amount passed in the "WxShareRedMoney" extra, or
 * "0.00" when it is missing or empty. tvLook is drawn underlined, and tvGetMore closes the screen.
 */
package com.telsano.kuaijianzhi.activity.use

import android.graphics.Paint
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import app.presenter.EmptyPresenter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity

/**
 * description：红包领取结果
 */
class RedEnvelopesResultActivity : BaseBackActivity<Any,EmptyPresenter>() {

    var tvLook: TextView?=null
    var tvGetMore: TextView?=null
    var tvRedMoney:TextView?=null
    var wxShareRedMoney=""

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_red_envelopes_result
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("新手任务")

        // getStringExtra can return null, so it falls back to an empty string, which then selects
        // the "0.00" display.
        if (intent!=null&&intent.hasExtra("WxShareRedMoney")){
            wxShareRedMoney=intent.getStringExtra("WxShareRedMoney")?:""
        }

        tvLook=findViewById(R.id.tvLook)
        tvRedMoney=findViewById(R.id.tvRedMoney)
        tvGetMore=findViewById(R.id.tvGetMoreRed)

        // Assigning flags replaces all paint flags with underline alone, so anti-aliasing is
        // switched back on in the next line.
        tvLook?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        tvLook?.paint?.isAntiAlias = true

        val linearLayout=findViewById<LinearLayout>(R.id.llMoney)
        val ivIcon=findViewById<ImageView>(R.id.ivIcon)
        val ivMoney=findViewById<ImageView>(R.id.ivMoney)
        val tvTitle1=findViewById<TextView>(R.id.tvTitle1)
        val tvTitleTip2=findViewById<TextView>(R.id.tvTitleTip2)

        // Closing returns to whichever screen opened this one.
        tvGetMore?.setOnClickListener {
            finish()
        }
        
        if (TextUtils.isEmpty(wxShareRedMoney)){
            tvRedMoney?.text="0.00"
        }else{
            tvRedMoney?.text=wxShareRedMoney
        }
    }
}
