/*
 * Lets the user set a first login password or change an existing one. The stored "IsSetPassword"
 * preference is read once in initView and chooses the mode: an empty value means a first password
 * is being set, so the old-password row is hidden and only the new and confirm fields are checked.
 * Three text watchers copy trimmed input into fields and then re-check the submit button. A click
 * on that button hands the fields to PasswordPresenter, which answers through the ToggleView
 * callbacks; on success these show a toast and close the screen.
 */
package com.telsano.kuaijianzhi.activity.use

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.widget.ClearWriteEditText
import app.view.ToggleView
import app.presenter.PasswordPresenter
import app.util.SimpleTextWatcher

/**
 * Implements ToggleView itself, so the presenter from createPresenter reports back through
 * setToggleEnabled, setToggleChecked and showToggleMessage.
 */
class ModifyPasswordActivity : BaseActivity<ToggleView, PasswordPresenter>(), ToggleView {
    private var closeButton: ImageView? = null
    private var oldPasswordEdit: ClearWriteEditText? = null
    private var oldPasswordLine: View? = null
    private var newPasswordEdit: ClearWriteEditText? = null
    private var surePasswordEdit: ClearWriteEditText? = null
    private var modifyButton: Button? = null
    private var containerLayout: LinearLayout? = null

    /**
     * Trimmed copies of the three inputs, kept current by the watchers. They start empty, so the
     * button stays disabled until each required field has text.
     */
    private var newPassword = ""
    private var oldPassword = ""
    private var surePassword = ""


    /**
     * Empty unless a password is on record. It is filled from preferences in initView and decides
     * both the button rule and which presenter call is made.
     */
    private var isSetPassword = ""


    override fun createPresenter(): PasswordPresenter {
        return PasswordPresenter()
    }

    /**
     * Result of changing an existing password. Only true reacts, with a toast and closing the
     * screen; false does nothing here.
     */
    override fun setToggleEnabled(toggleItem: Boolean) {
        if (toggleItem) {
            showToast3("修改密码成功！")
            finish()
        }
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_modify_password
    }

    override fun initView() {
        super.initView()
        // Read before the listeners are attached, so every later check on this screen sees the
        // same mode.
        isSetPassword = SPUtils.getInstance().getString("IsSetPassword")
        // Without a login password there is no old password to enter
        if (TextUtils.isEmpty(isSetPassword)) {
            // These views are assigned in initToolbar. If they are still null here, the ?. calls
            // leave the row visible.
            oldPasswordLine?.visibility = View.GONE
            containerLayout?.visibility = View.GONE
        }
        oldPasswordEdit?.addTextChangedListener(OldPasswordWatcher())
        newPasswordEdit?.addTextChangedListener(NewPasswordWatcher())
        surePasswordEdit?.addTextChangedListener(SurePasswordWatcher())
        closeButton?.setOnClickListener { view -> onCloseClicked(view) }
        modifyButton?.setOnClickListener { view -> onModifyClicked(view) }

    }

    override fun initToolbar() {
        super.initToolbar()

       // initView reads these fields, so they must be assigned before it runs; otherwise the
       // hiding and the listeners do not take effect.
       closeButton = findViewById(R.id.ivClose)
       oldPasswordEdit = findViewById(R.id.modify_old_password)
       newPasswordEdit = findViewById(R.id.modify_new_password)
       surePasswordEdit = findViewById(R.id.modify_sure_passWord)
       modifyButton = findViewById(R.id.btModifyPassword)
       oldPasswordLine = findViewById(R.id.viewLineOld)
       containerLayout = findViewById(R.id.liner1)
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onModifyClicked(view: View) {
        // Uses the same mode test as updateModifyButton: with no password on record, the old field
        // is ignored and setPassword is called.
        if (TextUtils.isEmpty(isSetPassword)) {
            presenter.setPassword(newPassword, surePassword)

        } else {
            presenter.changePassword(oldPassword, newPassword, surePassword)

        }
    }

    private fun updateButtonState() {
        updateModifyButton()
    }

    private fun setNewPassword(newPassword: String) {
        this.newPassword = newPassword
    }

    private fun setOldPassword(oldPassword: String) {
        this.oldPassword = oldPassword
    }

    private fun setSurePassword(surePassword: String) {
        this.surePassword = surePassword
    }

    // The old password is only required once a login password has been set
    private fun updateModifyButton() {
        // Example: with a password on record, old "abc", new "123" and an empty confirm keeps the
        // button disabled; typing any non-space confirm enables it. Whether new and confirm match
        // is not checked here.
        if (TextUtils.isEmpty(isSetPassword)) {

            if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(surePassword)) {
                modifyButton?.isEnabled = true
                modifyButton?.setTextColor(Color.parseColor("#ffffff"))
            } else {
                modifyButton?.isEnabled = false
                modifyButton?.setTextColor(Color.parseColor("#333333"))
            }
        } else {
            if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(surePassword)) {
                modifyButton?.isEnabled = true
                modifyButton?.setTextColor(Color.parseColor("#ffffff"))
            } else {
                modifyButton?.isEnabled = false
                modifyButton?.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    override fun showToggleMessage(message: String) {
        showToast3(message)
    }

    /**
     * Result of setting a first password. Storing "1" makes the next visit to this screen ask for
     * the old password.
     */
    override fun setToggleChecked(toggleItem: Boolean) {
        if (toggleItem) {
            SPUtils.getInstance().put("IsSetPassword", "1")
            showToast3("修改密码成功！")
            finish()
        }    }

    private inner class OldPasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Trimming makes input of only spaces count as empty, so such input cannot enable the
            // button.
            setOldPassword(s.toString().trim())
            updateButtonState()
        }
    }

    private inner class NewPasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            setNewPassword(s.toString().trim())
            updateButtonState()
        }
    }

    private inner class SurePasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            setSurePassword(s.toString().trim())
            updateButtonState()
        }
    }

}
