/*
 * Callbacks for an SMS code screen: the presenter toggles the countdown, reports code errors and
 * delivers sent-code or WeChat login results.
 */
package app.view;

import app.adapter.base.BaseView;

import com.telsano.kuaijianzhi.model.MessageCodeModel;
import com.telsano.kuaijianzhi.model.been.WXLoginBeen;

public interface SmsCodeView extends BaseView {

    void setCountdownEnabled(boolean enabled);

    void onWxLoginSuccess(WXLoginBeen wxLoginBeen);

    void showCodeError(String str);

    void onCodeSent(MessageCodeModel messageCodeModel);
}
