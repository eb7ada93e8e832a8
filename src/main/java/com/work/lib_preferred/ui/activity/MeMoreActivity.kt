/*
 * Shows the "more" settings screen with entries for logout, user agreement, account cancellation
 * and company qualification. Logout clears the stored user through the routed save-user-info
 * service, closes every activity on the stack and then opens the login page. The other three
 * entries only start their target activities.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.os.Bundle
import app.activity.ActivityStack
import app.intent.IntentUtils
import app.util.view.setOnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService
import com.work.lib_preferred.base.BasePreferredVBActivity
import com.work.lib_preferred.databinding.ActivityMeMoreBinding
import com.work.lib_preferred.ui.LoginPreferredActivity

/**
 * 我的--更多
 */
class MeMoreActivity : BasePreferredVBActivity<ActivityMeMoreBinding>() {

    override fun initParams() {
        setTransparentStatusBar()
    }

    override fun onMvpCreate(savedInstanceState: Bundle?) {

    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initViews() {
        // Unlike the presenter-backed pages, there is no super.initViews() call; only the title
        // bar is set up.
        initTitleBar()

        setTitleText("更多")

        //退出登录
        binding?.butLoginOut?.setOnClick {
            ToastUtils.showShort("退出成功")

            val service = ARouter.getInstance().build("/UseInfo/SaveUserInfoService").navigation() as ISaveUserInfoService
            // Clearing happens before the activities are finished, so the login page starts with
            // no stored user.
            service.clearUserInfo()

            //关闭所有的activity
            ActivityStack.getInstance().finishAllActivities()
            //跳转到登录页面
            IntentUtils.startActivity(this, LoginPreferredActivity::class.java)
        }

        //用户协议
        binding?.llUserProtocol?.setOnClick {
            // The agreement is shown in WebPreferredActivity, which receives a WebType and a
            // LoadUrl extra.
            IntentUtils.startActivity(this, WebPreferredActivity::class.java, "WebType" to 1, "LoadUrl" to "http://www.jobsite.example/ys/index.html")
        }

        //注销账号
        binding?.llUserCancelAccount?.setOnClick {
            IntentUtils.startActivity(this, AccountCancellationActivity::class.java)
        }

        //公司资质
        binding?.llCompanyQualification?.setOnClick {
            IntentUtils.startActivity(this, CompanyQualificationActivity::class.java)
        }
    }

}
