/*
 * Robolectric tests of the login screen. setUp launches the app, accepts the first-run dialog when
 * it shows, then starts LoginActivity directly from the top activity. Each test fills the SMS code
 * form or the password form and checks the saved token, the next screen or the toast.
 */
package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.LoginActivity;
import com.telsano.kuaijianzhi.activity.use.SetPasswordActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 3: log in with phone and SMS code, and with phone and password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
    private AppDriver app;

    @Before
    public void setUp() {
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
        app = new AppDriver().launch().waitFor(1000);
        // The btn_ok dialog is accepted only when it is found, with 3000 ms for what follows
        // before the login screen is started.
        if (app.find("btn_ok") != null) app.tap("btn_ok").waitFor(3000);
        app.top().startActivity(new Intent(app.top(), LoginActivity.class));
        app.waitFor(500);
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void smsCodeLogsInAndSavesTheToken() {
        // The code is requested before lastCode is read; 1000 ms gives the request time to reach
        // the server.
        app.tap("tvSmsLogin").type("login_userName", "13800138001").tap("tv_get_code").waitFor(1000);
        app.type("login_sms", appserver.AppServer.lastCode("13800138001")).tap("btn_login").waitFor(2000);

        // A non-empty token in SPUtils shows the login was saved; the SMS login then leads to
        // SetPasswordActivity.
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertTrue(app.top() instanceof SetPasswordActivity);
        app.type("set_login_password", "abc12345").type("set_re_login_passWord", "abc12345");
        // abc1234 is a prefix of the typed password, so this fails if any visible text holds the
        // password.
        assertFalse(app.texts().toString().contains("abc1234")); // the password fields show dots
    }

    @Test
    public void codeIsNotAskedForWithoutAPhone() {
        // With no phone typed, tapping get code gives a toast instead of a request.
        app.tap("tvSmsLogin").tap("tv_get_code");

        assertEquals("请输入手机号码", AppDriver.toast());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // A wrong password keeps the user on LoginActivity with the error toast.
        app.tap("tvPasswordLogin").type("login_phone_password", "13800138002").type("login_passWord", "wrong123")
                .tap("btn_login").waitFor(2000);

        assertEquals("账号或密码错误", AppDriver.toast());
        assertTrue(app.top() instanceof LoginActivity);
    }
}
