package app.view;

import app.adapter.base.BaseView;

import com.telsano.kuaijianzhi.model.been.WXLoginBeen;

/**
 * WeChat binding callbacks: the login bean on success, or an error message.
 */
public interface WxBindView extends BaseView {

    void onWxBindSuccess(WXLoginBeen wxLoginBeen);

    void showWxBindError(String msg);
}
