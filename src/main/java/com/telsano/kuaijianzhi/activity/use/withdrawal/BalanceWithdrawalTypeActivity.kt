/*
 * Lists the available withdrawal methods and, when the user taps a supported one, asks the
 * presenter whether an account is bound for it. A tap records withdrawalModeType and orderTarget;
 * modes 1 and 2 check binding type 1, and all others check type 2. The answer arrives in
 * showBindPaySet. A verified, bound user goes straight to WithdrawalActivity; anyone else opens
 * BalanceWithdrawalSetActivity with the binding details as extras. initToolbar builds the list
 * before requesting the methods, which arrive in showPayTypeStatus.
 */
package com.telsano.kuaijianzhi.activity.use.withdrawal

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.WithdrawalActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.RechargeChoiceBeen
import com.telsano.kuaijianzhi.model.json.PayTypeInfoStatusBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen

import app.view.PayTypeView

import app.adapter.PayTypeAdapter

import app.presenter.AccountBindPresenter

/*
 * 提现方式选择
 */
class BalanceWithdrawalTypeActivity :
    BaseBackActivity<PayTypeView, AccountBindPresenter>(),
    PayTypeView {

    override fun createPresenter(): AccountBindPresenter = AccountBindPresenter()

    override fun showPayTypeStatus(payTypeInfoStatusBeen: PayTypeInfoStatusBeen) {
        // Choice marks are hidden, so no item looks selected until a tap; before initToolbar the
        // adapter is null and this does nothing.
        payTypeAdapter?.loadPayTypesPlain(payTypeInfoStatusBeen)
        payTypeAdapter?.setShowChoice(false)
    }

    override fun showBindPaySet(withdrawalBindPaySetBeen: WithdrawalBindPaySetBeen) {
        // Both flags must be true to skip setup; bound but unverified still opens the setup
        // screen.
        if (withdrawalBindPaySetBeen.isRealName && withdrawalBindPaySetBeen.isBind) {
            startActivity(
                Intent(this, WithdrawalActivity::class.java).apply {
                    putExtra("WithdrawalModeType", withdrawalModeType)
                    putExtra("WithdrawalType", withdrawalType)
                    putExtra("OrderTarget", orderTarget)
                }
            )
        } else {
            // Extra keys must match the names BalanceWithdrawalSetActivity reads in its
            // initToolbar.
            startActivity(
                Intent(this, BalanceWithdrawalSetActivity::class.java).apply {
                    putExtra("WithdrawalModeType", withdrawalModeType)
                    putExtra("WithdrawalType", withdrawalType)
                    putExtra("OrderTarget", orderTarget)
                    putExtra("RealNameCode", withdrawalBindPaySetBeen.sfz)
                    putExtra("RealName", withdrawalBindPaySetBeen.name)
                    putExtra("IsBind", withdrawalBindPaySetBeen.isBind)
                    putExtra("BindWxName", withdrawalBindPaySetBeen.bindWxNickName)
                    putExtra("BindAlipayNum", withdrawalBindPaySetBeen.alipayNum)
                    putExtra("RemainCount", withdrawalBindPaySetBeen.remainCount)
                    putExtra("WxHeadImgUrl", withdrawalBindPaySetBeen.headImgUrl)
                    putExtra("IsRealName", withdrawalBindPaySetBeen.isRealName)
                }
            )
        }
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_balance_withdrawal_type
    }

    /**
     * super<PayTypeView> picks the interface's implementation explicitly.
     */
    override fun showMessage(msg: String) = super<PayTypeView>.showMessage(msg)

    /**
     * Both overrides only forward to the inherited behaviour.
     */
    override fun setCheckedState(isChecked: Boolean) = super.setCheckedState(isChecked)

    override fun setLoading(isLoading: Boolean) = super.setLoading(isLoading)

    var payTypeRecycler: RecyclerView? = null
    var payTypeAdapter: PayTypeAdapter? = null
    /**
     * Set by taps; orderTarget stays 2 until an item is chosen, and withdrawalType comes only from
     * the intent.
     */
    var withdrawalModeType: Int = 1
    var orderTarget: Int = 2
    var withdrawalType: Int = 1

    override fun initToolbar() {
        super.initToolbar()
        if (intent.hasExtra("WithdrawalType")) {
            withdrawalType = intent.getIntExtra("WithdrawalType", 1)
        }
        setTitleText("提现方式")

        payTypeRecycler = findViewById(R.id.rvPayType)
        payTypeAdapter = PayTypeAdapter()
        payTypeRecycler?.layoutManager = LinearLayoutManager(this)
        payTypeRecycler?.adapter = payTypeAdapter
        // Taps on an empty list or an unsupported item are ignored; otherwise every choice is
        // cleared before the tapped one is marked, so exactly one stays selected.
        payTypeAdapter?.setOnItemClickListener { adapter, _, position ->
            val list = payTypeAdapter?.data!!
            if (list.isEmpty()) return@setOnItemClickListener
            if (!list[position].isSupport) return@setOnItemClickListener
            list.forEach { de: RechargeChoiceBeen -> de.setChoice(false) }
            withdrawalModeType = list[position].payHPayType
            orderTarget = list[position].orderTarget
            list[position].setChoice(true)
            // A full refresh redraws both the old and the new selection.
            adapter.notifyDataSetChanged()
            // For example, mode 3 leads to checkBindPay(2), while mode 2 leads to checkBindPay(1).
            when (withdrawalModeType) {
                1, 2 -> mPresenter?.checkBindPay(1)
                else -> mPresenter?.checkBindPay(2)
            }
        }
        // Requested only after the adapter is attached, so showPayTypeStatus has somewhere to load
        // the result.
        mPresenter?.loadPayType()
    }
}
