/*
 * Shows a promoter's progress toward a required count, a countdown to an expiry time, and an
 * action that depends on the role type from the presenter. initToolbar triggers loadDrIndex.
 * showTalentIndex then fills the views, restarts the once-a-second countdown on the handler, wires
 * the buttons for that role and requests the rules, which arrive in showError as HTML for the
 * WebView. Role 5 opens the reached-rewards screen instead. onDestroy drops the pending tick so
 * the countdown ends with the activity.
 */
package com.telsano.kuaijianzhi.activity.invitation

import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.util.ResourceUtil
import app.helper.HtmlUtils
import app.presenter.PromotionTalentPresenter
import app.util.TimeUtils
import app.util.ToastUtils2
import app.view.PromotionTalentView
import com.blankj.utilcode.util.ActivityUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionTalentIndexBeen
import com.telsano.kuaijianzhi.widget.PromotionTalentProgressBar
import org.greenrobot.eventbus.EventBus

class PromotionTalentActivity : BaseActivity<PromotionTalentView, PromotionTalentPresenter>(),
    PromotionTalentView {

    /**
     * Holds whole seconds to expiry. showTalentIndex sets it, and tickRunnable lowers it by one
     * per run.
     */
    private var expireSeconds: Long = 0  // 用于计算倒计时的剩余秒数

    private val handler = Handler()  // 创建一个Handler对象，用于处理倒计时的循环任务

    // 倒计时的任务
    private val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            // Each run decrements before checking, so the loop stops on the run that reaches zero:
            // a start of 3 shows 2, then 1, then stops.
            expireSeconds--
            if (expireSeconds > 0) {
                // 更新剩余时间的显示
                val strTime = TimeUtils.formatDurationDays(expireSeconds)
                findViewById<AppCompatTextView>(R.id.tvExpireDate).text = "倒计时 $strTime"
                // 继续下一轮的倒计时
                handler.postDelayed(this, 1000)
            } else {
                // 倒计时结束，停止任务，或者处理结束后的逻辑
                val message = Message()
                message.what = 1
                handler.removeCallbacks(this)
            }
        }
    }

    override fun showTalentIndex(been: PromotionTalentIndexBeen) {

        // 设置标题
        findViewById<TextView>(R.id.tvTalentTitle).text = been.title
        // 设置内容
        findViewById<TextView>(R.id.tvTalentContent).text = been.content
        // 设置进度文案
        findViewById<TextView>(R.id.tvMaxCashCount).text = "${been.requireMaxCashCount}人"


        // The bar's maximum is the required count and its progress the current count, for example
        // 3 of 10.
        findViewById<PromotionTalentProgressBar>(R.id.progressTalent).max =
            been.requireMaxCashCount
        findViewById<PromotionTalentProgressBar>(R.id.progressTalent).progress = been.cashCount

        // The views are reset to defaults first, with the apply button shown and the WeChat views
        // hidden. Only role 4 reverses this, and roles not listed keep the layout's button text.
        findViewById<AppCompatButton>(R.id.butApplyTalent).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvWXCode).visibility = View.GONE
        findViewById<AppCompatButton>(R.id.butCopyWx).visibility = View.GONE
        // Role 1 reads "apply now", role 2 "invite friends now" and role 3 "expired, apply again".
        // Role 4 swaps the button for the WeChat id and a copy button.
        when (been.roleType) {
            1 -> {
                findViewById<AppCompatButton>(R.id.butApplyTalent).text = "立即申请"
            }

            2 -> {
                findViewById<AppCompatButton>(R.id.butApplyTalent).text = "立即邀请好友"
            }

            3 -> {
                findViewById<AppCompatButton>(R.id.butApplyTalent).text = "过期重新申请"
            }

            4 -> {
                findViewById<AppCompatButton>(R.id.butApplyTalent).visibility = View.GONE
                findViewById<TextView>(R.id.tvWXCode).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.butCopyWx).visibility = View.VISIBLE
            }

            5 -> {
                // Role 5 opens the reached-rewards screen and closes this one, but the rest of
                // this method still runs.
                ActivityUtils.startActivity(PromotionReachedActivity::class.java)
                this.finish()
            }
        }

        // 计算剩余秒数
        expireSeconds = (been.expireDate - System.currentTimeMillis()) / 1000

        // An expiry of 0 hides the countdown text. The tick is still posted, and with a negative
        // count it stops on its first run.
        if (been.expireDate == 0L) {
            findViewById<AppCompatTextView>(R.id.tvExpireDate).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.tvExpireDate).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvExpireDate).text =
                "倒计时 ${TimeUtils.formatDurationDays(expireSeconds)}"
        }

        if (this.handler != null) {
            // Removing any pending tick before posting keeps repeated calls of this method from
            // running two countdown loops at once.
            this.handler.removeCallbacks(tickRunnable)
        }
        this.handler.post(tickRunnable)

        findViewById<TextView>(R.id.tvWXCode).text = "微信：${been.wx}"

        findViewById<AppCompatButton>(R.id.butApplyTalent).setOnClickListener {
            // Roles 1 and 3 submit an application, and role 2 posts SignIntentHallBus(2) on the
            // EventBus and closes. For any other role the click does nothing.
            when (been.roleType) {
                1, 3 -> {
                    mPresent.applyDr()
                }

                2 -> {
                    val signIntentHallBus = SignIntentHallBus(2)
                    EventBus.getDefault().post(signIntentHallBus)
                    this.finish()
                }
            }
        }

        findViewById<AppCompatButton>(R.id.butCopyWx).setOnClickListener {
            // With no WeChat id, nothing is copied and no toast is shown.
            if (TextUtils.isEmpty(been.wx)) {
                return@setOnClickListener
            }
            val manager: ClipboardManager =
                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Setting the text replaces whatever the clipboard held before.
            manager.setText(been.wx)
            ToastUtils2.showToastThrottled(mContext, "复制成功")
        }
        mPresent?.loadDrRules()
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    override fun showError(htmlUtl: String) {
        // WebView.loadData reads its data like a URL, so '%' and '#' are escaped. '%' goes first,
        // or the '%' in the new "%23" would be escaped again to "%2523".
        findViewById<WebView>(R.id.tvTalentRule).loadData(
            HtmlUtils.wrapInViewportHtml(
                htmlUtl
            ).replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null
        )
    }

    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_no_promotion_talent
    }

    override fun initToolbar() {
        super.initToolbar()
        ResourceUtil.setOnClick(findViewById<ImageView>(R.id.iv_back)) {
            this@PromotionTalentActivity.finish()
        }
        mPresent.loadDrIndex()
    }

    override fun onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(-1)
            // Removing tickRunnable ends the countdown, so it no longer updates views after the
            // activity is destroyed.
            handler.removeCallbacks(tickRunnable)
        }
        super.onDestroy()
    }

    override fun createPresenter(): PromotionTalentPresenter {
        return PromotionTalentPresenter()
    }
}
