/*
 * Lets the user delete their account. A tap on the cancel button shows a confirmation dialog
 * through LogOffPresenter, and only the dialog's sure callback calls logOff. The presenter reports
 * back through setLoading, where true means the log-off finished. The page then marks the offline
 * state, clears stored user info, finishes the tracked activities and opens the login screen.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import app.activity.ActivityStack
import app.intent.IntentUtils
import app.presenter2.LogOffPresenter
import app.util.ResourceUtil
import app.view.contract.LoadingView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService
import com.work.lib_preferred.base.BasePreferredMvpVBActivity
import com.work.lib_preferred.databinding.ActivityAccountCancellationBinding
import com.work.lib_preferred.ui.LoginPreferredActivity
import com.work.lib_preferred.ui.pop.PreferredTipDialog

class AccountCancellationActivity : BasePreferredMvpVBActivity<ActivityAccountCancellationBinding, LoadingView, LogOffPresenter>(), LoadingView {
    override fun createPresenter(): LogOffPresenter {
        return LogOffPresenter()
    }

    override fun initParams() {
        setTransparentStatusBar()
    }

    override fun initViews() {
        super.initViews()
        initTitleBar()
        setTitleText("注销账号")

        binding?.run {
            ResourceUtil.setOnClick(butAccountCancel) {
                presenter.showTipDialog(this@AccountCancellationActivity, "确定注销账户嘛？", object : PreferredTipDialog.SureListener {
                    override fun onSure() {
                        presenter.logOff(this@AccountCancellationActivity)
                    }
                })
            }
        }
    }

    override fun handleIntent(intent: Intent) {
    }

    /**
     * A false value does nothing, so only a finished log-off triggers the steps below, which run
     * in the order shown.
     */
    override fun setLoading(loading: Boolean) {
        //注销完成

        if (loading) {
            //标识为已退出登录状态
            SPUtils.getInstance().put("IsOffLineState", true)

            // The user-info service is looked up by its route path and cast to
            // ISaveUserInfoService before its stored data is cleared.
            val s3 = ARouter.getInstance().build("/UseInfo/SaveUserInfoService").navigation()
            (s3 as ISaveUserInfoService).clearUserInfo()

            //结束现有的所有页面activity
            ActivityStack.getInstance().finishAllActivities()

            //返回首页——就是登录页面
            IntentUtils.startActivity(this@AccountCancellationActivity, LoginPreferredActivity::class.java)

        }
    }

}
