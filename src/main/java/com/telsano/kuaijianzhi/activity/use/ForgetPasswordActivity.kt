/*
 * Drives the password reset form. Three text watchers keep trimmed copies of phone, code and
 * password and enable the submit button only when all three are non-empty. Tapping the code link
 * asks the presenter to send an SMS code; its JSON reply reaches showMessage, which on code 1
 * starts a 60-second countdown driven by message 1 on handler. Submitting passes the stored values
 * to resetPassword, and setLoading(true) is taken as success, showing a toast and closing the
 * screen.
 */
package com.telsano.kuaijianzhi.activity.use

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.presenter.ForgetPwdPresenter
import app.util.AppUtils2
import app.util.SimpleTextWatcher
import app.view.LoadingView
import com.alibaba.fastjson.JSON
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.MessageCodeModel
import com.telsano.kuaijianzhi.widget.ClearWriteEditText

class ForgetPasswordActivity : BaseActivity<LoadingView, ForgetPwdPresenter>(), LoadingView,
    View.OnClickListener {
    //手机号码框
    private var mForgetPhone: ClearWriteEditText? = null

    //验证码框
    private var mForgetSms: ClearWriteEditText? = null

    //密码框
    private var mForgetPassWord: ClearWriteEditText? = null

    //验证码
    private var mTvGetCode: TextView? = null

    //确定
    private var mBtnForget: Button? = null

    //关闭
    private var mIvClose: ImageView? = null

    /**
     * 计数
     */
    private var count = 60

    /**
     * 电话号码
     */
    private var phone = ""

    /**
     * 密码
     */
    private var pwd = ""

    /**
     * 验证码
     */
    private var code = ""

    /**
     * Each message 1 lowers count and posts another one a second later, keeping the code link
     * disabled and showing the seconds left. Starting from 60, the first tick shows 59s. After the
     * tick that shows 0s, the next one resets count to 60 and re-enables the link, so the wait
     * lasts about a minute.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    if (count > 0) {
                        count--
                        val msg2 = Message()
                        msg2.what = 1
                        sendMessageDelayed(msg2, 1000)
                        mTvGetCode?.text = "重新获取(" + count + "s)"
                        mTvGetCode?.setTextColor(resources.getColor(R.color.color_hint))
                        mTvGetCode?.isEnabled = false
                    } else {
                        count = 60
                        mTvGetCode?.text = "重新获取"
                        mTvGetCode?.isEnabled = true
                        mTvGetCode?.setTextColor(resources.getColor(R.color.colorAccent))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes queued countdown messages so handleMessage does not touch views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createPresenter(): ForgetPwdPresenter {
        return ForgetPwdPresenter()
    }

    public override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_find_password
    }

    override fun initListener() {
        super.initListener()
        mForgetPhone?.addTextChangedListener(PhoneTextWatcher())
        mForgetSms?.addTextChangedListener(CodeTextWatcher())
        mForgetPassWord?.addTextChangedListener(PassWordTextWatcher())

    }

    override fun initView() {
        super.initView()
        mForgetPhone = findViewById(R.id.forget_phone)
        mForgetSms = findViewById(R.id.forget_sms)
        mForgetPassWord = findViewById(R.id.forget_passWord)
        mTvGetCode = findViewById(R.id.tv_get_code)
        mBtnForget = findViewById(R.id.btn_forget)
        mIvClose = findViewById(R.id.ivClose)

        mTvGetCode?.setOnClickListener(this)
        mBtnForget?.setOnClickListener(this)
        mIvClose?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // phone is the space-free value kept by PhoneTextWatcher, not the formatted text in
            // the field.
            R.id.tv_get_code -> mPresenter!!.sendCode(this, phone)
            R.id.btn_forget -> mPresenter!!.resetPassword(code, phone, pwd)
            R.id.ivClose -> finish()
            else -> {
            }
        }
    }

    override fun showMessage(message: String) {
        val messageCodeModel: MessageCodeModel? = JSON.parseObject(
            message,
            MessageCodeModel::class.java
        )
        // A reply that parses to null is ignored without any message.
        if (null == messageCodeModel) {
            return
        }
        if (messageCodeModel.code == 1) {
            showToast3("验证码已发送")
            // The first tick is sent at once; every later tick is scheduled by the handler itself.
            // The disabled link prevents a second countdown from starting.
            val msg: Message = Message.obtain()
            msg.what = 1
            handler.sendMessage(msg)
        } else {
            showToast3(messageCodeModel.msg)
        }
    }

    override fun showError(str: String) {
        showToast3(str)
    }

    /**
     * Only true is acted on; false does nothing here.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showToast3("密码设置成功，请重新登录。")
            finish()
        }
    }

    override fun setCount(progress: Int) {}

    internal inner class PhoneTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val tempStr = s.toString()
            // Strips leading and then trailing characters whose code is at most that of a space,
            // then removes every remaining space added by the phone formatting. For example, " 123
            // 4567 8901 " ends as "12345678901". Empty text leaves end at -1, so the loop is
            // skipped and phone becomes empty, which disables submit.
            var start = 0
            var end = tempStr.length - 1
            var flag = false
            while (start <= end) {
                val target = if (!flag) tempStr[start] else tempStr[end]
                val isSpaceRegex = target.code <= ' '.code // 是否匹配空格
                if (!flag) {
                    if (!isSpaceRegex) {
                        flag = true
                    } else {
                        start++
                    }
                } else {
                    if (!isSpaceRegex) {
                        break
                    } else {
                        end--
                    }
                }
            }
            phone = tempStr.subSequence(start, end + 1).toString()
            phone = Regex(" ").replace(phone, "")

            updateSubmitEnable()

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //进行手机号格式化
            AppUtils2.formatPhoneInput(mForgetPhone, s, start, before)
        }
    }

    internal inner class CodeTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            code = s.toString().trim()
            updateSubmitEnable()
        }
    }

    internal inner class PassWordTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            pwd = s.toString().trim()
            updateSubmitEnable()
        }
    }

    /**
     * 控制按钮是否可以操作
     */
    private fun updateSubmitEnable() {
        // Values are checked after trimming, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            //有一项为空时，不可点击
            mBtnForget?.isEnabled = false
            //字变灰
            mBtnForget?.setTextColor(Color.parseColor("#333333"))
        } else {
            mBtnForget?.isEnabled = true
            mBtnForget?.setTextColor(Color.parseColor("#ffffff"))
        }
    }
}
