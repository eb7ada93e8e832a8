package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.start.AppDriver;
import com.work.lib_preferred.HomePreferredActivity;
import com.work.lib_preferred.ui.LoginPreferredActivity;
import com.work.lib_preferred.ui.activity.JobMenusListActivity;
import com.work.lib_preferred.ui.activity.LoginVerifyCodePreferredActivity;
import com.work.lib_preferred.ui.activity.ModifyResumeActivity;
import com.work.lib_preferred.ui.activity.PostApplyActivity;
import com.work.lib_preferred.ui.activity.PostDetailActivity;
import com.work.lib_preferred.ui.activity.ResumePreviewActivity;
import com.work.lib_preferred.ui.activity.UseBaseInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Job 58: the preferred-jobs mode, turned on per run by the server config (appserver.goodSelect). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PreferredTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        SPUtils.getInstance().clear();
        AppDriver.server();
        System.setProperty("appserver.goodSelect", "true");
        SampleApplicationLike.isLoginUserAgreementPop = false;
        app = new AppDriver().launch().waitFor(1000);
        if (app.find("btn_ok") != null) app.tap("btn_ok").waitFor(3000);
    }

    @After
    public void tearDown() {
        System.clearProperty("appserver.goodSelect");
    }

    private void login(String phone) {
        assertTrue(app.top() instanceof LoginPreferredActivity);
        app.type("editPhone", phone).tap("tvLoginProtocol").tap("butGetSmsCode").waitFor(800);
        app.type("smsCodeVerify", appserver.AppServer.lastCode(phone)).waitFor(2000);
        assertTrue(app.top() instanceof HomePreferredActivity);
    }

    @Test
    public void loginShowsTheJobsOfTheCityAndAMenuFiltersThem() {
        login("13870000001");
        List<String> home = app.texts();
        assertTrue(home.contains("tvCityName: 北京"));
        assertTrue(home.contains("tvJobTitle: 餐厅服务员") && home.contains("tvJobTitle: 快递分拣员"));
        assertFalse(home.contains("tvJobTitle: 咖啡店店员"));

        app.tap("tvCityName").waitFor(800);
        AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = cities.getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        app.waitFor(1000);
        home = app.texts();
        assertTrue(home.contains("tvCityName: 上海"));
        assertTrue(home.contains("tvJobTitle: 咖啡店店员") && home.contains("tvJobTitle: 展会礼仪"));
        assertFalse(home.contains("tvJobTitle: 餐厅服务员"));

        app.tap("服务员").waitFor(1000);
        assertTrue(app.top() instanceof JobMenusListActivity);
        List<String> jobs = app.texts();
        assertTrue(jobs.contains("tvJobTitle: 咖啡店店员"));
        assertFalse(jobs.contains("tvJobTitle: 展会礼仪"));
    }

    @Test
    public void loginAsksForPhoneAgreementAndTheRightCode() {
        app.tap("butGetSmsCode").waitFor(1100);
        app.type("editPhone", "13870000002").tap("butGetSmsCode").waitFor(1100);
        assertTrue(app.top() instanceof LoginPreferredActivity);
        app.tap("tvLoginProtocol").tap("butGetSmsCode").waitFor(800);
        assertTrue(app.top() instanceof LoginVerifyCodePreferredActivity);
        String wrong = appserver.AppServer.lastCode("13870000002").equals("000000") ? "111111" : "000000";
        app.type("smsCodeVerify", wrong).waitFor(1500);

        assertEquals(List.of("请输入手机号", "您还未选择《用户协议》及《隐私政策》", "验证码错误"), toasts());
        assertTrue(app.top() instanceof LoginVerifyCodePreferredActivity);
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void applyingNeedsAResumeAndTheJobStaysInMyApplicationsUntilCancelled() {
        login("13870000003");
        app.tap("餐厅服务员").waitFor(1000);
        assertTrue(app.top() instanceof PostDetailActivity);
        assertTrue(app.texts().contains("tvJobSignUp: （0人已报名）"));
        app.tap("llSignUpJob");
        assertTrue(app.texts().contains("tvContent: 您还没有简历，请先完善吧！"));
        app.tap("tvSure").waitFor(1000);
        assertTrue(app.top() instanceof ModifyResumeActivity);
        app.tap("tvAddResumeEdu").type("editResumeContent", "北京大学 2018-2022").tap("btn_ok").waitFor(800);
        app.back().waitFor(1000);

        app.tap("llSignUpJob").tap("llSure").waitFor(1500);
        assertTrue(app.top() instanceof PostApplyActivity);
        assertTrue(app.texts().contains("tvTitle: 餐厅服务员"));
        assertTrue(app.texts().contains("tvJobStatus: 已申请"));
        app.back().waitFor(1000);
        assertTrue(app.texts().contains("tvJobSignUp: （1人已报名）"));

        app.back().tap("tv_mine").tap("llApplyWork").waitFor(1000);
        app.tap("tvCancelJob").waitFor(1000);
        assertTrue(toasts().contains("取消成功"));
        app.back().tap("llApplyWork").waitFor(1000);
        assertFalse(app.texts().contains("tvTitle: 餐厅服务员"));
    }

    @Test
    public void resumeEditsShowInThePreview() {
        login("13870000004");
        app.tap("tv_mine").tap("llMeResume").waitFor(800);
        app.tap("tvWorkExperience").type("editResumeContent", "超市收银一年").tap("btn_ok").waitFor(800);
        app.tap("tvRight").waitFor(1000);
        assertTrue(app.top() instanceof ResumePreviewActivity);
        List<String> shown = app.texts();
        assertTrue(shown.contains("tvPreviewWorkExperience: 超市收银一年"));
        assertTrue(shown.contains("tvPreviewEduExplain: 暂无"));
    }

    @Test
    public void baseInfoNeedsAnAvatarAndASavedNameShowsOnMyPage() throws Exception {
        login("13870000005");
        app.tap("tv_mine").tap("ivHead").waitFor(800);
        assertTrue(app.top() instanceof UseBaseInfoActivity);
        assertTrue(app.texts().contains("tvBindPhone: 13870000005"));
        app.type("editJobUseName", "张三").tap("tvRight").waitFor(1100);
        assertTrue(toasts().contains("请上传头像"));
        app.back();

        // the avatar the user set on the main app's profile screen
        post("/user/uploadUserInfo", "{\"headImg\":\"head5.png\"}");
        app.tap("ivHead").waitFor(800);
        app.type("editJobUseName", "张三").type("editUserH", "172").tap("llJobBirthday");
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
        app.tap("tvRight").waitFor(1500);
        assertTrue(toasts().toString(), toasts().contains("保存成功"));
        assertTrue(app.top() instanceof HomePreferredActivity);
        assertTrue(app.texts().contains("tvWorkNickName: 张三"));

        app.tap("llMeResume").waitFor(1000);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(today, app.texts().contains("tvUseInfoBase: 0岁 | 在读 | 172cm"));
    }

    @Test
    public void phoneChangeNeedsTheNewNumbersCode() {
        login("13870000006");
        app.tap("tv_mine").tap("ivHead").tap("llChangePhone").waitFor(500);
        app.type("editPhone", "13870000016").tap("tvSmsCode").waitFor(800);
        app.type("editSmsCode", "12").tap("butBindPhone").waitFor(1100);
        app.type("editSmsCode", appserver.AppServer.lastCode("13870000016")).tap("butBindPhone").waitFor(1000);
        assertEquals(List.of("登录成功", "验证码错误", "更换成功"), toasts());
        app.back().waitFor(800);
        assertTrue(app.texts().contains("tvWorkPhone: 13870000016"));
    }

    @Test
    public void companyQualificationShowsItsImagesAndCancellingTheAccountLogsOut() {
        login("13870000007");
        app.tap("tv_mine").tap("llMeMore").tap("llCompanyQualification").waitFor(800);
        assertEquals(1, ((ViewGroup) app.find("llZizhiImage")).getChildCount());
        app.back().tap("llUserCancelAccount").tap("butAccountCancel");
        assertTrue(app.texts().contains("tvContent: 确定注销账户嘛？"));
        app.tap("tvSure").waitFor(1500);
        assertTrue(app.top() instanceof LoginPreferredActivity);
        assertTrue(toasts().contains("注销成功"));
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void walletShowsTheBalanceAndWithdrawingAsksForAPayoutAccount() {
        login("13870000008");
        appserver.Publish.paid(AppDriver.server(), "13870000008", "12.50");
        app.tap("tv_mine").tap("llMeWallet").waitFor(800);
        assertTrue(app.texts().contains("taskAccountMoney: 12.50"));
        app.tap("butRecharge").waitFor(1500);
        assertEquals("BalanceWithdrawalSetActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void contactingAnEmployerAddsAConversationToMessages() {
        login("13870000009");
        app.tap("餐厅服务员").waitFor(1000).tap("llJobChat").waitFor(1000);
        while (!(app.top() instanceof HomePreferredActivity)) app.back();
        app.tap("tv_message").waitFor(500);
        assertTrue(app.texts().toString(), app.texts().toString().contains("悦来餐饮"));
    }

    private static void clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
    }

    /** A request as the logged-in user, as another screen of the app would send it. */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", SPUtils.getInstance().getString("token"));
        try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
        assertEquals(200, c.getResponseCode());
    }

    /** The texts of the toasts shown so far (the app's toasts have their own views). */
    private static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) if (t.getView() != null) texts(t.getView(), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
