/*
 * Shows the user's credit level screen. Setting up the toolbar asks the presenter to load the
 * rating, and the result comes back through showCreditRating. That method fills the level and
 * score text, copies the rule strings into the per-level labels, then draws the level bars. The
 * toolbar also wires two navigation actions: the right-hand text opens a web page of rules, and
 * the detail text opens the rating record screen.
 */
package com.telsano.kuaijianzhi.activity.use

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.CreditRatingBeen
import app.presenter.CreditRatingPresenter
import app.util.MediaUtils
import app.view.CreditRatingView

/**
 * 信用等级
 */
class CreditRatingActivity :  BaseBackActivity<CreditRatingView, CreditRatingPresenter>(), CreditRatingView {
    override fun createPresenter(): CreditRatingPresenter {
        return CreditRatingPresenter()
    }
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_credit_rating
    }

    override fun initToolbar() {
        super.initToolbar()
        setBackClick()
        setTitleText("信誉等级")

        setRightText("获取规则")
        // The load starts here, after the title is set; the level text, score and bars keep their
        // layout state until showCreditRating runs with the result.
        presenter?.loadCreditRating()
        setRightClickListener(::openCreditRule)
        findViewById<TextView>(R.id.tvCreditRatingDetail).setOnClickListener(::openRatingRecord)

    }


    /**
     * 查看规则
     */
    private fun openCreditRule(view: View) {
        // Opens the rule page with a fixed page type and a title passed as extras.
        val intent = Intent(context, WebRuleActivity::class.java)
        intent.putExtra("PageType", 5)
        intent.putExtra("WebType", "1")
        intent.putExtra("WebTitle", "信誉等级规则")
        intent.putExtra("WebType", "1")
        startActivity(intent)
    }

    /**
     * 打开评分记录
     */
    private fun openRatingRecord(view: View) {
        ActivityUtils.startActivity(RatingRecordDetailActivity::class.java)
    }

    /**
     * 显示信息
     */
    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    private fun showLevels(creditLevel: Int) {
        val lineWidth =  screenWidth/5-MediaUtils.dpToPx(40f)
        val lineHeightDefault = MediaUtils.dpToPx(90f)
        for (index in 0 until 7) {
            val levelView = LayoutInflater.from(this)
                .inflate(R.layout.item_credit_rating_level, null)
            val llLineLevelCenter = levelView.findViewById<View>(R.id.llLineLevelCenter)
            val llLineLevelLeft = levelView.findViewById<View>(R.id.llLineLevelLeft)
            val llLineLevelRight = levelView.findViewById<View>(R.id.llLineLevelRight)
            val tvCreditLevelNum = levelView.findViewById<TextView>(R.id.tvCreditLevelNum)
            tvCreditLevelNum.text = "V${index}"
            // Bars grow 6dp taller per level from left to right: V0 is 90 - 7*6 = 48dp tall and V6
            // is 90 - 1*6 = 84dp.
            val lineHeight = lineHeightDefault -  (7-index) * MediaUtils.dpToPx(6f)
            llLineLevelCenter.layoutParams = LinearLayout.LayoutParams(lineWidth, lineHeight)
            levelView.layoutParams = LinearLayout.LayoutParams(lineWidth + MediaUtils.dpToPx(40f), lineHeight)
            // Levels up to and including creditLevel share one color and the levels above it share
            // the other; for creditLevel 3, V0 to V3 get the second color and V4 to V6 the first.
            if (index > creditLevel) {
                llLineLevelCenter.setBackgroundColor(Color.parseColor("#EFEDE5"))
                llLineLevelLeft.setBackgroundColor(Color.parseColor("#EFEDE5"))
                llLineLevelRight.setBackgroundColor(Color.parseColor("#EFEDE5"))
            }else{
                llLineLevelCenter.setBackgroundColor(Color.parseColor("#FECB00"))
                llLineLevelLeft.setBackgroundColor(Color.parseColor("#FECB00"))
                llLineLevelRight.setBackgroundColor(Color.parseColor("#FECB00"))
            }
            findViewById<LinearLayout>(R.id.llCreditRatingLevel).addView(levelView)
        }
    }
    /**
     * 显示信用评分
     */
    override fun showCreditRating(been: CreditRatingBeen) {
        findViewById<TextView>(R.id.tvCreditLevel).text = "信誉等级：V${been.creditLevel}"
        findViewById<TextView>(R.id.tvScore).text = "当前积分：${been.score}"
        // The labels tvV1 to tvV5 are filled only when at least five rules arrive; with four or
        // fewer, none of them changes. The sixth and seventh labels are filled only when those
        // entries exist, so with six rules tvV7 keeps its layout text.
        if (been.rules.size > 0 && been.rules.size >= 5) {
            findViewById<TextView>(R.id.tvV1).text = been.rules[0]
            findViewById<TextView>(R.id.tvV2).text = been.rules[1]
            findViewById<TextView>(R.id.tvV3).text = been.rules[2]
            findViewById<TextView>(R.id.tvV4).text = been.rules[3]
            findViewById<TextView>(R.id.tvV5).text = been.rules[4]
            if (been.rules.size > 5) {
                findViewById<TextView>(R.id.tvV6).text = been.rules[5]
            }
            if (been.rules.size > 6) {
                findViewById<TextView>(R.id.tvV7).text = been.rules[6]
            }
        }
        // Bars are drawn after the text, from the same creditLevel shown in tvCreditLevel.
        showLevels(been.creditLevel)

    }


}
