/*
 * Click listener whose onClick reads the view id without acting on it. saveLogin forwards a login
 * model and the caller's Realm to UserSession for storage.
 */
package app.chat.view;

import android.content.Context;
import android.view.View;

import com.pelverex.libcommon.been.json.UserLoginModel;

import io.realm.Realm;

import app.util.UserSession;

public class UserLoginClickListener implements View.OnClickListener {
    public UserLoginClickListener(Context context) {
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
    }

    public void saveLogin(UserLoginModel userLoginModel, Realm realm) {
        UserSession.saveUserInfoFromLogin(userLoginModel, realm);
    }
}
