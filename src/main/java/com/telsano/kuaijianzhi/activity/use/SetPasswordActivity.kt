/*
 * Lets the user set a login password by typing it twice. Two text watchers keep trimmed copies of
 * the two fields and enable the submit button only when both are non-empty. On submit the
 * presenter receives both strings and reports back through FlagView. On success the IsSetPassword
 * flag is stored, LoginResultBus(true) is posted and finishActivityStack is called; this activity
 * pushes itself onto that stack in initToolbar.
 */
package com.telsano.kuaijianzhi.activity.use

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import app.activity2.ActivityStack
import app.presenter.SetPasswordPresenter
import app.util.SimpleTextWatcher
import app.view.FlagView
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.widget.ClearWriteEditText
import org.greenrobot.eventbus.EventBus

class SetPasswordActivity : BaseActivity<FlagView, SetPasswordPresenter>(), FlagView, View.OnClickListener {

    private var closeImage: ImageView? = null
    private var passwordInput: ClearWriteEditText? = null
    private var confirmInput: ClearWriteEditText? = null
    private var submitButton: Button? = null

    /**
     * Holds the trimmed text of each field, updated on every edit. No match check is made here;
     * both strings go to setPassword as they are.
     */
    private var firstPassword: String = ""
    private var secondPassword: String = ""

    override fun getLayoutId(): Int {
            setStatusBarColor(R.color.white)
            return R.layout.activity_set_password
        }



    override fun initToolbar() {
        super.initToolbar()

        // Pushed onto ActivityStack so that the finishActivityStack call on the success path
        // covers this screen.
        ActivityStack.getInstance().pushActivity(this)
        closeImage = findViewById(R.id.ivClose)
        passwordInput = findViewById(R.id.set_login_password)
        confirmInput = findViewById(R.id.set_re_login_passWord)
        submitButton = findViewById(R.id.btn_setPassword)
    }

    override fun initView() {
        super.initView()


        closeImage?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
        passwordInput?.addTextChangedListener(FirstPasswordWatcher())
        confirmInput?.addTextChangedListener(SecondPasswordWatcher())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                // Closing the screen overwrites the stored Token with 0L before leaving.
                SPUtils.getInstance().put("Token", 0L)
                finish()
            }
            R.id.btn_setPassword -> {
                presenter?.setPassword(firstPassword, secondPassword)
            }
        }
    }

    private fun updateSubmitButton() {

        // Only emptiness is checked. For example, "  " trims to empty, so the button stays
        // disabled, while "abc" and "abd" enable it even though they differ.
        if (TextUtils.isEmpty(firstPassword) || TextUtils.isEmpty(
                secondPassword
            )
        ) {
            submitButton?.isEnabled = false
            submitButton?.setTextColor(Color.parseColor("#333333"))
        } else {
            submitButton?.isEnabled = true
            submitButton?.setTextColor(Color.parseColor("#ffffff"))
        }
    }




    private fun onPasswordChanged() {
        updateSubmitButton()
    }


    override fun showMessage(message: String) {
        showToast3(message)
    }

    override fun setLoading(b: Boolean) {
        if (b) {
            // Stored as the string "1", not as a boolean.
            SPUtils.getInstance().put("IsSetPassword", "1")
            showToast3("设置密码成功！")
            EventBus.getDefault().post(LoginResultBus(true))
            ActivityStack.getInstance().finishActivityStack()
        }
    }

    private inner class FirstPasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Because the text is trimmed, whitespace-only input counts as empty.
            firstPassword = s.toString().trim()
            onPasswordChanged()
        }

    }

    private inner class SecondPasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            secondPassword = s.toString().trim()
            onPasswordChanged()
        }
    }

    public override fun createPresenter(): SetPasswordPresenter {
        return SetPasswordPresenter()
    }
}
