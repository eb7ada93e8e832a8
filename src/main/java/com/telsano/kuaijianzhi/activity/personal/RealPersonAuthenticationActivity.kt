/*
 * Runs the real-name authentication screen, where the user enters a name and ID card number and,
 * for the advanced type, a face photo taken through liveness detection. initToolbar reads the
 * intent extras and binds the views. In first-binding mode it then requests the current state,
 * which showRealName turns into authStatus and passes to refreshViewState. Tapping the head area
 * leads to permission checks, then liveness capture, then photo upload, and showDialog stores the
 * returned photoKey. Submitting sends photoKey, the name, the card number and realNameType to the
 * presenter. The submit button stays disabled until showRealName, showValidResult or showMessage
 * calls resetButtonState.
 */
package com.telsano.kuaijianzhi.activity.personal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes


import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.SampleApplicationLike
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.GetUserRealNameBeen
import com.telsano.kuaijianzhi.model.json.ValidRealNameBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import com.telsano.kuaijianzhi.widget.ClearWriteEditText

import de.hdodenhof.circleimageview.CircleImageView

import app.view.RealNameView
import app.presenter.RealNamePresenter
import app.util.AppEnvironment
import app.util.AppUtils2
import app.util.ImageLoader
import app.util.MediaUtils
import app.util.PopupDialogs
import app.helper.HtmlUtils
import com.yanzhenjie.permission.AndPermission

import java.io.File

import net.frakbot.jumpingbeans.JumpingBeans

/**
 * 简述：实名认证页面
 */
class RealPersonAuthenticationActivity :
    BaseBackActivity<RealNameView, RealNamePresenter>(), RealNameView, View.OnClickListener {

    /**
     * Read only in onActivityResult on API 24 and above to locate the captured photo file; a null
     * value skips the upload.
     */
    private var photoUri: Uri? = null
    /**
     * Released and cleared in onDestroy.
     */
    private var camera: Camera? = null
    /**
     * Created when the user submits to animate the button text; stopped by resetButtonState.
     */
    private var jumpingBeans: JumpingBeans? = null
    /**
     * Also decides whether submit calls validRealName or changeRealName, and whether initToolbar
     * fetches the current state and showRealName shows the remaining count.
     */
    private var isRealNameChange = false         // 是否为修改绑定:false-首次绑定,true-修改绑定
    private var headLayout: FrameLayout? = null
    private var headImage: CircleImageView? = null
    private var headHintLayout: LinearLayout? = null
    private var submitButton: TextView? = null
    private var cardNumView: TextView? = null
    private var surplusCountView: TextView? = null
    private var nameEdit: ClearWriteEditText? = null
    private var cardNumEdit: ClearWriteEditText? = null
    private var simpleTabLayout: LinearLayout? = null
    private var simpleTabText: TextView? = null
    private var simpleTabLine: View? = null
    private var advancedTabLayout: LinearLayout? = null
    private var advancedTabText: TextView? = null//简易与高级
    private var advancedTabLine: View? = null
    private var resultLayout: LinearLayout? = null
    /**
     * Backs findViewByIdCached; only views that were found are stored.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * showDialog acts only when this is 1, and a head click always sets it back to 1.
     */
    private var photoStep = 1 //头像类型：1-目前是头像
    /**
     * Stays empty until showDialog stores a key, and is passed unchanged to validRealName or
     * changeRealName.
     */
    private var photoKey = "" //上传头像的Key
    /**
     * onActivityResult ignores results whose request code differs from this one.
     */
    private val cameraRequestCode = 1001
    /**
     * VERSION_CODES.N is API 24; this chooses which onActivityResult branch handles a camera
     * result.
     */
    @SuppressLint("ObsoleteSdkInt")
    private val isApi24Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    /**
     * Starts at 2, can be replaced by the RealNameType intent extra in initToolbar, and is set by
     * the two tab clicks.
     */
    private var realNameType = 2 //当前实名类型:1、简易 2、高级
    /**
     * Set from the server's type in showRealName, with null read as 0, which the code treats as
     * not yet authenticated; refreshViewState combines it with realNameType.
     */
    private var authStatus = 1 // 接口返回的已认证类型
    /**
     * In change mode, initToolbar renders it as HTML into cardNumView.
     */
    private var changeBindText = ""     //修改绑定文字

    override fun createPresenter(): RealNamePresenter = RealNamePresenter()

    /**
     * 重置按钮 + 头像：统一处理
     */
    private fun resetButtonState() {
        // 重置按钮状态
        submitButton?.text = "识别验证身份"

        // 停止跳动动画
        jumpingBeans?.stopJumping()

        // 恢复头像点击
        headLayout?.isEnabled = true

        // 恢复提交按钮
        submitButton?.isEnabled = true
    }

    /**
     * 活体检测回调
     */
    private fun createLivenessCallback(): MLLivenessCapture.Callback {
        // A fresh callback is built for each detection run, so nothing carries over between
        // attempts.
        return object : MLLivenessCapture.Callback {
            override fun onSuccess(result: MLLivenessCaptureResult) {
                // Only a live result that also has a bitmap is saved and uploaded; a non-live
                // result, or one without a bitmap, shows the retry toast.
                if (result.isLive && result.bitmap != null) {
                    val saveBitmapAndGetPath =
                        MediaUtils.saveBitmapAndGetPath(mContext, result.bitmap)
                    val realNamePresenter = presenter
                    if (realNamePresenter != null) {
                        // If the presenter is null or the saved path is empty, nothing is uploaded
                        // and no message is shown.
                        if (!saveBitmapAndGetPath.isNullOrEmpty()) {
                            realNamePresenter.uploadHead(mContext, File(saveBitmapAndGetPath), this@RealPersonAuthenticationActivity)
                        }
                    }
                } else {
                    showToast("检测失败，请重新检测")
                }
            }

            /**
             * Every error code gets the same retry toast.
             */
            override fun onFailure(errorCode: Int) {
                showToast("检测失败，请重新检测")
            }
        }
    }

    /**
     * 申请相机权限
     */
    private fun requestCameraPermissions() {
        // Captured once so the permission lambdas below can refer to the activity and its
        // mContext.
        val targetActivity = this@RealPersonAuthenticationActivity
        // Asks for camera and storage at the same time; granting both starts liveness detection
        // right away.
        AndPermission.with(targetActivity)
            .runtime()
            .permission(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onGranted { _ ->
                startLivenessDetect()
            }
            .onDenied { _ ->
                if (AppEnvironment.hasCameraAndStoragePermission(targetActivity)) {
                    // The denial callback still starts detection when this check reports that both
                    // permissions are held.
                    startLivenessDetect()
                } else {
                    // 一次只能弹出一个窗口 （避免引导弹窗弹多个）
                    if (!SampleApplicationLike.isAndPermissionTipPop) {
                        // This flag is global; onClick clears it on each head tap, so the settings
                        // prompt can appear at most once per tap.
                        SampleApplicationLike.isAndPermissionTipPop = true
                        PopupDialogs.showFollowWithTexts(
                            targetActivity.mContext,
                            "请打开手机权限，能方便您更好的体验",
                            "去设置",
                            "取消"
                        ) {
                            // Runs only when the confirm option of the prompt is chosen.
                            AppUtils2.configureActivity(targetActivity)
                        }
                    }
                }
            }
            .rationale { context, data, executor ->
                // 直接继续请求
                executor.execute()
            }
            .start()
    }

    /**
     * Resets the button first, so a pending submit is always released. Outside change mode, it
     * also writes the remaining-attempt text and colours offsets 3 to 5; with a count of 3 the
     * text begins "你还有3次", so the count sits at index 3.
     */
    @SuppressLint("ResourceType")
    override fun showRealName(realNameBeen: GetUserRealNameBeen) {
        resetButtonState()
        //剩余认证次数（非修改状态才显示）
        if (!isRealNameChange) {
            // A null count is shown as 0.
            val remainValidCount = realNameBeen.remainValidCount
            val surplusCount = "你还有${remainValidCount ?: 0}次认证机会 请认真提交认证信息"
            surplusCountView?.setColoredNoopLinkText(
                surplusCount,
                3,
                5,
                Color.parseColor("#FF2424")
            )
        }
        val remainValidCount = realNameBeen.remainValidCount
        // A null or zero count with no authenticated type skips the rest, so authStatus keeps its
        // previous value (initially 1) and visibility is not refreshed.
        if ((remainValidCount ?: 0) != 0 || (realNameBeen.type ?: 0) != 0) {
            // A null type becomes 0, which refreshViewState and the branch below treat as not
            // authenticated.
            authStatus = realNameBeen.type ?: 0
            // This runs before the branch below, so for status 0 the form views are made visible
            // twice, and headLayout keeps whatever refreshViewState chose.
            refreshViewState()
            //未认证，显示认证内容
            if (authStatus == 0) {
                resultLayout?.visibility = View.GONE
                // The !! throws if the layout has no view with this id.
                findViewByIdCached<TextView>(R.id.tvRealNameNecessity)!!.visibility = View.VISIBLE
                submitButton?.visibility = View.VISIBLE
                cardNumView?.visibility = View.VISIBLE
                surplusCountView?.visibility = View.VISIBLE
                findViewByIdCached<LinearLayout>(R.id.llRealNameBottomTip)?.visibility =
                    View.VISIBLE
                findViewByIdCached<LinearLayout>(R.id.llRealNameEdit)?.visibility = View.VISIBLE
            } else {
                //已认证，填入认证信息
                nameEdit?.setText(realNameBeen.name)
                cardNumEdit?.setText(realNameBeen.sfz)
                // Filled fields are disabled and made unfocusable so an already authenticated name
                // and number can't be edited.
                nameEdit?.isEnabled = false
                nameEdit?.isFocusable = false
                cardNumEdit?.isEnabled = false
                cardNumEdit?.isFocusable = false
                // The result panel shows the same name and number that were written into the
                // locked fields.
                findViewByIdCached<TextView>(R.id.tvRealNameResultName)!!.text = "姓   名：${realNameBeen.name}"
                findViewByIdCached<TextView>(R.id.tvRealNameResultCardNum)!!.text = "证号码：${realNameBeen.sfz}"
            }
        }
    }

    /**
     * Called only from the permission flow, after a grant or after the permission check passes.
     */
    private fun startLivenessDetect() {
        MLLivenessCapture.getInstance().startDetect(this@RealPersonAuthenticationActivity, createLivenessCallback())
    }

    /**
     * 刷新界面显示
     */
    private fun refreshViewState() {
        // Status 2 shows the result panel for either type, with the title and logo chosen by the
        // type. For example, status 1 with type 2 shows the form, status 1 with type 1 shows the
        // result, and status 0 always shows the form.
        if (authStatus == 2) {
            if (realNameType == 1) {
                findViewByIdCached<TextView>(R.id.tvRealNameSuccess)!!.text = "您已通过实名认证"
                findViewByIdCached<ImageView>(R.id.ivRealNameResultLogo)!!
                    .setImageResource(R.drawable.icon_real_name_type_1)
            } else {
                findViewByIdCached<TextView>(R.id.tvRealNameSuccess)!!.text = "您已通过高级实名认证"
                findViewByIdCached<ImageView>(R.id.ivRealNameResultLogo)!!
                    .setImageResource(R.drawable.icon_real_name_type_2)
            }
        }
        // True sends control to the form-showing code below; false shows the result panel and
        // returns.
        var isShowSuccess = false
        if (authStatus == 1) {
            if (realNameType == 2) {
                isShowSuccess = true
            } else {
                findViewByIdCached<TextView>(R.id.tvRealNameSuccess)!!.text = "您已通过实名认证"
                findViewByIdCached<ImageView>(R.id.ivRealNameResultLogo)!!
                    .setImageResource(R.drawable.icon_real_name_type_1)
            }
        }
        if (authStatus == 0) {
            isShowSuccess = true
        }
        // The result branch hides every form view and the head area, then returns before the form
        // code.
        if (!isShowSuccess) {
            //显示提交结果界面
            resultLayout?.visibility = View.VISIBLE
            //隐藏提交认证内容
            findViewByIdCached<TextView>(R.id.tvRealNameNecessity)?.visibility = View.GONE
            submitButton?.visibility = View.GONE
            cardNumView?.visibility = View.GONE
            surplusCountView?.visibility = View.GONE
            findViewByIdCached<LinearLayout>(R.id.llRealNameBottomTip)?.visibility = View.GONE
            findViewByIdCached<LinearLayout>(R.id.llRealNameEdit)?.visibility = View.GONE
            //隐藏照片
            headLayout?.visibility = View.INVISIBLE
            return
        }

        //  显示认证内容，隐藏结果
        resultLayout?.visibility = View.GONE
        findViewByIdCached<TextView>(R.id.tvRealNameNecessity)?.visibility = View.VISIBLE
        submitButton?.visibility = View.VISIBLE
        cardNumView?.visibility = View.VISIBLE
        surplusCountView?.visibility = View.VISIBLE
        findViewByIdCached<LinearLayout>(R.id.llRealNameBottomTip)?.visibility = View.VISIBLE
        findViewByIdCached<LinearLayout>(R.id.llRealNameEdit)?.visibility = View.VISIBLE
        //未认证时简易实名不显示头像
        if (authStatus == 0 && realNameType == 1) {
            headLayout?.visibility = View.INVISIBLE
        } else {
            headLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Any photoStep other than 1 is ignored, so the key and preview are updated only for the head
     * photo.
     */
    override fun showDialog(urlImg: String, key: String) {
        when (photoStep) {
            // 目前是头像
            1 -> {
                photoKey = key
                ImageLoader.loadWithIcon(mContext, urlImg, headImage)
                headHintLayout?.visibility = View.GONE
                headImage?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the status bar colour as a side effect before returning the layout.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorAccent)
        return R.layout.activity_real_person_auth
    }

    override fun initView() {
        super.initView()
    }

    /**
     * Intent parsing, view binding and listener setup all happen here, so every other method
     * depends on this running first.
     */
    @SuppressLint("ResourceType")
    override fun initToolbar() {
        super.initToolbar()
        setTitleText("实名认证")
        //接收参数
        if (intent != null) {
            //1.是否认证成功
            if (intent.hasExtra("RealNameResult")) {
                intent.getBooleanExtra("RealNameResult", false)
            }
            //2.剩余认证次数
            if (intent.hasExtra("RealNameCount")) {
                intent.getIntExtra("RealNameCount", 0)
            }
            //3.实名类型:1、简易 2、高级
            if (intent.hasExtra("RealNameType")) {
                // The default of 1 applies only if the extra exists but is not stored as an int.
                realNameType = intent.getIntExtra("RealNameType", 1)
            }
            //4.是否为修改绑定:false-首次绑定,true-修改绑定
            if (intent.hasExtra("IsRealNameChange")) {
                isRealNameChange = intent.getBooleanExtra("IsRealNameChange", false)
            }
            //5.修改绑定文字提示
            if (intent.hasExtra("RealNameChangeBindStr")) {
                // A null string becomes empty, so the later HTML call always gets a non-null
                // value.
                changeBindText = intent.getStringExtra("RealNameChangeBindStr") ?: ""
            }
        }
        //获取控件
        headLayout = findViewById(R.id.flRealNameHead)
        headImage = findViewById(R.id.ivRealNameHead)
        headHintLayout = findViewById(R.id.llRealNameHead)
        submitButton = findViewById(R.id.tvRealNameBut)
        cardNumView = findViewById(R.id.tvRealNameNum)
        surplusCountView = findViewById(R.id.tvRealNameSurplusNum)
        nameEdit = findViewById(R.id.editRealName)
        cardNumEdit = findViewById(R.id.editCardNum)
        simpleTabLayout = findViewById(R.id.llTabSimpleRealName)
        simpleTabText = findViewById(R.id.tvTabSimpleRealName)
        simpleTabLine = findViewById(R.id.lineTabSimpleRealName)
        advancedTabLayout = findViewById(R.id.llTabAdvancedRealName)
        advancedTabText = findViewById(R.id.tvTabAdvancedRealName)
        advancedTabLine = findViewById(R.id.lineTabAdvancedRealName)
        //去掉输入框的清除图标
        nameEdit?.setClearDrawable(null)
        cardNumEdit?.setClearDrawable(null)
        //结果
        resultLayout = findViewById(R.id.llRealNameResultLayout)

        //Click
        headLayout?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
        simpleTabLayout?.setOnClickListener(this)
        advancedTabLayout?.setOnClickListener(this)
        findViewByIdCached<TextView>(R.id.tvRealNameNecessity)?.setOnClickListener(this)
        //提示文字中间部分标红
        val cnCardNum = cardNumView!!.text.toString()
        cardNumView?.setColoredNoopLinkText(
            cnCardNum,
            4,
            cnCardNum.length - 4,
            Color.parseColor("#FF2424")
        )
        //非修改实名认证，获取实名信息。否则，按钮文字为文字提示
        if (!isRealNameChange) {
            // Change mode skips this fetch, so authStatus stays 1 and the head area is set here by
            // type alone.
            presenter?.fetchRealName()
        } else {
            HtmlUtils.setHtmlText(cardNumView, changeBindText)
            if (realNameType == 1) {
                headLayout?.visibility = View.INVISIBLE
            } else {
                headLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only successful results with cameraRequestCode are processed; on API 24 and above the file
     * comes from photoUri through MediaUtils.getPath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return

        if (requestCode == cameraRequestCode) {
            if (isApi24Plus) {
                presenter?.run {
                    photoUri?.let { uri ->
                        if (!uri.path.isNullOrEmpty()) {
                            uploadHead(
                                this@RealPersonAuthenticationActivity,
                                File(MediaUtils.getPath(this@RealPersonAuthenticationActivity, uri)),
                                this@RealPersonAuthenticationActivity
                            )
                        }
                    }
                }
            } else {
                data!!.data!!
            }
        }
    }

    /**
     * A single handler serves the head area, the submit button, the rules text and both type tabs,
     * dispatching by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //头像上传
            R.id.flRealNameHead -> {
                photoStep = 1
                // Clearing the shared flag lets the permission prompt appear again for this new
                // attempt.
                SampleApplicationLike.isAndPermissionTipPop = false
                requestCameraPermissions()
            }
            //提交
            R.id.tvRealNameBut -> {
                // trim holds the name text and type holds the card number text; neither is
                // trimmed, so text made only of spaces passes the empty checks.
                val trim = nameEdit?.text?.toString() ?: ""
                val type = cardNumEdit?.text?.toString() ?: ""
                //姓名
                if (TextUtils.isEmpty(trim)) {
                    showToast("请输入真实姓名")
                    return
                }
                //证件号
                if (TextUtils.isEmpty(type)) {
                    showToast("请输入身份证号码")
                    return
                }
                //正在提交
                headLayout?.isEnabled = false
                submitButton?.isEnabled = false
                submitButton?.text = "在线识别中..."
                // 按钮文字跳动动画
                jumpingBeans = JumpingBeans.with(submitButton!!).appendJumpingDots().build()
                //网络请求
                if (!isRealNameChange) {
                    // photoKey is sent with whatever it holds at this point, including in simple
                    // mode where the head area is hidden.
                    presenter?.validRealName(photoKey, trim, type, realNameType)
                } else {
                    presenter?.changeRealName(photoKey, trim, type, realNameType)
                }
            }
            //查看实名规则
            R.id.tvRealNameNecessity -> {
                // The rules text view gets its click listener in initToolbar through the cached
                // lookup.
                presenter?.showRealNameExplain()
            }
            //简易
            R.id.llTabSimpleRealName -> {
                // Both tabs only restyle and switch realNameType; refreshViewState then sets
                // headLayout again on every path, so its choice replaces the visibility set in
                // this branch.
                realNameType = 1
                simpleTabLayout?.visibility = View.VISIBLE
                //更新UI
                simpleTabLine?.visibility = View.VISIBLE
                advancedTabLine?.visibility = View.INVISIBLE
                simpleTabText?.setTextColor(Color.parseColor("#604E02"))
                advancedTabText?.setTextColor(Color.parseColor("#B4B4B4"))
                simpleTabText?.setTypeface(Typeface.DEFAULT_BOLD)
                advancedTabText?.setTypeface(Typeface.DEFAULT)
                headLayout?.visibility = View.INVISIBLE
                //刷新界面
                refreshViewState()
            }
            //高级
            R.id.llTabAdvancedRealName -> {
                // Mirrors the simple tab with the colours and bold type swapped and realNameType
                // set to 2.
                realNameType = 2
                advancedTabLayout?.visibility = View.VISIBLE
                //更新UI
                simpleTabLine?.visibility = View.INVISIBLE
                advancedTabLine?.visibility = View.VISIBLE
                simpleTabText?.setTextColor(Color.parseColor("#B4B4B4"))
                advancedTabText?.setTextColor(Color.parseColor("#604E02"))
                simpleTabText?.setTypeface(Typeface.DEFAULT)
                advancedTabText?.setTypeface(Typeface.DEFAULT_BOLD)
                headLayout?.visibility = View.VISIBLE
                //刷新界面
                refreshViewState()
            }
            else -> {}
        }
    }

    /**
     * The camera is released only if one was assigned; it is then cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        camera?.release()
        camera = null
    }

    /**
     * finish() only schedules the close, so the reset, the toast and the new fetch still run on
     * this instance afterwards.
     */
    override fun showValidResult(validRealNameBeen: ValidRealNameBeen) {
        // 实名成功
        finish()
        resetButtonState()
        showToast("实名认证成功")
        presenter!!.fetchRealName()
    }

    /**
     * Releases the submit state, then shows the message with two actions whose handlers have empty
     * bodies.
     */
    override fun showMessage(msg: String?) {
        resetButtonState()
        PopupDialogs.showFollowWithCancel(mContext, msg, {
            ignoreConfirm()
        }, {
            ignoreCancel()
        })
    }

    private fun ignoreConfirm() {

    }

    private fun ignoreCancel() {

    }


    /**
     * Returns the cached view when there is one; otherwise looks it up and caches it only if
     * found, so ids that are missing are looked up again on every call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewByIdCached(@IdRes id: Int): T? {
        return viewCache[id] as? T ?: findViewById<T>(id)?.also { viewCache[id] = it }
    }

}
