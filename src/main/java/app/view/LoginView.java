/*
 * Login screen callbacks: one reports a failure message, the other delivers the logged-in user
 * model.
 */
package app.view;

import app.adapter.base.BaseView;

import com.pelverex.libcommon.been.json.UserLoginModel;

public interface LoginView extends BaseView {

    void showLoginError(String str);

    void onLoginSuccess(UserLoginModel userLoginModel);
}
