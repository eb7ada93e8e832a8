/*
 * Shows the user's bond deposit and lets them top it up, view refund records or request a refund.
 * Tapping recharge asks the presenter for account info, whose callback opens a payment popup that
 * passes the chosen amount to addDeposit; the refund button first asks for confirmation, then
 * calls applyWithdraw. Every showMessage reloads the deposit, so the balance refreshes after each
 * presenter message, while showError only toasts.
 */
package com.telsano.kuaijianzhi.activity.use

import com.lxj.xpopup.XPopup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.json.pay_json.GetDepositBeen
import com.telsano.kuaijianzhi.widget.pop.PayBondPop
import app.presenter.AccountPresenter
import app.util.PopupDialogs
import app.view.DepositView

class BondActivity : BaseActivity<DepositView, AccountPresenter>(), DepositView, View.OnClickListener {

    private var rechargeView: TextView? = null
    private var giveBackView: TextView? = null
    private var bondMoneyView: TextView? = null
    private var applyBackView: TextView? = null
    private var closeView: ImageView? = null
    private var payPopup: PayBondPop? = null
    override fun showDeposit(sumBeen: GetDepositBeen) {
        // A null deposit displays as ¥0.00.
        bondMoneyView?.text = "¥${sumBeen.deposit ?: "0.00"}"
    }

    override fun createPresenter(): AccountPresenter {
        return AccountPresenter()
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
        // Reloading after any message keeps the shown balance in step with the latest add or
        // refund request.
        presenter?.loadDeposit()
    }

    override fun initView() {
        super.initView()
        presenter?.loadDeposit()
    }

    override fun showError(msg: String) {
        showToast3(msg)
    }

    override fun initToolbar() {
        super.initToolbar()
        // Views are looked up here and kept nullable, and all four clicks are routed by id through
        // onClick.
        rechargeView = findViewById(R.id.tvRechargeMoney)
        giveBackView = findViewById(R.id.tvGiveBackRecord)
        bondMoneyView = findViewById(R.id.tvBondMoney)
        applyBackView = findViewById(R.id.tvApplyBackDeposit)
        closeView = findViewById(R.id.ivPersonalClose)
        rechargeView?.setOnClickListener(this)
        giveBackView?.setOnClickListener(this)
        applyBackView?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRechargeMoney -> presenter?.loadAccountInfo()
            R.id.ivPersonalClose -> {
                finish()
            }
            R.id.tvGiveBackRecord -> {
                ActivityUtils.startActivity(BondRecordActivity::class.java)
            }
            R.id.tvApplyBackDeposit -> {
                PopupDialogs.showFollowSimple(
                    mContext,
                    "请确保需保证金任务已下架，如未下架保证金退回申请将被驳回。"
                ) {
                    //确认退款
                    presenter?.applyWithdraw()
                }
            }
        }
    }

    override fun showAccountInfo(been: UserSingleAccountInfoBeen) {
        // A new popup is built for each account-info result, with no dimmed background and back
        // press not dismissing it; a missing account shows 0.00 as the available money.
        payPopup = XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(false)
            .asCustom(PayBondPop(mContext)) as PayBondPop
        payPopup?.setTaskMoney(been.data?.account ?: "0.00")
        payPopup?.setPayBond {
            presenter?.addDeposit(it)
        }
        payPopup?.show()
    }

    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_bond
    }
}
