/*
 * Handles WeChat login for a LoginView in two steps: it sends a WeChat authorisation request, then
 * binds the returned code to the account on the server. bindWx posts the codes. On a reply with
 * code 1, it stores the login through UserSession in the default Realm and reports success; other
 * codes and HTTP errors report a login error. loginWx only builds and sends the SendAuth request.
 * If the API object is null, it shows a toast.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.pelverex.libcommon.been.json.UserLoginModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.adapter.base.BasePresenter;
import app.decor.LoadingHttpCallback;
import app.http.HttpClient;
import app.util.JsonParams;
import app.util.UserSession;
import app.view.LoginView;
import io.realm.Realm;

public class WxLoginPresenter extends BasePresenter<LoginView> {

    /**
     * Returns early with no view or context, because the callback is built from that context.
     */
    public void bindWx(Context context, String code, String wxCode) {
        if (mView == null) {
            return;
        }
        if (mView.getContext() == null) {
            return;
        }
        // code and wxCode are combined into one JSON body for the bind endpoint.
        String jsonStr = JsonParams.codeUserJson(code, wxCode);
        HttpClient.getInstance().postJson(mView.getContext(), "/user/bindWx", jsonStr, new LoadingHttpCallback(mView.getContext()) {
            @Override
            public void onResponse(String json) {
                UserLoginModel userLoginModel = JSON.parseObject(json, UserLoginModel.class);
                if (mView != null) {
                    // Only a code of 1 saves the session and reports success. Any other code shows
                    // the server message.
                    if (userLoginModel.code == 1) {
                        // The login is persisted before the view is told, so the session data
                        // exists when the view reacts.
                        saveLogin(userLoginModel, Realm.getDefaultInstance());
                        mView.onLoginSuccess(userLoginModel);
                    } else {
                        mView.showLoginError(userLoginModel.msg);
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                // The base error handling runs before the view's error display.
                super.onError(response);
                if (mView != null) {
                    mView.showLoginError(response.message());
                }
            }

            @Override
            public void onData(String json) {

            }
        });
    }


    /**
     * 微信授权
     */
    public void loginWx(Activity mActivity, IWXAPI mWxApi) {

        SendAuth.Req req = new SendAuth.Req();

        // The request asks for the user-info scope and carries a fixed state string that is
        // returned with the authorisation result.
        req.scope = "snsapi_userinfo";
        req.state = "bbbl_wx_login_test";

        if (mWxApi != null) {
            mWxApi.sendReq(req);
        } else {
            // Without an API instance no request is sent, and the user sees a long toast instead.
            Toast.makeText(mActivity, "微信认证走丢了，跳转至登陆界面，请尝试再次登陆", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * final keeps subclasses from changing how a login is stored. The work is delegated to
     * UserSession with the given Realm.
     */
    public final void saveLogin(UserLoginModel userLoginModel, Realm realm) {
        UserSession.saveUserInfoFromLogin(userLoginModel, realm);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

}
