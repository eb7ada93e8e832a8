/*
 * Lets a user delete their account after agreeing to the deletion terms. The presenter's index
 * result colors three status rows: red when a status is 0, dark gray otherwise. The submit button
 * stays disabled until the agreement checkbox is ticked. Tapping it opens a confirm dialog, and
 * confirming calls the presenter's logOff. A true setLoading callback then marks the app offline,
 * ends the session, broadcasts two bus events and closes the screen.
 */
package com.telsano.kuaijianzhi.activity.use

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.presenter.LogOffPresenter
import app.util.PopupDialogs
import app.util.UserSession
import app.view.LogOffView
import com.blankj.utilcode.util.SPUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.CancelAccountBus
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.json.LogOffIndexBeen
import org.greenrobot.eventbus.EventBus

class CancelAccountActivity : BaseBackActivity<LogOffView, LogOffPresenter>(), LogOffView {

    fun showLogoutDialog(view: View?) {
        PopupDialogs.showFollowWithTitle(
            this,
            "账号注销",
            "注销后此帐号内数据将会清空，不能再使用此账号进入APP，确定要注销？",
            "取消",
            "确定",
            {
                // The cancel button only closes the dialog.
                doNothing()
            },
            {
                logOut()
            })
    }

    fun doNothing() {

    }

    fun logOut() {
        presenter?.logOff(this)
    }

    fun openAgreement(view: View?) {
        val intent =
            Intent(mContext, WebRuleActivity::class.java)
        intent.putExtra("PageType", 11)
        intent.putExtra("WebType", "1")
        intent.putExtra("WebTitle", "用户注销协议")
        startActivity(intent)
    }

    var statusTitle1: TextView? = null
    var statusContent1: TextView? = null
    var statusTitle2: TextView? = null
    var statusContent2: TextView? = null
    var statusTitle3: TextView? = null
    var tvCancelAccountAgreement: TextView? = null
    var tvSubmit: Button? = null
    var check_box_CancelAccount: CheckBox? = null

    /**
     * The background and the enabled state change together, so a disabled button always looks
     * gray. The checkbox is read directly; its state matches isChecked here.
     */
    fun onAgreeChecked(buttonV: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            tvSubmit?.setBackgroundResource(R.drawable.shape_text_red_5);
        } else {
            tvSubmit?.setBackgroundResource(R.drawable.shape_gray_5_cc);
        }
        tvSubmit?.isClickable = check_box_CancelAccount!!.isChecked();
        tvSubmit?.isEnabled = check_box_CancelAccount!!.isChecked();
    }

    override fun createPresenter(): LogOffPresenter {
        return LogOffPresenter()
    }

    /**
     * Each status value chooses the color of its row. Only 0 gives red (#C62F2E); any other value
     * gives #333333. The third row has only a title, so no content view is colored for it.
     */
    override fun showLogOffIndex(been: LogOffIndexBeen) {
        if (been.status1 == 0) {
            statusTitle1?.setTextColor(Color.parseColor("#C62F2E"));
            statusContent1?.setTextColor(Color.parseColor("#C62F2E"));
        } else {
            statusTitle1?.setTextColor(Color.parseColor("#333333"));
            statusContent1?.setTextColor(Color.parseColor("#333333"));
        }
        if (been.status2 == 0) {
            statusTitle2?.setTextColor(Color.parseColor("#C62F2E"));
            statusContent2?.setTextColor(Color.parseColor("#C62F2E"));
        } else {
            statusTitle2?.setTextColor(Color.parseColor("#333333"));
            statusContent2?.setTextColor(Color.parseColor("#333333"));
        }
        if (been.status3 == 0) {
            statusTitle3?.setTextColor(Color.parseColor("#C62F2E"));
        } else {
            statusTitle3?.setTextColor(Color.parseColor("#333333"));
        }
    }

    override fun showMessage(message: String) {
        showToast3(message)
    }

    /**
     * Only a true value acts. The offline flag and logout happen before the bus posts and before
     * finish closes this screen.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            SPUtils.getInstance().put("IsOffLineState", true)
            UserSession.logout()
            EventBus.getDefault().post(CancelAccountBus());
            // The argument 0 is passed as given in SignIntentHallBus.
            EventBus.getDefault().post(SignIntentHallBus(0));
            showToast3("注销成功")
            finish()
        }
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_cancel_account
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("注销账号")
        statusTitle1 = findViewById<TextView>(R.id.tvCancelStatusTitle1)
        statusContent1 = findViewById<TextView>(R.id.tvCancelStatusContent1)
        statusTitle2 = findViewById<TextView>(R.id.tvCancelStatusTitle2)
        statusContent2 = findViewById<TextView>(R.id.tvCancelStatusContent2)
        statusTitle3 = findViewById<TextView>(R.id.tvCancelStatusTitle3)
        tvCancelAccountAgreement = findViewById<TextView>(R.id.tvCancelAccountAgreement)
        tvSubmit = findViewById<Button>(R.id.tvSubmit)
        check_box_CancelAccount = findViewById<CheckBox>(R.id.check_box_CancelAccount)
        // This is called after the status views are found, so showLogOffIndex has targets to
        // color.
        presenter?.loadLogOffIndex(this)
        // The button starts out matching the checkbox's initial state, so it is disabled unless
        // the layout starts checked.
        tvSubmit?.setClickable(check_box_CancelAccount!!.isChecked)
        tvSubmit?.setEnabled(check_box_CancelAccount!!.isChecked)
        tvSubmit?.setOnClickListener(View.OnClickListener { v -> showLogoutDialog(v) })
        tvCancelAccountAgreement?.setOnClickListener(View.OnClickListener { v -> openAgreement(v) })
        check_box_CancelAccount?.setOnCheckedChangeListener({ buttonView, isChecked -> onAgreeChecked(buttonView, isChecked) })
    }
}
