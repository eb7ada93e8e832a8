/*
 * Validates and sends phone-binding and SMS-code requests, then passes results to the attached
 * SmsCodeView. Both request methods stop early when no view or view context is attached, because
 * the HTTP callbacks are built from that context. Server results arrive through callback
 * overrides: a full response body, a success message or a failure code. A failure with code 1 is
 * never shown, while other failure messages go to showCodeError. Which success path reports back
 * depends on the type string given to bindPhone.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelverex.libcommon.been.json.UserLoginModel;
import com.telsano.kuaijianzhi.model.MessageCodeModel;
import com.telsano.kuaijianzhi.model.been.WXLoginBeen;

import app.adapter.base.BasePresenter;
import app.decor.LoadingHttpCallback;
import app.http.HttpClient;
import app.util.JsonParams;
import app.view.SmsCodeView;

/**
 * 手机号登陆接口请求
 */
public class PhoneLoginPresenter extends BasePresenter<SmsCodeView> {

    /**
     * type must be non-null, because the callbacks below call equals on it.
     */
    public void bindPhone(Context context, String mobile, String code, String keyId, String type, String pwd) {
        if (mView == null) {
            return;
        }
        if (mView.getContext() == null) {
            return;
        }

        // Empty passwords are rejected first, so the length check below never sees null.
        if (TextUtils.isEmpty(pwd)) {
            mView.showCodeError("请输入密码");
            return;
        }

        // The accepted length is 6 to 12 inclusive, so a 5-character password is refused and a
        // 12-character one is sent.
        if (pwd.length() < 6 || pwd.length() > 12) {
            mView.showCodeError("请输入6-12位密码");
            return;
        }

        // keyId, mobile, code, type and the checked password are packed into one JSON body posted
        // to the bind endpoint.
        String jsonStr = JsonParams.registerJson(keyId, mobile, code, type, pwd);
        HttpClient.getInstance().postJson(context, "/user/bindPhone", jsonStr, new LoadingHttpCallback(mView.getContext()) {

            @Override
            public void onResponse(String json) {
                // A full response body is handled only for type "1". Other types, or a null body,
                // leave the view untouched here.
                if (type.equals("1") && json != null) {
                    UserLoginModel userLoginModel = JSON.parseObject(json, UserLoginModel.class);
                    // The UserLoginModel parse only guards against a null result; its fields are
                    // not read.
                    if (userLoginModel == null) {
                        return;
                    }

                    // The same JSON is parsed again as WXLoginBeen. Its code decides the outcome:
                    // 1 reports a WeChat login success, and any other value shows the server's
                    // msg.
                    WXLoginBeen bindWxModel = JSON.parseObject(json, WXLoginBeen.class);
                    if (mView != null) {
                        if (bindWxModel.code == 1) {
                            mView.onWxLoginSuccess(bindWxModel);
                        } else {
                            mView.showCodeError(bindWxModel.msg);
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Failures with code 1 are dropped silently. Every other code shows its message.
                if (code != 1) {
                    if (mView != null) {
                        mView.showCodeError(msg);
                    }
                }
            }

            @Override
            public void onData(String json) {

            }

            @Override
            public void onSuccessMsg(String json) {
                // For type "2", the success message re-enables the countdown and shows a fixed
                // bound notice through the error display.
                if (mView != null && type.equals("2")) {
                    mView.setCountdownEnabled(true);
                    mView.showCodeError("绑定成功");
                }
            }
        });

    }

    /**
     * Requests an SMS code for the phone number and hands the parsed reply to the view.
     */
    public void requestSmsCode(Context context, String phone) {
        if (mView == null) {
            return;
        }
        if (mView.getContext() == null) {
            return;
        }

        // The "2" and empty third argument are passed to the JSON builder as given. This call uses
        // send, not postJson.
        String jsonStr = JsonParams.phoneLoginJson(phone, "2", "");
        HttpClient.getInstance().send(context, "/user/getCode", jsonStr, new LoadingHttpCallback(mView.getContext()) {
            @Override
            public void onResponse(String json) {
                // A null parse result, such as from an empty body, ends the callback without
                // notifying the view.
                MessageCodeModel messageCodeModel = JSON.parseObject(json, MessageCodeModel.class);
                if (messageCodeModel == null) {
                    return;
                }
                if (mView != null) {
                    mView.onCodeSent(messageCodeModel);
                }
            }

            @Override
            public void onData(String json) {

            }

            @Override
            public void onFail(int code, String msg) {
                if (code != 1) {
                    if (mView != null) {
                        mView.showCodeError(msg);
                    }
                }
            }
        });

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }
}
