/*
 * Robolectric UI tests of the app's preferred-jobs screens, run against the local test server with
 * the system property "appserver.goodSelect" set to "true". Each test logs in through the login()
 * helper, which reads the SMS code the server issued for the phone. The tests then tap through
 * screens and check the "id: text" strings from app.texts(), the last toast, and sometimes data
 * posted straight to the server. setUp must run before every test: it clears stored preferences,
 * starts the server, sets the property and launches the app, and tearDown removes the property
 * again. The helper services() starts the app's background services, and three recursive view
 * walkers reach views the driver cannot find by id.
 */
package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.chat.ChatActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Job 58: the preferred-jobs mode, turned on per run by the server config (appserver.goodSelect). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PreferredTest {
    /**
     * A new driver is launched by each setUp, and every test and helper in that run works through
     * it.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Clearing SPUtils removes any token from an earlier test, so the app starts logged out
        // and login() can expect the login screen.
        SPUtils.getInstance().clear();
        AppDriver.server();
        // Set before launch so the app's first requests already see it; it is a JVM-wide property,
        // which is why tearDown must clear it for later test classes.
        System.setProperty("appserver.goodSelect", "true");
        // A static field survives between tests in one JVM, so it is reset before every launch.
        SampleApplicationLike.isLoginUserAgreementPop = false;
        app = new AppDriver().launch().waitFor(1000);
        // The dialog is optional: find returns null when no btn_ok is shown, and the tap is
        // skipped.
        if (app.find("btn_ok") != null) app.tap("btn_ok").waitFor(3000);
    }

    @After
    public void tearDown() {
        System.clearProperty("appserver.goodSelect");
    }

    /**
     * Precondition: the app sits on the logged-out login screen. The agreement box
     * (tvLoginProtocol) must be ticked before the code is requested, and each test uses its own
     * phone so server-side state such as applications or profiles doesn't carry into other tests.
     */
    private void login(String phone) {
        assertTrue(app.top() instanceof LoginPreferredActivity);
        app.type("editPhone", phone).tap("tvLoginProtocol").tap("butGetSmsCode").waitFor(800);
        // There is no submit tap: filling the code field alone is what leads to the home screen,
        // which the next assert checks after the wait.
        app.type("smsCodeVerify", appserver.AppServer.lastCode(phone)).waitFor(2000);
        assertTrue(app.top() instanceof HomePreferredActivity);
    }

    @Test
    public void loginShowsTheJobsOfTheCityAndTheBannerAndAMenuListThem() {
        // Before any city is picked, the home lists Beijing's jobs and leaves out 咖啡店店员, a
        // Shanghai job.
        login("13870000001");
        List<String> home = app.texts();
        assertTrue(home.contains("tvCityName: 北京"));
        assertTrue(home.contains("tvJobTitle: 餐厅服务员") && home.contains("tvJobTitle: 快递分拣员"));
        assertFalse(home.contains("tvJobTitle: 咖啡店店员"));
        app.tap("快递分拣员").waitFor(1000); // the third job, below the banner and the menus
        assertTrue(app.texts().toString(), app.top() instanceof PostDetailActivity && app.texts().contains("tvJobDetailContent: 快递分拣员：按店内安排完成工作，准时到岗。"));
        app.back();

        // The city picker is an AlertDialog list. Clicking position 1 picks its second entry,
        // which the asserts below expect to be 上海, and getView builds that row so it can be passed
        // to performItemClick.
        app.tap("tvCityName").waitFor(800);
        AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = cities.getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        app.waitFor(1000);
        home = app.texts();
        assertTrue(home.contains("tvCityName: 上海"));
        assertTrue(home.contains("tvJobTitle: 咖啡店店员") && home.contains("tvJobTitle: 展会礼仪"));
        assertFalse(home.contains("tvJobTitle: 餐厅服务员"));

        // The banner's pages have no ids, so the first ImageView under the banner stands for the
        // shown page, and a drawable proves its picture loaded.
        android.widget.ImageView page = firstImage(app.find("banner"));
        assertTrue("the banner's page shows the banner's picture", page != null && page.getDrawable() != null);
        // clickListened taps the first view under the banner that has a click listener, which
        // opens the banner's target.
        clickListened(app.find("banner"));
        app.waitFor(1000);
        // The banner's list shows only Shanghai jobs and not Beijing's 快递分拣员, so the city picked
        // above carries into it.
        assertTrue(app.top() instanceof JobMenusListActivity);
        List<String> all = app.texts();
        assertTrue(all.contains("tvJobTitle: 咖啡店店员") && all.contains("tvJobTitle: 展会礼仪"));
        assertFalse(all.contains("tvJobTitle: 快递分拣员"));
        app.back();

        // the menu 服务员, not the tag 服务员 of a job listed below the menus
        java.util.ArrayList<View> menu = new java.util.ArrayList<>();
        // findViewsWithText matches the TextView inside the menu item, but the click must go to
        // its parent, the item view.
        app.find("rvMenus").findViewsWithText(menu, "服务员", View.FIND_VIEWS_WITH_TEXT);
        ((View) menu.get(0).getParent()).performClick();
        app.waitFor(1000);
        assertTrue(app.top() instanceof JobMenusListActivity);
        List<String> jobs = app.texts();
        // The menu filters the city's jobs: 咖啡店店员 is listed and 展会礼仪, also in Shanghai, is not.
        assertTrue(jobs.contains("tvJobTitle: 咖啡店店员"));
        assertFalse(jobs.contains("tvJobTitle: 展会礼仪"));
    }

    @Test
    public void loginAsksForPhoneAgreementAndTheRightCode() {
        // The checks run in order: an empty phone is refused first, then a missing agreement, and
        // only after both pass does the code page open.
        app.tap("butGetSmsCode").waitFor(1100);
        assertEquals("请输入手机号", AppDriver.toast());
        app.type("editPhone", "13870000002").tap("butGetSmsCode").waitFor(1100);
        assertEquals("您还未选择《用户协议》及《隐私政策》", AppDriver.toast());
        assertTrue(app.top() instanceof LoginPreferredActivity);
        app.tap("tvLoginProtocol").tap("butGetSmsCode").waitFor(800);
        assertTrue(app.top() instanceof LoginVerifyCodePreferredActivity);
        // The code is chosen so it can never equal the real one: if the server issued 000000,
        // 111111 is typed instead.
        String wrong = appserver.AppServer.lastCode("13870000002").equals("000000") ? "111111" : "000000";
        app.type("smsCodeVerify", wrong).waitFor(1500);
        assertEquals("验证码错误", AppDriver.toast());
        assertTrue(app.top() instanceof LoginVerifyCodePreferredActivity);
        // An empty token shows that the failed code stored no login.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void applyingNeedsAResumeAndTheJobStaysInMyApplicationsUntilCancelled() {
        login("13870000003");
        app.tap("餐厅服务员").waitFor(1000);
        assertTrue(app.top() instanceof PostDetailActivity);
        // The sign-up count starts at 0 here and is checked again after applying, where it must
        // read 1.
        assertTrue(app.texts().contains("tvJobSignUp: （0人已报名）"));
        app.tap("llSignUpJob");
        // Without a résumé, signing up shows a dialog, and its confirm button opens the résumé
        // editor.
        assertTrue(app.texts().contains("tvContent: 您还没有简历，请先完善吧！"));
        app.tap("tvSure").waitFor(1000);
        assertTrue(app.top() instanceof ModifyResumeActivity);
        // One education entry is enough for signing up to move on to the confirm sheet with the
        // job's tags.
        app.tap("tvAddResumeEdu").type("editResumeContent", "北京大学 2018-2022").tap("btn_ok").waitFor(800);
        app.back().waitFor(1000);

        app.tap("llSignUpJob");
        assertTrue(app.texts().containsAll(List.of("tvJobTag: 服务员", "tvJobTag: 包餐", "tvJobTag: 日结")));
        app.tap("llSure").waitFor(1500);
        assertTrue(app.top() instanceof PostApplyActivity);
        assertTrue(app.texts().contains("tvTitle: 餐厅服务员"));
        assertTrue(app.texts().contains("tvJobStatus: 已申请"));
        app.back().waitFor(1000);
        assertTrue(app.texts().contains("tvJobSignUp: （1人已报名）"));
        // Applying for the same job a second time is refused with a toast instead of opening the
        // application page.
        app.back().tap("餐厅服务员").waitFor(1000).tap("llSignUpJob").tap("llSure").waitFor(1000);
        assertEquals("您已报名该岗位", AppDriver.toast());

        // Cancelling from My applications removes the job, which the list checks once reopened.
        app.back().tap("tv_mine").tap("llApplyWork").waitFor(1000);
        app.tap("tvCancelJob").waitFor(1000);
        assertEquals("取消成功", AppDriver.toast());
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
        // Only work experience was filled in, so the education section of the preview shows the
        // placeholder 暂无.
        assertTrue(shown.contains("tvPreviewEduExplain: 暂无"));
    }

    @Test
    public void baseInfoNeedsAnAvatarAndASavedNameShowsOnMyPage() throws Exception {
        login("13870000005");
        app.tap("tv_mine").tap("ivHead").waitFor(800);
        assertTrue(app.top() instanceof UseBaseInfoActivity);
        assertTrue(app.texts().contains("tvBindPhone: 13870000005"));
        app.type("editJobUseName", "张三").tap("tvRight").waitFor(1100);
        // Saving a name without an avatar is refused, and the screen stays open.
        assertEquals("请上传头像", AppDriver.toast());
        app.back();

        // the avatar the user set on the main app's profile screen
        AppDriver.post("/user/uploadUserInfo", SPUtils.getInstance().getString("token"), "{\"headImg\":\"head5.png\"}");
        app.tap("ivHead").waitFor(800);
        // The birthday picker is confirmed without changing it. The résumé below then shows age 0,
        // so its default date gives that age.
        app.type("editJobUseName", "张三").type("editUserH", "172").tap("llJobBirthday");
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
        app.tap("tvRight").waitFor(1500);
        assertEquals("保存成功", AppDriver.toast());
        assertTrue(app.top() instanceof HomePreferredActivity);
        assertTrue(app.texts().contains("tvWorkNickName: 张三"));

        app.tap("llMeResume").waitFor(1000);
        // The preview joins age, education and height with " | ", and height comes from editUserH
        // as 172cm.
        assertTrue(app.texts().toString(), app.texts().contains("tvUseInfoBase: 0岁 | 在读 | 172cm"));

        // a save that leaves the stored education alone keeps it
        AppDriver.post("/goodSelect/saveUserBaseInfo", SPUtils.getInstance().getString("token"),
                "{\"name\":\"张三\",\"birthday\":\"2000-01-01\",\"height\":\"172\",\"max_edu\":5,\"head_img\":\"head5.png\"}");
        app.back().tap("ivHead").waitFor(800);
        // The server-side save with max_edu 5 shows as 本科, and saving only a new height on the
        // screen must keep it.
        assertTrue(app.texts().toString(), app.texts().contains("tvEduMaxStr: 本科"));
        app.type("editUserH", "175").tap("tvRight").waitFor(1500);
        app.tap("ivHead").waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvEduMaxStr: 本科"));
    }

    @Test
    public void phoneChangeNeedsTheNewNumbersCodeAndTheNewNumberLogsIn() {
        // Changing the phone needs a code sent to the new number. Wrong input ("12") is refused
        // first, then that number's real code is accepted.
        login("13870000006");
        app.tap("tv_mine").tap("ivHead").tap("llChangePhone").waitFor(500);
        app.type("editPhone", "13870000016").tap("tvSmsCode").waitFor(800);
        app.type("editSmsCode", "12").tap("butBindPhone").waitFor(1100);
        assertEquals("验证码错误", AppDriver.toast());
        app.type("editSmsCode", appserver.AppServer.lastCode("13870000016")).tap("butBindPhone").waitFor(1000);
        assertEquals("更换成功", AppDriver.toast());
        app.back().waitFor(800);
        assertTrue(app.texts().contains("tvWorkPhone: 13870000016"));

        // After logging out, the new number logs in and the Mine tab shows it, so the change was
        // stored on the server.
        app.tap("llMeMore").tap("butLoginOut").waitFor(500);
        assertEquals("退出成功", AppDriver.toast());
        login("13870000016");
        app.tap("tv_mine").waitFor(800);
        assertTrue(app.texts().contains("tvWorkPhone: 13870000016"));
    }

    @Test
    public void companyQualificationShowsItsImagesAndCancellingTheAccountLogsOut() {
        login("13870000007");
        app.tap("tv_mine").tap("llMeMore").tap("llCompanyQualification").waitFor(800);
        // The qualification screen adds one child view per image, and the server returns exactly
        // one image here.
        assertEquals(1, ((ViewGroup) app.find("llZizhiImage")).getChildCount());
        app.back().tap("llUserCancelAccount").tap("butAccountCancel");
        assertTrue(app.texts().contains("tvContent: 确定注销账户嘛？"));
        // Confirming the cancel dialog logs out, which the login screen, the toast and the empty
        // token all show.
        app.tap("tvSure").waitFor(1500);
        assertTrue(app.top() instanceof LoginPreferredActivity);
        assertEquals("注销成功", AppDriver.toast());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void walletShowsTheBalanceItsRecordsAndWithdrawingAsksForAPayoutAccount() throws Exception {
        login("13870000008");
        // a recharge the main app's screen ordered, reported paid by the payment provider
        String order = AppDriver.post("/order/inVestOrder", SPUtils.getInstance().getString("token"), "{\"money\":\"12.50\",\"type\":\"2\"}")
                .getJSONObject("data").getString("orderId");
        // The payment notice with the order's id marks the recharge paid, so the wallet shows
        // 12.50 and the records show it as a +12.50 balance recharge.
        AppDriver.post("/pay/notify", null, "{\"out_trade_no\":\"" + order + "\",\"trade_status\":\"TRADE_SUCCESS\"}");
        app.tap("tv_mine").tap("llMeWallet").waitFor(800);
        assertTrue(app.texts().contains("taskAccountMoney: 12.50"));
        app.tap("tvRight").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("tvChargeRecordType: 余额充值", "tvChargeRecordAccount: +12.50")));
        app.back();
        app.tap("butRecharge").waitFor(1500);
        // Matched by simple class name. Withdrawing without a payout account opens the account
        // setup screen, which offers to bind 支付宝.
        assertEquals("BalanceWithdrawalSetActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts().toString(), app.texts().contains("tvSubmitBut: 绑定支付宝"));
    }

    @Test
    public void chattingWithAnEmployerGoesOverImAndTheConversationShowsInMessages() throws Exception {
        login("13870000009");
        // the employer of 餐厅服务员 (悦来餐饮), on its own phone
        MessagingTest.Phone hr = new MessagingTest.Phone("13879900001", false);
        // The app's services are started by hand here, so the chat connection exists before the
        // chat page is opened.
        services(2000);
        app.tap("餐厅服务员").waitFor(1000).tap("llJobChat");
        services(1000);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);
        app.type("et_chat", "你好，这个岗位还招人吗").tap("btn_send");
        services(1000);
        // next returns the employer's next received message as JSON, or null when none arrives in
        // time, which assertNotNull then reports.
        JSONObject got = hr.next(3000);
        assertNotNull("the employer got nothing", got);
        assertEquals("你好，这个岗位还招人吗", got.getString("content"));
        // The reply goes to the message's sendUserId, which is the logged-in worker.
        hr.say(got.getLongValue("sendUserId"), "招的，明天来面试");
        services(1500);
        // Chat rows come as "id: text" with ids not fixed here, so only the text ending is
        // matched.
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("招的，明天来面试")));

        while (!(app.top() instanceof HomePreferredActivity)) app.back();
        app.tap("tv_message").waitFor(500);
        assertTrue(app.texts().toString(), app.texts().contains("tvImContent: 招的，明天来面试"));
        app.tap("招的，明天来面试");
        services(800);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("你好，这个岗位还招人吗")));
        // The employer's socket is closed so its connection doesn't outlive the test.
        hr.socket.close();
    }

    /** Runs the services the app started, as the system would (the host runs activities only). */
    @SuppressWarnings("unchecked")
    private void services(long ms) throws ClassNotFoundException {
        // The do-while always makes at least one pass, even when ms is 0. Each pass starts every
        // service intent queued so far, by creating the service from its class name and giving it
        // startCommand with flags 0 and startId 1. It then advances the app 100 ms, so services
        // started meanwhile are picked up on the next pass. The cast is unchecked because
        // Class.forName loses the type.
        long end = System.currentTimeMillis() + ms;
        do {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
                Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i).create().startCommand(0, 1);
            app.waitFor(100);
        } while (System.currentTimeMillis() < end);
    }

    /** Taps the first view under v that listens for taps (a banner page). */
    private static boolean clickListened(View v) {
        // The search is depth-first and stops at the first view with a listener, returning
        // whatever performClick returns; its children are then not tried.
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickListened(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** The first image under v (a banner's page). */
    private static android.widget.ImageView firstImage(View v) {
        // The search is depth-first, and found == null stops the loop at the first match in any
        // subtree.
        if (v instanceof android.widget.ImageView) return (android.widget.ImageView) v;
        android.widget.ImageView found = null;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount() && found == null; i++) found = firstImage(((ViewGroup) v).getChildAt(i));
        return found;
    }

    /**
     * Unlike the two walkers above, this one clicks every TextView whose text equals text, not
     * only the first.
     */
    private static void clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
    }
}
