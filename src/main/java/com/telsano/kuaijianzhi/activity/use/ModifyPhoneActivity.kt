/*
 * Changes the account's phone number in two steps: request an SMS code for the typed number, then
 * submit the number and code to BindPhonePresenter. The activity is its own StatusView.
 * showMessage receives the code-request reply as JSON and, on success, starts a 60-second
 * countdown on a Handler. Until the countdown runs out, the get-code text is relabelled and
 * disabled. setLoading(true) closes the screen. Views are fetched through a small cache keyed by
 * id, and two text watchers keep the submit button enabled only while both fields have text.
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
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.MessageCodeModel
import com.telsano.kuaijianzhi.widget.ClearWriteEditText
import app.view.StatusView
import app.util.SimpleTextWatcher
import app.presenter.BindPhonePresenter

class ModifyPhoneActivity : BaseBackActivity<StatusView, BindPhonePresenter>(), StatusView {

    /**
     * Filled lazily by findViewCached; entries stay for as long as the activity exists.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    // Looks a view up once and keeps it; missing views are not cached
    private fun <T : View> findViewCached(id: Int): T {
        // The caller picks T, and nothing here checks it against the view's real class, so a
        // mismatch shows up at the call site.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }


    private fun refreshModifyButton(phoneNumber: String, smsCode: String) {
        setModifyButtonState(phoneNumber, smsCode)
    }


    /**
     * Seconds left before another code may be requested. showMessage resets it to 60 each time a
     * send succeeds.
     */
    private var countdownSeconds = 60

    private fun getCountdownSeconds(): Int {
        return countdownSeconds
    }

    private fun setCountdownSeconds(countdownSeconds: Int) {
        this.countdownSeconds = countdownSeconds
    }

    // Ticks once per second until the code may be requested again
    @SuppressLint("HandlerLeak")
    private val countdownHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Trace: showMessage sets 60 and posts a message at once, so the label reads 59s
                // straight away, then 58s, and so on. The tick at 60 seconds finds 0, takes the
                // else branch and re-enables the text.
                1 -> if (getCountdownSeconds() > 0) {
                    setCountdownSeconds(getCountdownSeconds() - 1)
                    val message = Message()
                    message.what = 1
                    // Each tick schedules the next one, so the chain keeps going until the count
                    // reaches zero.
                    this.sendMessageDelayed(message, 1000)
                    findViewCached<TextView>(R.id.tv_get_code)!!.text = "重新获取(" + getCountdownSeconds() + "s)"
                    findViewCached<TextView>(R.id.tv_get_code)!!.setTextColor(resources.getColor(R.color.color_hint))
                    // Disabling the text blocks a new code request while the countdown runs.
                    findViewCached<TextView>(R.id.tv_get_code)!!.isEnabled = false
                } else {
                    findViewCached<TextView>(R.id.tv_get_code)!!.text = "重新获取"
                    findViewCached<TextView>(R.id.tv_get_code)!!.isEnabled = true
                    findViewCached<TextView>(R.id.tv_get_code)!!.setTextColor(resources.getColor(R.color.colorAccent))
                }
            }
        }
    }

    private fun onGetCodeClicked(view: View) {
        presenter?.sendVerifyCode(this, (findViewCached(R.id.editModifyPhone) as ClearWriteEditText).text.toString())
    }

    private fun onModifyClicked(view: View) {
        // Sends the raw field text, untrimmed, with the activity passed as the first argument.
        presenter?.bindPhone(this, (findViewCached(R.id.editModifyPhone) as ClearWriteEditText).text.toString(), (findViewCached(R.id.editModifySms) as ClearWriteEditText).text.toString())

    }

    private fun setModifyButtonState(phoneNumber: String, smsCode: String) {
        // Only emptiness is tested, so whitespace counts as text here, unlike the trimmed input on
        // the password screen.
        if (!TextUtils.isEmpty(smsCode) && !TextUtils.isEmpty(phoneNumber)) {
            findViewCached<Button>(R.id.butModify)!!.isEnabled = true
            findViewCached<Button>(R.id.butModify)!!.setTextColor(Color.parseColor("#604E02"))
        } else {
            findViewCached<Button>(R.id.butModify)!!.isEnabled = false
            findViewCached<Button>(R.id.butModify)!!.setTextColor(Color.parseColor("#333333"))
        }
    }


    override fun createPresenter(): BindPhonePresenter {
        return BindPhonePresenter()
    }

    override fun setCount(count: Int) {

    }

    /**
     * A true value is taken as the end of the flow and closes the screen; false leaves it open.
     */
    override fun setLoading(errId: Boolean) {
        if (errId)

            finish()
    }

    override fun showMessage(errorMsg: String) {

        // The argument is parsed as the code-request reply. A null parse result ends handling
        // without any toast.
        val sendMsgModel = JSON.parseObject(errorMsg, MessageCodeModel::class.java) ?: return

        // Code 1 is treated as sent. Any other code shows the reply's own msg text.
        if (sendMsgModel.code == 1) {
            showToast3("验证码已发送")
            setCountdownSeconds(60)
            // Starts the chain at once rather than after a second, so the first label shown
            // already counts down from 59.
            val message = Message.obtain()
            message.what = 1
            countdownHandler.sendMessage(message)
        } else {
            showToast3(sendMsgModel.msg)
        }


    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_modify_phone

    }

    override fun initView() {
        super.initView()

    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("修改手机号")

        (findViewCached(R.id.editModifyPhone) as ClearWriteEditText).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                refreshModifyButton(s.toString(),(findViewCached(R.id.editModifySms) as ClearWriteEditText).text.toString())
            }
        })
        (findViewCached(R.id.editModifySms) as ClearWriteEditText).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                refreshModifyButton((findViewCached(R.id.editModifyPhone) as ClearWriteEditText).text.toString(),s.toString())
            }
        })
        (findViewCached(R.id.tv_get_code) as TextView).setOnClickListener { view -> onGetCodeClicked(view) }

        (findViewCached(R.id.butModify) as Button).setOnClickListener { view -> onModifyClicked(view)
        }
    }

    override fun showError(errorMsg: String) {
        showToast3(errorMsg)
    }

    // Stops the countdown so no message reaches a destroyed activity
    override fun onDestroy() {
        countdownHandler.removeCallbacksAndMessages(-1)
        countdownHandler.removeMessages(1)
        super.onDestroy()
    }
}
