/*
 * End-to-end Robolectric tests of the account flows, driven through AppDriver against a local
 * server that AppDriver.server starts. setUp starts that server, resets the agreement-popup flag
 * and clears SPUtils, so every test begins without a saved token. Tests move between screens by
 * view id or text with tap, type and waitFor, then check the top activity, the latest toast and
 * the saved token. Password results are checked by logging in directly through post, and each test
 * uses its own phone number.
 */
package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.LoginActivity;
import com.telsano.kuaijianzhi.activity.use.CancelAccountActivity;
import com.telsano.kuaijianzhi.activity.use.ModifyPasswordActivity;
import com.telsano.kuaijianzhi.activity.use.UseProtocolActivity;
import com.telsano.kuaijianzhi.activity.use.WXLoginActivity;
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 1, 2 and 4-10: start with a saved token, WeChat login, register, reset, password, phone, rules, settings, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {
    @Before
    public void setUp() {
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
        SPUtils.getInstance().clear(); // the saved session outlives a test: each starts as a fresh install
    }

    /** Calls the server as another client would; token may be null. */
    private static JSONObject post(String path, String token, Object... kv) {
        JSONObject body = new JSONObject();
        // kv holds keys and values in turn, so ("phone", p, "pwd", x) puts two fields. An odd
        // count fails on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        return AppDriver.post(path, token, body.toJSONString());
    }

    private static int passwordLogin(String phone, String pwd) {
        // Returns the server's code, where 1 is a successful login. Tests expect 1 for a new
        // password and anything else for an old one.
        return post("/user/login", null, "phone", phone, "loginType", "4", "pwd", pwd).getIntValue("code");
    }

    /** Starts the app and agrees if asked (the answer is kept between runs of one JVM). */
    private static AppDriver launchAgreed() {
        AppDriver app = new AppDriver().launch().waitFor(1000);
        // If the agreement dialog's btn_ok is on screen, it is tapped and the start gets 3000 ms
        // more; otherwise it gets 2000 ms more.
        return app.find("btn_ok") != null ? app.tap("btn_ok").waitFor(3000) : app.waitFor(2000);
    }

    /** The home menu's sign-in asks a logged-out user to log in (WXLoginActivity). */
    private static AppDriver openWxLogin() {
        // Signing in while logged out must land on WXLoginActivity. Every login-screen test starts
        // from here.
        AppDriver app = launchAgreed().tap("签到").waitFor(500);
        assertTrue(app.top() instanceof WXLoginActivity);
        return app;
    }

    private static AppDriver openSettings(String phone) {
        // Logs in as the phone, then opens the Mine tab and the settings entry llMeSet.
        return new AppDriver().loginAs(phone).tap("我的").waitFor(1000).tap("llMeSet").waitFor(800);
    }

    @Test
    public void savedTokenLogsInSilentlyOnTheNextStart() {
        new AppDriver().loginAs("13810000001");
        // The token saved by loginAs, kept to check that the next start replaces it.
        String token = SPUtils.getInstance().getString("token");

        // The second start shows no login screen: the saved token is used, and welcome is called
        // twice to clear the popups a new account sees.
        AppDriver app = new AppDriver().launch().waitFor(3000).welcome().welcome(); // the new account's popups come again, the guide at times late

        assertTrue(app.top() instanceof MainActivity);
        String renewed = SPUtils.getInstance().getString("token");
        assertFalse(renewed.isEmpty());
        // A silent login must hand out a new token, not reuse the old one.
        assertNotEquals("the server handed out a new token", token, renewed);
        app.tap("我的").waitFor(1000);
        // The Mine tab shows the user id line, so the session belongs to a real user.
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("tvId: ID:")));
    }

    @Test
    public void staleTokenIsAskedToLogInAgain() {
        launchAgreed();
        // The first start has finished, so the next start sends this token, which the server does
        // not know.
        SPUtils.getInstance().put("token", "stale-token");

        new AppDriver().launch().waitFor(3000);

        // the login screen is opened last (from the application); the driver follows the main screen started with it
        assertTrue(ActivityUtils.isActivityExistsInStack(WXLoginActivity.class));
        // The server's refusal shows the expiry toast and clears the saved token.
        assertEquals("登录已过期，请重新登录", AppDriver.toast());
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void weChatLoginOnAPhoneWithoutWeChatAsksToInstallIt() {
        AppDriver app = openWxLogin();

        // This device has no WX client, so the tap only shows a toast, stays on WXLoginActivity
        // and saves no token.
        app.tap("llWxLogin");

        assertEquals("请先安装微信APP", AppDriver.toast());
        assertTrue(app.top() instanceof WXLoginActivity);
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void registeredAccountLogsInWithItsPassword() {
        String phone = "13810000004";
        AppDriver app = openWxLogin().tap("tvPhoneLogin").waitFor(500).tap("tvRegister").waitFor(500);
        // lastCode returns the code the server issued for this phone, so no SMS is needed.
        app.type("register_phone", phone).tap("tv_get_code").waitFor(800);
        app.type("register_sms", appserver.AppServer.lastCode(phone)).type("register_passWord", "pass1234")
                .type("register_re_passWord", "pass1234");
        // No text holds "pass123", a prefix of the typed password, so neither field shows it in
        // clear.
        assertFalse(app.texts().toString().contains("pass123")); // both password fields show dots
        app.tap("btn_login").waitFor(1000);
        assertEquals("注册成功", AppDriver.toast());
        // After registering, the app returns to the phone login screen, where the new password
        // must work.
        assertTrue(app.top() instanceof LoginActivity);

        app.tap("tvPasswordLogin").type("login_phone_password", phone).type("login_passWord", "pass1234");
        assertFalse(app.texts().toString().contains("pass123"));
        app.tap("btn_login").waitFor(2000);

        assertTrue(app.top() instanceof MainActivity);
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void registerRefusesMismatchedPasswordsAndAWrongCode() {
        String phone = "13810000014";
        AppDriver app = openWxLogin().tap("tvPhoneLogin").waitFor(500).tap("tvRegister").waitFor(500);
        app.type("register_phone", phone).tap("tv_get_code").waitFor(800);
        String code = appserver.AppServer.lastCode(phone);
        // The code here is the right one, so only the mismatch can cause the refusal.
        app.type("register_sms", code).type("register_passWord", "pass1234").type("register_re_passWord", "pass4321").tap("btn_login").waitFor(800);
        assertEquals("两次密码不一致", AppDriver.toast());

        // A six-digit code that differs from the issued one: 000000, or 111111 when 000000 was
        // issued.
        String wrong = code.equals("000000") ? "111111" : "000000";
        // Only the code and the confirm field are retyped. The phone and the first password keep
        // their earlier values.
        app.type("register_sms", wrong).type("register_re_passWord", "pass1234").tap("btn_login").waitFor(1000);
        assertEquals("验证码错误", AppDriver.toast());
        // The refused form keeps the app on RegisterActivity.
        assertTrue(app.top().getClass().getSimpleName(), app.top().getClass().getSimpleName().equals("RegisterActivity"));
    }

    @Test
    public void forgottenPasswordIsReplacedByTheNewOne() {
        String phone = "13810000005";
        // Creates the account straight on the server: a code request, then registration with that
        // code.
        post("/user/getCode", null, "phone", phone, "type", "4");
        post("/user/registByPhone", null, "phone", phone, "code", appserver.AppServer.lastCode(phone), "pwd", "old12345");
        AppDriver app = openWxLogin().tap("tvPhoneLogin").waitFor(500).tap("tvForgetPassword").waitFor(500);

        app.type("forget_phone", phone).tap("tv_get_code").waitFor(800);
        app.type("forget_sms", appserver.AppServer.lastCode(phone)).type("forget_passWord", "new12345");
        // The new password field hides its text, like the register fields.
        assertFalse(app.texts().toString().contains("new1234"));
        app.tap("btn_forget").waitFor(1000);

        assertEquals("密码设置成功，请重新登录。", AppDriver.toast());
        assertTrue(app.top() instanceof LoginActivity);
        // After the reset, the server accepts only the new password.
        assertEquals(1, passwordLogin(phone, "new12345"));
        assertNotEquals(1, passwordLogin(phone, "old12345"));
    }

    @Test
    public void forgottenPasswordOfAnUnknownPhoneIsRefused() {
        AppDriver app = openWxLogin().tap("tvPhoneLogin").waitFor(500).tap("tvForgetPassword").waitFor(500);

        app.type("forget_phone", "13810000015").tap("tv_get_code").waitFor(800);

        // An unregistered phone is refused at the code request, before any code is typed.
        assertEquals("该手机号未注册", AppDriver.toast());
    }

    @Test
    public void passwordIsChangedInSettings() {
        String phone = "13810000006";
        AppDriver app = openSettings(phone).tap("llSetModifyPassword").waitFor(500);
        assertTrue(app.top() instanceof ModifyPasswordActivity);

        // The two new passwords match, so a wrong old password is the only error.
        app.type("modify_old_password", "wrong999").type("modify_new_password", "next1234").type("modify_sure_passWord", "next1234");
        // None of the fields shows a typed password in clear; the regex looks for a prefix of each
        // one.
        assertFalse(app.texts().toString(), app.texts().toString().matches(".*(wrong99|next123).*"));
        app.tap("btModifyPassword").waitFor(1000);
        assertEquals("原密码错误", AppDriver.toast());

        // Only the old password is retyped, now with the account's real one, and the new passwords
        // stay in place.
        app.type("modify_old_password", "abc12345").tap("btModifyPassword").waitFor(1000);
        assertEquals("修改密码成功！", AppDriver.toast());
        assertFalse(app.top() instanceof ModifyPasswordActivity);
        assertEquals(1, passwordLogin(phone, "next1234"));
        assertNotEquals(1, passwordLogin(phone, "abc12345"));
    }

    @Test
    public void phoneNumberIsChanged() {
        String phone = "13810000007", next = "13810000017";
        // The phone screen is opened from the avatar on the Mine tab, not from settings.
        AppDriver app = new AppDriver().loginAs(phone).tap("我的").waitFor(1000).tap("iv_user_icon").waitFor(800)
                .tap("llSetModifyPhone").waitFor(500);
        assertEquals("ModifyPhoneActivity", app.top().getClass().getSimpleName());

        app.type("editModifyPhone", phone).tap("tv_get_code").waitFor(800);
        // The account's own number is refused as already bound.
        assertEquals("该手机号已被绑定", AppDriver.toast());

        app.type("editModifyPhone", next).tap("tv_get_code").waitFor(800);
        app.type("editModifySms", appserver.AppServer.lastCode(next)).tap("butModify").waitFor(1000);

        assertFalse(app.top().getClass().getSimpleName().equals("ModifyPhoneActivity"));
        // The password stays with the account: login works with the new number and fails with the
        // old one.
        assertEquals(1, passwordLogin(next, "abc12345"));
        assertNotEquals(1, passwordLogin(phone, "abc12345"));
    }

    @Test
    public void privacyPolicyLinkShowsTheServersPage() {
        AppDriver app = openWxLogin();
        TextView protocol = (TextView) app.find("tvLoginUseProtocol");
        // Collects every clickable span in the agreement text. The test opens the span at index 1.
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);

        links[1].onClick(protocol);
        app.waitFor(1000);

        assertTrue(app.top() instanceof UseProtocolActivity);
        // The page arrives as HTML data loaded into the WebView, not as a URL, and must contain
        // the policy title.
        String html = shadowOf((WebView) app.find("webUrl")).getLastLoadData().data;
        assertTrue(html, html.contains("隐私政策"));
    }

    @Test
    public void userAgreementLinkOnThePhoneLoginOpensTheRulePage() {
        AppDriver app = openWxLogin().tap("tvPhoneLogin").waitFor(500);
        TextView protocol = (TextView) app.find("tvLoginUseProtocol");
        // Only spans that touch the first 9 characters are taken, and the first of them opens the
        // user agreement.
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, 9, ClickableSpan.class);

        links[0].onClick(protocol);
        app.waitFor(500);

        assertTrue(app.top() instanceof WebRuleActivity);
        assertTrue(app.texts().toString(), app.texts().contains("tv_title: 用户协议"));
        // The WebView must have loaded the rule path on the driver's server base URL, with
        // pageType=4.
        assertEquals(AppDriver.server().baseUrl() + "/rule?pageType=4", shadowOf((WebView) app.find("webUrl")).getLastLoadedUrl());
        app.tap("iv_back");
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void anExpiredSessionInPreferredModeRoutesToTheLoginScreen() {
        // The system property switches the server to goodSelect mode, and finally clears it so
        // later tests run without it.
        System.setProperty("appserver.goodSelect", "true");
        try {
            AppDriver app = launchAgreed();
            String phone = "13810000051";
            // In this mode the launch screen logs in with the phone and an SMS code: agree,
            // request a code, then type it.
            app.type("editPhone", phone).tap("tvLoginProtocol").tap("butGetSmsCode").waitFor(800);
            app.type("smsCodeVerify", appserver.AppServer.lastCode(phone)).waitFor(2000);
            // The token is spoiled after login, so the next server call is refused.
            SPUtils.getInstance().put("token", "stale-token");

            app.tap("tv_mine").waitFor(1500); // the Mine tab asks the server for the user's data

            // The expired session must end on LoginActivity, not WXLoginActivity as in the
            // staleTokenIsAskedToLogInAgain test.
            assertTrue(app.top().getClass().getSimpleName(), app.top() instanceof LoginActivity);
        } finally {
            System.clearProperty("appserver.goodSelect");
        }
    }

    @Test
    public void aboutShowsTheVersionAndLogOutAsksToLogInAgain() {
        String phone = "13810000009";
        AppDriver app = openSettings(phone).tap("关于我们").waitFor(500);
        assertTrue(app.texts().toString(), app.texts().contains("tvVersionName: 当前版本v1.0"));
        app.tap("隐私政策").waitFor(500);
        assertTrue(app.top() instanceof UseProtocolActivity);
        // Two backs return to settings, and the log-out is confirmed with tvSure.
        app.back().back().tap("退出登录").tap("tvSure").waitFor(1000);

        assertEquals("退出成功", AppDriver.toast());
        assertTrue(app.top() instanceof MainActivity);
        // Logging out clears the token and stays on MainActivity, where signing in asks for a
        // login again.
        assertEquals("", SPUtils.getInstance().getString("token"));
        app.tap("签到");
        assertTrue(app.top() instanceof WXLoginActivity);
    }

    @Test
    public void mineAfterLogOutAsksToLogIn() {
        // btn_login on the settings screen is tapped and confirmed with tvSure, after which the
        // Mine tab must ask for a login.
        AppDriver app = openSettings("13810000018").tap("btn_login").tap("tvSure").waitFor(1000);
        app.tap("我的").waitFor(500);
        assertTrue(app.top() instanceof WXLoginActivity);
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() {
        String phone = "13810000010";
        AppDriver app = openSettings(phone).tap("llSetCancelAccount").waitFor(800);
        assertTrue(app.top() instanceof CancelAccountActivity);
        // AppDriver.tap throws on a disabled view. The message ending in "is disabled" shows that
        // tvSubmit stays off until the box is ticked.
        String refused = assertThrows(IllegalStateException.class, () -> app.tap("tvSubmit")).getMessage();
        assertTrue("submit waits for the agreement box: " + refused, refused.endsWith("is disabled"));

        app.tap("check_box_CancelAccount").tap("tvSubmit").tap("确定").waitFor(1000);

        assertEquals("注销成功", AppDriver.toast());
        assertFalse(app.top() instanceof CancelAccountActivity);
        assertEquals("", SPUtils.getInstance().getString("token"));
        // The deleted account's password no longer logs in.
        assertNotEquals(1, passwordLogin(phone, "abc12345"));
    }
}
