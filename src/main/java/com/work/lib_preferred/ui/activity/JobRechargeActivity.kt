/*
 * Shows the user's account balance and starts a withdrawal, routing either straight to the
 * withdrawal page or to a setup page first. When the page is created, initViews asks
 * AccountPresenter for the account info, which comes back through showAccountInfo. Tapping the
 * withdraw button asks the presenter to check the binding state, and the answer comes back through
 * showBindPaySet, which picks the route. The title bar's right text opens a record list through
 * the singleton RechargeRecordNavigator.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import app.presenter2.AccountPresenter
import app.view.contract.WithdrawView
import app.util.view.setOnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.work.lib_preferred.base.BasePreferredMvpVBActivity
import com.work.lib_preferred.been.UserSingleAccountInfoJobDataBeen
import com.work.lib_preferred.been.WithdrawalBindPaySetJobBeen
import com.work.lib_preferred.databinding.ActivityJobRechargeBinding

/**
 * 提现
 */
class JobRechargeActivity : BasePreferredMvpVBActivity<ActivityJobRechargeBinding, WithdrawView, AccountPresenter>(), WithdrawView {

    override fun initParams() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initViews() {
        super.initViews()
        initTitleBar()

        setTitleText("提现")
        setRightText("提现记录")
        setRightClickListener(RechargeRecordNavigator)

        //点击提现
        binding?.butRecharge?.setOnClick {
            // No navigation happens here; the route is chosen only when the presenter delivers its
            // result to showBindPaySet.
            newPresenter().checkBindPay(this)
        }
        // Loaded once per creation; this page has no onResume reload, so the balance is not
        // refreshed when the user returns from the withdrawal pages.
        newPresenter().loadAccountInfo(this)
    }

    override fun showAccountInfo(been: UserSingleAccountInfoJobDataBeen) {
        // The account value is shown exactly as delivered, with no formatting.
        binding?.taskAccountMoney?.text = been.account
    }

    override fun getPresenter(): AccountPresenter {
        return AccountPresenter()
    }

    override fun showBindPaySet(been: WithdrawalBindPaySetJobBeen) {
        //如果实名了，并且绑定了微信或者支付宝，就直接发起提现
        if (been.isRealName && been.isBind) {
            ARouter.getInstance().build("/userWork/WithdrawalActivity")
                    .withInt("WithdrawalModeType", 1)
                    .withInt("WithdrawalType", 1)
                    .withInt("OrderTarget", 2)
                    .withBoolean("IsHaveWithdrawalRule", false)
                    .navigation()
        } else {
            // Reached when the user is either not real-name verified or not bound, for example
            // isRealName true but isBind false. The setup page receives everything already known
            // (ID number, name, WeChat nickname and avatar, Alipay account, remaining count) along
            // with both flags.
            ARouter.getInstance().build("/UseInfo/BalanceWithdrawalSetActivity")
                    .withInt("WithdrawalModeType", 1)
                    .withInt("WithdrawalType", 1)
                    .withInt("OrderTarget", 2)
                    .withString("RealNameCode", been.sfz)
                    .withString("RealName", been.name)
                    .withBoolean("IsBind", been.isBind)
                    .withString("BindWxName", been.bindWxNickName)
                    .withString("BindAlipayNum", been.alipayNum)
                    .withInt("RemainCount", been.remainCount)
                    .withString("WxHeadImgUrl", been.headImgUrl)//微信头像
                    .withBoolean("IsRealName", been.isRealName)
                    .withBoolean("IsHaveWithdrawalRule", false)
                    .navigation()
        }
    }

    /**
     * 跳转到充值记录
     */
    private object RechargeRecordNavigator : () -> Unit{
        /**
         * The object is itself a () -> Unit, so it can be passed directly to
         * setRightClickListener; each click delegates here.
         */
        override fun invoke() {
            navigateToRechargeRecord()
        }

        fun navigateToRechargeRecord() {
            //跳转到充值记录
            ARouter.getInstance().build("/UseInfo/RechargeRecordActivity")
                .navigation()
        }
    }
}
