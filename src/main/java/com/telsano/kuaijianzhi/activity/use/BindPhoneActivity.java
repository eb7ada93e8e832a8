/*
 * Lets a user bind a phone number to the account given by the UserId extra, either as a plain bind
 * or in the withdrawal flow. Three text watchers copy trimmed input into phone, password and
 * verifyCode and call refreshLoginButton, so the submit button is enabled only while all three are
 * non-empty. Tapping get-code checks the phone, primes countdown to 60 and asks
 * PhoneLoginPresenter for an SMS code. A successful onCodeSent starts countdownHandler, which
 * ticks once per second and locks the get-code label until it reaches zero. Submitting sends the
 * fields to presenter.bindPhone, and onWxLoginSuccess reports the result and closes the page.
 */
package com.telsano.kuaijianzhi.activity.use;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseActivity;
import com.telsano.kuaijianzhi.model.MessageCodeModel;
import com.telsano.kuaijianzhi.model.been.WXLoginBeen;
import com.telsano.kuaijianzhi.model.bus.BindPhoneBus;
import com.telsano.kuaijianzhi.widget.ClearWriteEditText;

import org.greenrobot.eventbus.EventBus;

import app.activity2.ActivityStack;
import app.presenter.PhoneLoginPresenter;
import app.util.AppUtils2;
import app.util.SimpleTextWatcher;
import app.view.SmsCodeView;

/**
 * Serves as its own SmsCodeView, so the presenter reports back through showCodeError, onCodeSent
 * and onWxLoginSuccess, and as the single click listener for the close, get-code and submit views.
 */
public class BindPhoneActivity extends BaseActivity<SmsCodeView, PhoneLoginPresenter> implements SmsCodeView, View.OnClickListener {
    @BindView(R.id.ivBindPhoneClose)
    public ImageView ivBindPhoneClose;

    @BindView(R.id.btn_login)
    public Button btn_login;
    @BindView(R.id.login_userName)
    public ClearWriteEditText login_userName;
    @BindView(R.id.login_passWord)
    public ClearWriteEditText login_passWord;
    @BindView(R.id.tv_get_code)
    public TextView tv_get_code;

    /**
     * Despite its name, its text feeds verifyCode through VerifyCodeTextWatcher, while
     * login_passWord feeds password.
     */
    @BindView(R.id.bind_phone_passWord)
    public ClearWriteEditText bind_phone_passWord;
    // 手机号
    public String phone;
    // 密码
    public String password;
    // 验证码
    public String verifyCode;
    // 剩余时间
    public int countdown;
    // 用户id
    public String userId;
    // 是否是提现绑定手机
    public boolean isWithdrawal = false;

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        super.initView();

        ivBindPhoneClose.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        login_userName.addTextChangedListener(new BindPhoneActivity.PhoneTextWatcher());
        login_passWord.addTextChangedListener(new BindPhoneActivity.PasswordTextWatcher());
        bind_phone_passWord.addTextChangedListener(new VerifyCodeTextWatcher());
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setStatusBarColor(R.color.white);
        ActivityStack.getInstance().pushActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("UserId");
            // isWithdrawal stays false unless this extra is present; when true it selects bind
            // type "2" instead of "1" and enables the notify-and-close branch of
            // setCountdownEnabled.
            if (intent.hasExtra("isWithdrawalBindPhone")) {
                isWithdrawal = intent.getBooleanExtra("isWithdrawalBindPhone", false);
            }
        }
    }

    /**
     * Runs after every edit of any of the three fields; e.g. phone "13800138000", password "abc"
     * and an empty code keep the button disabled with dark text until a code is typed.
     */
    public final void refreshLoginButton() {
        //登录按钮的显示逻辑
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode)) {
            btn_login.setEnabled(false);
            btn_login.setTextColor(Color.parseColor("#333333"));
        } else {
            btn_login.setEnabled(true);
            btn_login.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each what==1 message counts one second: with countdown at 60 the first message shows
            // 59s and queues the next, so 60 messages show 59s down to 0s and the 61st, finding
            // countdown at 0, restores the enabled accent label.
            if (msg.what == 1) {
                if (countdown > 0) {
                    countdown--;
                    Message message = new Message();
                    message.what = 1;
                    countdownHandler.sendMessageDelayed(message, 1000);
                    tv_get_code.setText("重新获取(" + String.valueOf(countdown) + "s)");
                    tv_get_code.setTextColor(getResources().getColor(R.color.color_hint));
                    tv_get_code.setEnabled(false);
                } else {
                    tv_get_code.setText("重新获取");
                    tv_get_code.setEnabled(true);
                    tv_get_code.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }
    };

    /**
     * 提现绑定手机成功时通知并关闭页面
     */
    @Override
    public void setCountdownEnabled(boolean enabled) {
        // Any other combination does nothing, so outside the withdrawal flow this method neither
        // posts the event nor closes the page.
        if (enabled && isWithdrawal) {
            EventBus.getDefault().post(new BindPhoneBus(true));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivBindPhoneClose) {
            finish();
        } else if (viewId == R.id.btn_login) {
            if (TextUtils.isEmpty(phone)) {
                showToast3("请输入手机号码");
                return;
            }
            // The button is only enabled once every field is filled, but the phone format is
            // checked here; the code and password go out as typed, with bind type "2" in the
            // withdrawal flow and "1" otherwise.
            if (!AppUtils2.isValidPhoneNumber(phone)) {
                showToast3("请输入正确手机号码");
                return;
            }
            // 调用绑定接口
            presenter.bindPhone(this, phone, verifyCode, userId, isWithdrawal ? "2" : "1", password);
        } else if (viewId == R.id.tv_get_code) {
            if (TextUtils.isEmpty(phone)) {
                showToast3("请输入手机号码");
                return;
            }
            if (!AppUtils2.isValidPhoneNumber(phone)) {
                showToast3("请输入正确手机号码");
                return;
            }
            // 调用接口
            countdown = 60;
            // countdown is primed before the request so a later successful onCodeSent starts the
            // timer from 60; a failed send leaves the label untouched.
            presenter.requestSmsCode(this, phone);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending tick messages stops the one-second chain from updating views of a
        // destroyed page.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showCodeError(String msg) {
        showToast3(msg);
    }

    @Override
    public void onCodeSent(MessageCodeModel messageCodeModel) {
        // Only code 1 counts as sent; any other value shows the server message and the timer never
        // starts.
        if (messageCodeModel.getCode() == 1) {
            showToast3("验证码已发送");
            Message message = Message.obtain();
            message.what = 1;
            countdownHandler.sendMessage(message);
        } else {
            showToast3(messageCodeModel.getMsg());
        }
    }

    @Override
    public void onWxLoginSuccess(WXLoginBeen wxLoginBeen) {
        showToast3("绑定成功");
        // In the withdrawal flow this posts BindPhoneBus(true) before the page closes.
        setCountdownEnabled(true);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public class PasswordTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed like the other fields, so whitespace alone counts as empty and keeps the
            // submit button disabled.
            password = s.toString().trim();
            refreshLoginButton();
        }
    }

    public class PhoneTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            // Spaces are stripped so a formatted entry such as "138 0013 8000" is stored as
            // "13800138000" before it is validated or sent.
            phone = s.toString().trim().replaceAll(" ", "");
            refreshLoginButton();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Formatting is applied while the text changes; afterTextChanged then reads the
            // formatted text and removes the inserted spaces again.
            AppUtils2.formatPhoneInput(login_userName, s, start, before);
        }
    }

    public class VerifyCodeTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            verifyCode = s.toString().trim();
            refreshLoginButton();
        }
    }
}
