/*
 * Drives app launch. On the first resume it waits 300 ms, then either shows the agreement popup or
 * goes straight to SDK setup. Setup configures logging, crash reporting and push data collection,
 * then chains through the presenter to load an OAID certificate, obtain the device id, store it
 * and request remote configs. The presenter answers through showConfigData, which starts
 * ShareTrace and push with keys from the server, and through showSplashData, which shows a timed
 * banner or moves directly to token login. Login success and login error both lead to
 * navigateToHome, which picks the next screen from the coupon-page flag and finishes the splash.
 */
package com.telsano.kuaijianzhi.activity

import com.lxj.xpopup.XPopup
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.presenter.SplashPresenter
import app.util.ImageLoader
import app.util.UserSession
import app.util2.MmkvStore
import app.view.SplashView
import chat.ImConstants
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import cn.jpush.android.data.JPushConfig
import cn.net.shoot.sharetracesdk.ShareTrace
import com.pelverex.libcommon.been.json.UserLoginModel
import com.work.lib_preferred.HomePreferredActivity
import com.work.lib_preferred.ui.LoginPreferredActivity
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.MainActivity
import com.telsano.kuaijianzhi.SampleApplicationLike
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.been.ConfigDataJsonBeen
import com.telsano.kuaijianzhi.model.json.splash.SplashDataBeen
import com.telsano.kuaijianzhi.widget.SplashCountDownView
import com.telsano.kuaijianzhi.widget.pop.ShowUserAgreementPop
import io.realm.Realm

class SplashActivity : BaseActivity<SplashView, SplashPresenter>(), SplashView {
    /**
     * Opened in initData, then closed and cleared in onDestroy.
     */
    private var realm: Realm? = null

    @JvmField
    var bannerImage: ImageView? = null

    @JvmField
    var countDownView: SplashCountDownView? = null

    @JvmField
    var bannerContainer: FrameLayout? = null

    @JvmField
    var logoLayout: LinearLayout? = null
    /**
     * Push payload from the launching intent; it is forwarded only on the MainActivity route of
     * navigateToHome.
     */
    private var pushContentJson: String? = null
    /**
     * Set when the user taps the countdown, so the finish listener does not start loginWithToken a
     * second time.
     */
    private var isSkipped = false
    /**
     * Ensures the agreement step is scheduled on the first resume only, not each time the activity
     * returns to the foreground.
     */
    private var isOnResume = false

    @JvmField
    var oaid: String? = null
    override fun getLayoutId(): Int {
            // If another activity already roots this task, the splash finishes itself and returns
            // -1 instead of a layout id.
            if (!isTaskRoot) {
                finish()
                return -1
            }
            setTransparentStatusBar()
            return R.layout.activity_splash
        }

    override fun initData() {
        super.initData()
        realm = Realm.getDefaultInstance()
        val intent = intent
        if (intent.hasExtra("PushContentJson")) {
            pushContentJson = intent.getStringExtra("PushContentJson")
        }
    }

    override fun initView() {
        super.initView()
        com.blankj.utilcode.util.SPUtils.getInstance().put("SignKey", "YOUR_SIGN_KEY")
        bannerImage = findViewById(R.id.ivSplashBanner)
        countDownView = findViewById(R.id.cd_view)
        bannerContainer = findViewById(R.id.fvBannerImg)
        logoLayout = findViewById(R.id.llSplashLogo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createPresenter(): SplashPresenter {
        return SplashPresenter()
    }

    override fun onDestroy() {
        realm?.close()
        realm = null
        super.onDestroy()
    }

    protected override fun onResume() {
        super.onResume()
        if (!isOnResume) {
            isOnResume = true
            // Handler() binds to the calling thread's looper, so the delayed agreement check runs
            // on the main thread.
            Handler().postDelayed({ showUserAgreement() }, 300)
        }
    }

    private fun showUserAgreement() {
        if (UserSession.isLoginAgreementAccepted()) {
            initSdks()
        } else {
            // This application-wide flag keeps a second agreement popup from opening. When it is
            // already set, this call returns without starting SDK setup.
            if (SampleApplicationLike.isLoginUserAgreementPop) return
            SampleApplicationLike.isLoginUserAgreementPop = true
            val showUserAgreementPop = XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(
                    ShowUserAgreementPop(this)) as ShowUserAgreementPop
            showUserAgreementPop.setUserAgreementClick {
                initSdks()
            }
            // Declining the agreement finishes the activity and exits the process.
            showUserAgreementPop.setUserDisagreeClick {
                finish()
                System.exit(0)
            }
            showUserAgreementPop.show()
        }
    }

    private fun initSdks() {
        initThirdPartySdks()
    }

    private fun initThirdPartySdks() {
        com.orhanobut.logger.Logger.addLogAdapter(com.orhanobut.logger.AndroidLogAdapter())
        com.tencent.bugly.crashreport.CrashReport.initCrashReport(application, "YOUR_APP_ID", false)
        cn.jiguang.api.JCoreInterface.setWakeEnable(this, false)

        // 极光推送
        val controlBuilder = JPushCollectControl.Builder()
        // MAC collection is turned off before push is initialised in showConfigData.
        controlBuilder.mac(false)
        JPushInterface.setCollectControl(this, controlBuilder.build())
        // The steps run in order: the certificate loads first, then initMinSdk yields the id
        // string, which is saved under OaidValue before loadSecConfigs is called with it.
        presenter!!.loadOaidCert {
            SampleApplicationLike.initMinSdk(this) { ids: String ->
                oaid = ids
                MmkvStore.mmkv.putString("OaidValue", oaid)
                presenter!!.loadSecConfigs(oaid)
            }
        }
    }

    private fun loginWithToken() {
        val token = com.blankj.utilcode.util.SPUtils.getInstance().getString("token",
            "")
        // A missing token skips the login request and goes straight to navigateToHome.
        if (!TextUtils.isEmpty(token)) {
            presenter!!.login(token)
        } else {
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        // With coupon pages on, appTypeKey is 2 and the target is the login or preferred home
        // screen, depending on login state. Otherwise appTypeKey is 1 and MainActivity receives
        // the push payload. finish() runs on both paths.
        if (UserSession.isCouponPageEnabled()) {
            MmkvStore.mmkv.putInt(ImConstants.appTypeKey,
                2)
            if (!UserSession.isLoggedIn()) {
                startActivity(Intent(this@SplashActivity,
                    LoginPreferredActivity::class.java))
            } else {
                startActivity(Intent(this@SplashActivity,
                    HomePreferredActivity::class.java))
            }
        } else {
            MmkvStore.mmkv.putInt(ImConstants.appTypeKey,
                1)
            SampleApplicationLike.isAndPermissionTipPop = false
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("PushContentJson", pushContentJson)
            startActivity(intent)
        }
        finish()
    }

    override fun showLoading() {
        // A loading signal from the presenter reruns the whole setup chain, including loadOaidCert
        // and loadSecConfigs.
        initSdks()
    }

    /**
     * Both a successful token login and an error message end in the same navigateToHome.
     */
    override fun showLoginUser(userLoginModel: UserLoginModel) {
        navigateToHome()
    }

    override fun showSplashMessage(error: String) {
        navigateToHome()
    }

    override fun showConfigData(configDataJsonBeen: ConfigDataJsonBeen) {
        val shareTraceKey: String? = configDataJsonBeen.shareTraceKey
        if (shareTraceKey != null) {
            // ShareTrace is started only when the config supplies a key.
            ShareTrace.init(application, shareTraceKey)
        }
        val indexTopShowType: Int = configDataJsonBeen.indexTopShowType
        MmkvStore.mmkv.putInt("IndexTopShowType",
            indexTopShowType)

        // 极光推送 的 key
        val jgKey: String? = configDataJsonBeen.jgKey
        // Push initialisation happens only here, and only when the config carries jgKey; the
        // earlier collect-control settings are applied before this.
        if (jgKey != null) {
            val jPushConfig = JPushConfig()
            jPushConfig.setjAppKey(jgKey)
            JPushInterface.init(application, jPushConfig)
        }
        if (configDataJsonBeen.isKuaiShouExamine != null) {
            val kuaiShouExamine: Boolean = configDataJsonBeen.isKuaiShouExamine!!
        }
    }

    override fun showSplashData(splashDataBeen: SplashDataBeen) {
        // In coupon mode the banner is skipped and token login starts at once.
        if (UserSession.isCouponPageEnabled()) {
            loginWithToken()
            return
        }
        logoLayout?.visibility = View.VISIBLE
        val startPage = splashDataBeen.startPage
        if (startPage != null) {
            bannerContainer!!.visibility = View.VISIBLE
            // This flag becomes true only when imgUrl is empty, so a start page without an image
            // logs in immediately with no countdown.
            var countDownFinished = false
            if (!TextUtils.isEmpty(startPage.imgUrl)) {
                ImageLoader.loadImage(mContext, startPage.imgUrl, bannerImage)
                // The countdown length is the server's second value, defaulting to 3 when absent.
                if (startPage.second != null) {
                    countDownView!!.setmLoadingTime(startPage.second!!)
                } else {
                    countDownView!!.setmLoadingTime(3)
                }
                // Tapping the countdown skips the rest of the splash
                countDownView!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        isSkipped = true
                        countDownView!!.stopCountDown()
                        loginWithToken()
                    }
                })
                countDownView!!.startCountDown()
                countDownView!!.setOnLoadingFinishListener(object :
                    SplashCountDownView.OnLoadingFinishListener {
                    override fun onLoadingFinish() {
                        // If the user already skipped, this returns so login is not started twice.
                        // Otherwise the tap listener is removed before logging in.
                        if (isSkipped) return
                        countDownView!!.setOnClickListener(null)
                        loginWithToken()
                    }
                })
            } else {
                countDownFinished = true
            }
            if (countDownFinished) {
                loginWithToken()
            }
        } else {
            // With no start page at all, login begins straight away.
            loginWithToken()
        }
    }
}
