/*
 * Shows and edits the signed-in user's profile and account bindings: avatar, nickname, sex,
 * birthday, job, phone, WeChat, Alipay, real name and superior master. Bind state is loaded by the
 * presenter's loadBindInfo, which runs on every resume and after several EventBus events. Its
 * result arrives in showBindInfo, which fills the views and sets the bindWx, bindZfb and
 * hasBindPhone flags that onViewClicked branches on. An avatar goes from the picture popup to
 * onPictureSelected, through a main-thread Handler to compression, then upload, then
 * submitUserInfo. WeChat binding sends an auth request, handles the returned code in the WeiXin
 * subscriber, and uses wxBindPending so that the next showBindInfo broadcasts the new profile
 * once.
 */
package com.telsano.kuaijianzhi.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import helper.SelectorPictureCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.invitation.MasterWorkerActivity
import com.telsano.kuaijianzhi.activity.use.AlipayAuthActivity
import com.telsano.kuaijianzhi.activity.use.BindPhoneActivity
import com.telsano.kuaijianzhi.activity.use.ModifyPhoneActivity
import com.telsano.kuaijianzhi.databinding.ActivityUserInfoBinding
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.bus.AlipayAuthResultBus
import com.telsano.kuaijianzhi.model.bus.BindPhoneBus
import com.telsano.kuaijianzhi.model.bus.MineInfoBus
import com.telsano.kuaijianzhi.model.bus.ModifyAlipayInfoBus
import com.telsano.kuaijianzhi.model.bus.UserInfoRefreshBus
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen
import com.telsano.kuaijianzhi.widget.JobSelectedPop
import com.telsano.kuaijianzhi.widget.PicBottomPopup
import com.telsano.kuaijianzhi.widget.SexSelectedPop
import com.telsano.weibang.base.vb_bind.BaseVBActivity
import app.view.BindStatusView
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.XPopup
import app.presenter.AccountSettingPresenter
import app.helper.UriPathUtils
import app.util.FileUploader
import app.helper.ImageCompressor
import app.util.ImageLoader
import app.util.UserSession

/**
 * Implements BindStatusView so the presenter reports back through showBindInfo, showBindPaySet,
 * setLoading and showMessage. Every listener set with this in initViews goes through onClick to
 * onViewClicked, which dispatches by view id.
 */
class UserInfoActivity : BaseVBActivity<ActivityUserInfoBinding, BindStatusView, AccountSettingPresenter>(), BindStatusView, SelectorPictureCallback, View.OnClickListener {
    private var wxBindRewardText: TextView? = null
    private var superiorMasterLayout: LinearLayout? = null
    private var timePicker: TimePickerView? = null
    private var picBottomPopup: PicBottomPopup? = null
    private var sexSelectedPop: SexSelectedPop? = null
    private var jobSelectedPop: JobSelectedPop? = null

    //获取个人信息实体
    private var userInfoModel: UserInfoModel? = null

    private var avatarPath: String? = null
    /**
     * Written in four places: initViews sets headImgUrl and then headImg, the upload callback
     * stores dataId, and showBindInfo stores headImg. setLoading reads it to redraw the avatar and
     * broadcast it.
     */
    private var avatarUrl: String? = null
    private var nickName: String? = null
    /**
     * True when the loaded bindPhone is non-empty. A tap on the phone row then opens
     * ModifyPhoneActivity instead of BindPhoneActivity.
     */
    private var hasBindPhone = false
    private var wxApi: IWXAPI? = null

    //是否绑定微信
    private var bindWx = false

    //是否绑定支付宝
    private var bindZfb = false
    /**
     * Set to true by the changeWxBind callback. The next showBindInfo consumes it once: it posts
     * MineInfoBus and then clears it.
     */
    private var wxBindPending = false
    /**
     * Holds the last item code chosen in the job popup. getJobName maps that code to the label.
     */
    private var jobType = 0
    private var backImage: ImageView? = null
    private var titleText: TextView? = null
    private var sexLayout: RelativeLayout? = null
    private var birthdayLayout: RelativeLayout? = null
    private var avatarImage: CircleImageView? = null
    private var nicknameText: AppCompatTextView? = null
    private var sexText: TextView? = null
    private var birthdayText: TextView? = null
    private var jobText: TextView? = null
    private var userIdText: TextView? = null
    private var jobLayout: RelativeLayout? = null
    private var wxBindLayout: LinearLayout? = null
    private var alipayBindLayout: LinearLayout? = null
    private var wxBindResultText: TextView? = null
    private var alipayBindResultText: TextView? = null
    private var bindPhoneText: TextView? = null
    private var registerTimeText: TextView? = null
    private var superiorMasterText: TextView? = null

    /**
     * Handler() without a Looper binds to the constructing thread, which during activity creation
     * is the main thread, so uploads start there. Only what == 1 is handled, and obj must be a
     * String path or the cast throws.
     */
    @SuppressLint("HandlerLeak") private val messageHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                uploadPictureResult(
                    this@UserInfoActivity,
                    this@UserInfoActivity,
                    msg.obj as String,
                    this@UserInfoActivity
                )
            }
        }
    }

    override fun onPictureSelected(result: ArrayList<LocalMedia>) {
        if (result.size > 0) {
            for (media in result) {
                var path = media.path
                if (media.path.startsWith("content://")) {
                    val realPath = UriPathUtils.getPathFromUri(Uri.parse(media.path), this)
                    path = realPath
                }
                val message = Message.obtain()
                message.what = 1
                message.obj = path
                messageHandler.sendMessage(message)
            }
        }
    }

    override fun createPresenter(): AccountSettingPresenter {
         return AccountSettingPresenter()
    }

    /**
     * 初始化时间选择器
     */
    fun initTimePicker() {
        // The range runs from 1950 up to today. The end date is also the default selection, so the
        // picker opens on today and later dates cannot be chosen.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate[1950, 1] = 1
        endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DAY_OF_MONTH]
        // The type array enables only year, month and day, not hour, minute or second. A confirmed
        // choice goes to onBirthdaySelected; change and cancel only log.
        val ca = TimePickerBuilder(this) { date, v -> onBirthdaySelected(this, date, v) }.setTimeSelectChangeListener {
            date -> onBirthdayChanged(date)
        }.setDate(endDate).setRangDate(startDate, endDate).setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true).addOnCancelClickListener { v -> onBirthdayCancel(v) }.build()
        timePicker = ca
        val mDialog = ca?.getDialog()
        if (mDialog != null) {
            // In dialog mode the picker would otherwise keep its default container layout. This
            // stretches it to full width and anchors it to the bottom, together with the window
            // gravity and the slide animation below.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker?.getDialogContainerLayout()?.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage(context: Context, path: String?, activity: Activity) {
        // Compression is asynchronous. The compressed file is passed to onAvatarFileReady, which
        // calls uploadAvatar with the same activity.
        ImageCompressor.compressPath(context, path) { ctx, file ->
            onAvatarFileReady(this, activity, ctx, file)
        }
    }

    /**
     * 微信登录
     */
    override fun requestWxLogin() {
        // Called by showBindPaySet when WeChat withdrawal is not set up. It relies on initViews
        // having created and registered wxApi.
        sendWxAuthRequest(this, wxApi)
    }

    /**
     * 发送微信认证请求
     */
    fun sendWxAuthRequest(activity: Activity?, iwxapi: IWXAPI?) {
        // Requests the snsapi_userinfo scope. The code that comes back is handled by the WeiXin
        // subscriber below, which passes it to changeWxBind.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "bbbl_wx_login_test"
        val success = iwxapi?.sendReq(req)
        // The toast appears when iwxapi is null or sendReq returns false.
        if (success != true) {
            Toast.makeText(
                activity,
                "微信认证走丢了，跳转至登陆界面，请尝试再次登陆",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(file: File, activity: Activity) {
        // On success the callback receives dataId and url. url goes into avatarPath and dataId
        // into avatarUrl, and then submitUserInfo(1, …) is sent with url, or an empty string if
        // url is null. Errors appear as a toast, and the third callback does nothing.
        FileUploader.uploadFile(activity, file, "1",
            { dataId, url ->
                setAvatarPath(this, url)
                setAvatarUrl(this, dataId)
                presenterOf(this)?.submitUserInfo(1, url ?: "")
            }, {
                str -> showToast(str)
            }, {}
        )
    }

    /**
     * Starts WeChat authorisation only when the pay setting reports not bound. When it is already
     * bound, this does nothing.
     */
    override fun showBindPaySet(been: WithdrawalBindPaySetBeen) {
        //未开通微信提现
        if (!been.isBind) {
            requestWxLogin()
        }
    }

    /**
     * Only true does any work: it redraws the nickname and avatar from the cached fields and posts
     * MineInfoBus so other screens can show them. false is ignored.
     */
    override fun setLoading(z: Boolean) {
        if (z) {
            onBindChanged()
            nicknameText?.text = nickName
            ImageLoader.loadWithIcon(context, avatarUrl, avatarImage)
            EventBus.getDefault().post(MineInfoBus(nickName, avatarUrl))
        }
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    override fun initParams() {
        super.initParams()
        setStatusBarColorAndMode(R.color.colorPrimary, true)
    }

    override fun initViews() {
        super.initViews()
        // The app id is registered with WeChat here, before any sendReq, so requestWxLogin must
        // not run before initViews.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
        backImage = findViewById(R.id.iv_back)
        titleText = findViewById(R.id.tv_title)
        val tvNext = findViewById<ImageView>(R.id.iv_next)
        sexLayout = findViewById(R.id.rl_sex)
        birthdayLayout = findViewById(R.id.tl_birthday)
        avatarImage = findViewById(R.id.iv_avater)
        nicknameText = findViewById(R.id.tv_nickname)
        sexText = findViewById(R.id.tv_sex)
        birthdayText = findViewById(R.id.tv_birthday)
        jobText = findViewById(R.id.tv_job)
        jobLayout = findViewById(R.id.rl_job)
        userIdText = findViewById(R.id.tvUserId)
        superiorMasterText = findViewById(R.id.tvSuperiorMaster)
        wxBindLayout = findViewById(R.id.llSetBindWx)
        alipayBindLayout = findViewById(R.id.llSetBindZFB)
        val modifyPasswordLayout = findViewById<LinearLayout>(R.id.llSetModifyPassword)
        wxBindResultText = findViewById(R.id.tvSetWxBindResult)
        alipayBindResultText = findViewById(R.id.tvSetAlipayBindResult)
        superiorMasterLayout = findViewById(R.id.llSuperiorMaster)
        bindPhoneText = findViewById(R.id.tvSetBindPhone)
        registerTimeText = findViewById(R.id.tvRegisterTime)
        wxBindRewardText = findViewById(R.id.tvWxBindReward)
        backImage?.setOnClickListener(this)

        nicknameText?.setOnClickListener(this)
        sexLayout?.setOnClickListener(this)
        birthdayLayout?.setOnClickListener(this)
        jobLayout?.setOnClickListener(this)
        superiorMasterLayout?.setOnClickListener(this)
        avatarImage?.setOnClickListener(this)
        alipayBindLayout?.setOnClickListener(this)
        wxBindLayout?.setOnClickListener(this)
        // These rows exist only on the view binding, so they are wired through it. If binding is
        // null they get no listener.
        binding?.let {
            it.tvSetWxBindChange.setOnClickListener(this)
            it.tvAlipayBindChange.setOnClickListener(this)
            // 实名认证点击
            it.tvRealNameBindChange.setOnClickListener(this)
            // 修改手机号点击
            it.llSetModifyPhone.setOnClickListener(this)
        }
        titleText?.text = resources.getString(R.string.userinfo_setting)
        // 设置具体的用户数据
        val userInfoModel = UserSession.getUserInfo2()
        // Fills the header from the session cache before loadBindInfo returns. showBindInfo
        // overwrites the same views later.
        userInfoModel?.let {
            ImageLoader.loadWithIcon(context, it.headImg, avatarImage)
            nicknameText?.text = it.nickName
            nickName = it.nickName
            avatarUrl = it.headImgUrl
            userIdText?.text = "ID:${it.id}"
        }
        // Caches the session model in the field. avatarUrl ends up as headImg, because this
        // overwrites the headImgUrl value set just above.
        var userInfoModel1 = UserSession.getUserInfo2()
        this.userInfoModel = userInfoModel1
        if (userInfoModel1 != null) {
            val key = userInfoModel1.key
            userInfoModel1 = this.userInfoModel
            avatarUrl = userInfoModel1!!.headImg
        }
        // The popups are built once and reused on every tap. The casts rely on asCustom returning
        // the popup that was passed in. This activity becomes the selector callback, so picks
        // arrive in onPictureSelected.
        picBottomPopup = XPopup.Builder(hostContext).asCustom(PicBottomPopup(this)) as PicBottomPopup
        picBottomPopup!!.setSelectorPictureCallback(this)
        sexSelectedPop =
            XPopup.Builder(hostContext).enableDrag(true).asCustom(SexSelectedPop(this)) as SexSelectedPop
        jobSelectedPop =
            XPopup.Builder(hostContext).enableDrag(true).asCustom(JobSelectedPop(this)) as JobSelectedPop
    }

    override fun onLoaded() {}

    /**
     * Runs on the main thread so the reload's callbacks can touch views. A false result causes no
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: UserInfoRefreshBus) {
        if (event.result) {
            presenter?.loadBindInfo()
        }
    }

    /**
     * Main sink for loadBindInfo. For example, if bindPhone is "", hasBindPhone becomes false, the
     * phone text shows "未绑定" and the title reads "绑定手机号", so a tap on the row opens
     * BindPhoneActivity.
     */
    override fun showBindInfo(been: SetBindInfoBeen) {
        bindWx = been.isBindWx
        bindZfb = been.isBindZfb
        hasBindPhone = !TextUtils.isEmpty(been.bindPhone)
        avatarUrl = been.headImg
        ImageLoader.loadWithIcon(context, been.headImg, avatarImage)
        nicknameText?.text = been.nickName
        nickName = been.nickName
        if (wxBindPending) {
            onBindChanged()
            EventBus.getDefault().post(MineInfoBus(been.nickName, been.headImg))
            wxBindPending = false
        }
        registerTimeText?.text = been.registTime
        val masterId = been.masterUserId
        binding?.let {
            // With no master id, the arrow and plain text are shown and the info card is hidden.
            // Otherwise the card shows the nickname, the invitation code and the head image, with
            // null name and image falling back to "".
            if (TextUtils.isEmpty(masterId)) {
                superiorMasterText?.text = "未绑定"
                it.ivAllowSuperiorMaster.visibility = View.VISIBLE
                it.tvSuperiorMaster.visibility = View.VISIBLE
                it.llSuperiorMasterInfo.visibility = View.GONE
                it.ivSuperiorMasterHead.visibility = View.GONE
            } else {
                superiorMasterText?.text = been.masterUserId
                it.tvSuperiorMasterName.text = been.masterUserNickName ?: ""
                it.tvSuperiorMasterId.text = "邀请码：${masterId}"
                ImageLoader.loadImage(this, been.masterUserHeadImg ?: "", it.ivSuperiorMasterHead)
                it.llSuperiorMasterInfo.visibility = View.VISIBLE
                it.ivSuperiorMasterHead.visibility = View.VISIBLE
                superiorMasterText?.visibility = View.GONE
                it.ivAllowSuperiorMaster.visibility = View.GONE
            }
        }
        wxBindResultText?.text = if (been.isBindWx) "已绑定" else "未绑定"
        alipayBindResultText?.text = if (been.isBindZfb) "已绑定" else "未绑定"
        if (TextUtils.isEmpty(been.bindPhone)) {
            bindPhoneText?.text = "未绑定"
            binding?.tvPhoneStatusTitle?.text = "绑定手机号"
        } else {
            bindPhoneText?.text = been.bindPhone
            binding?.tvPhoneStatusTitle?.text = "修改手机号"
        }
        // Compares with == true, so a null showNewRedFont hides the reward label just as false
        // does.
        wxBindRewardText?.visibility = if (been.showNewRedFont == true) View.VISIBLE else View.GONE
        binding?.let {
            // Each change button and its right arrow are shown as opposites: when the item can be
            // updated the button shows, otherwise the arrow does. The real-name row is hidden
            // entirely when realName is empty.
            it.tvSetWxBindChange.visibility = if (been.canUpdateWx) View.VISIBLE else View.GONE
            it.tvAlipayBindChange.visibility = if (been.canUpdateZfb) View.VISIBLE else View.GONE
            it.ivAlipayBindRightAllow.visibility = if (been.canUpdateZfb) View.GONE else View.VISIBLE
            it.tvSetWxBindChange.visibility = if (been.canUpdateWx) View.VISIBLE else View.GONE
            it.ivWxBindRightAllow.visibility = if (been.canUpdateWx) View.GONE else View.VISIBLE
            it.tvSetRealNameBindResult.text = been.realName
            it.llSetRealName.visibility = if (TextUtils.isEmpty(been.realName)) View.GONE else View.VISIBLE
            it.tvRealNameBindChange.visibility = if (been.canUpdateRealName) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 with RESULT_OK and non-null data is read, and its "result" extra
        // is just logged.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            val authResult = data.getStringExtra("result")
            Log.i(logTag, "onActivityResult: ${authResult}")
        }
    }

    override fun onClick(v: View) {
        onViewClicked(v)
    }

    override fun onDestroy() {
        // Drops queued what == 1 messages so no upload starts after the activity is gone.
        messageHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the Alipay, phone or master screens refreshes
        // the bind state without a dedicated event.
        presenter?.loadBindInfo()
    }

    fun onViewClicked(view: View) {
        // The "?: return" branches only stop when the presenter or popup is null, and nothing
        // follows the when anyway. The WeChat and Alipay rows react only while they are unbound.
        // Bound accounts change through the change buttons, which open presenter popups with codes
        // 1, 2 and 3.
        when (view.id) {
            R.id.iv_avater ->
                picBottomPopup?.show() ?: return
            R.id.iv_back ->
                finish()
            R.id.llSetBindWx ->
                if (!bindWx) presenter?.checkWithdrawalBindPay(2) ?: return
            R.id.llSetBindZFB ->
                if (!bindZfb) ActivityUtils.startActivity(AlipayAuthActivity::class.java)
            R.id.llSetModifyPhone ->
                if (hasBindPhone) {
                    startActivity(Intent(context, ModifyPhoneActivity::class.java))
                } else {
                    startActivity(Intent(context, BindPhoneActivity::class.java))
                }
            R.id.llSuperiorMaster ->
                startActivity(Intent(context, MasterWorkerActivity::class.java))
            // The listener is set again on every tap, replacing the previous one. The job and sex
            // popups are assumed to be non-null, since initViews always creates them.
            R.id.rl_job -> {
                jobSelectedPop!!.let {
                    it.show()
                    it.setOnJobSelectedClickListener { item -> onJobPicked(this, item) }
                }
            }
            R.id.rl_sex -> {
                KeyboardUtils.hideSoftInput(this)
                sexSelectedPop!!.let {
                    it.show()
                    it.setOnSexSelectedClickListener { sex -> onSexPicked(this, sex) }
                }
            }
            R.id.tl_birthday ->
                timePicker?.show()
            R.id.tvAlipayBindChange ->
                presenter?.showChangeBindPop(2) ?: return
            R.id.tvRealNameBindChange ->
                presenter?.showChangeBindPop(3) ?: return
            R.id.tvSetWxBindChange ->
                presenter?.showChangeBindPop(1) ?: return
            R.id.tv_nickname ->
                presenter?.showNicknameModify(nicknameText?.text?.toString() ?: "") {
                    setNickName(this, it)
                    presenterOf(this)?.submitUserInfo(2, nicNameValue = it)
                } ?: return
        }
    }

    /**
     * The birthday row depends on this. Before it runs, timePicker is null and the row's tap does
     * nothing.
     */
    override fun initData() {
        super.initData()
        initTimePicker()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WeiXin) {
        if (!TextUtils.isEmpty(event.code)) {
            presenter?.changeWxBind(event.code) { setWxBindPending(this, true) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(aliPayResult: AlipayAuthResultBus) {
        // A false Alipay result leaves the screen unchanged until the next resume.
        if (aliPayResult.result) presenter?.loadBindInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: ModifyAlipayInfoBus) {
        presenter?.loadBindInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: BindPhoneBus) {
        presenter?.loadBindInfo()
    }

    /**
     * Codes 1 to 7 map to fixed labels. Any other value, including 0, gives "", which blanks the
     * job text. For example, 4 gives "上班族".
     */
    fun getJobName(i: Int): String {
        return when (i) {
            1 -> "学生"
            2 -> "教师"
            3 -> "全职妈妈"
            4 -> "上班族"
            5 -> "老板"
            6 -> "公务员"
            7 -> "自由职业者"
            else -> ""
        }
    }

    fun onBindChanged() {
    }

    /**
     * The lambdas above call these static helpers, which take the activity explicitly and read or
     * write its private fields.
     */
    companion object {
        private fun presenterOf(activity: UserInfoActivity): AccountSettingPresenter? = activity.presenter

        private fun uploadPictureResult(activity: UserInfoActivity, context: android.content.Context, compressPath: String, hostActivity: Activity) {
            activity.uploadImage(context, compressPath, hostActivity)
        }

        private fun setAvatarPath(activity: UserInfoActivity, value: String?) { activity.avatarPath = value }
        private fun setAvatarUrl(activity: UserInfoActivity, value: String?) { activity.avatarUrl = value }
        private fun setNickName(activity: UserInfoActivity, value: String?) { activity.nickName = value }
        private fun setWxBindPending(activity: UserInfoActivity, value: Boolean) { activity.wxBindPending = value }

        @JvmStatic
        private fun onBirthdaySelected(activity: UserInfoActivity, date: Date, v: View) {
            // Formats the date as yyyy-MM-dd, so 5 March 1990 becomes "1990-03-05". Only the text
            // view is updated.
            val birthday = SimpleDateFormat("yyyy-MM-dd").format(date)
            activity.birthdayText?.text = birthday
            Log.i("pvTime", "onTimeSelect$birthday")
        }

        @JvmStatic private fun onBirthdayChanged(date: Date) { Log.i("pvTime", "onTimeSelectChanged") }
        @JvmStatic private fun onBirthdayCancel(v: View) { Log.i("pvTime", "onCancelClickListener") }

        @JvmStatic
        private fun onAvatarFileReady(activity: UserInfoActivity, hostActivity: Activity, context: android.content.Context, file: File) {
            activity.uploadAvatar(file, hostActivity)
        }

        @JvmStatic
        private fun onSexPicked(activity: UserInfoActivity, sex: String) {
            activity.sexText?.text = sex
            activity.sexSelectedPop?.dismiss()
        }

        @JvmStatic
        private fun onJobPicked(activity: UserInfoActivity, item: Int) {
            activity.jobType = item
            activity.jobText?.text = activity.getJobName(item)
            activity.jobSelectedPop?.dismiss()
        }
    }
}
