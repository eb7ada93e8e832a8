/*
 * Drives the app's reward screens in Robolectric through AppDriver, against the server that
 * AppDriver.server() shares across tests, and checks what each screen shows after the user acts.
 * Some steps skip the screens and call the server over HTTP, either to set up a state or to read
 * one back. These calls use the token the app login left in SPUtils, so every such call comes
 * after loginAs in its test. setUp runs before each test and realClock after each one. The
 * clock-in test moves the server's clock, and realClock undoes that so later tests see real time.
 */
package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.SignInActivity;
import com.telsano.kuaijianzhi.activity.active.AnswerActivity;
import com.telsano.kuaijianzhi.activity.use.EveryDayClockInActivity;
import com.telsano.kuaijianzhi.activity.use.EveryDayClockInRecordActivity;
import com.telsano.kuaijianzhi.activity.use.EveryDayTaskActivity;
import com.telsano.kuaijianzhi.activity.use.IntegralBonusNeedFinishTaskActivity;
import com.telsano.kuaijianzhi.activity.use.IntegralBonusRecordActivity;
import com.telsano.kuaijianzhi.activity.use.MakeMoneyAwardActivity;
import com.telsano.kuaijianzhi.activity.use.NewbieTask2Activity;
import com.telsano.kuaijianzhi.activity.use.PromotionAwardActivity;
import com.telsano.kuaijianzhi.activity.use.UseProtocolActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 47-52: daily sign-in, daily tasks, clock-in, newbie tasks, points bonus, leaderboards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RewardsTest {
    @Before
    public void setUp() {
        // Called only for its effect on the shared server; the returned server is not used here.
        AppDriver.server();
        // The field is static, so it is set again before every test rather than left at whatever
        // an earlier test put there.
        SampleApplicationLike.isLoginUserAgreementPop = false;
    }

    /**
     * Throws NullPointerException when no view has the id, because find returns null then. Throws
     * ClassCastException when the view is not a TextView.
     */
    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    static boolean shows(AppDriver app, String part) {
        // Entries of texts() read as "id: text", for example "tvCashAccount: 余额:0.10", so a part
        // can match inside either the id or the text.
        return app.texts().stream().anyMatch(t -> t.contains(part));
    }

    /** Takes and submits a task over HTTP as the logged-in user's phone would (the task screens are another job's). */
    static void doTask(long taskId) throws Exception {
        // The id body is built by hand, so taskId 1001 gives {"taskId":"1001"}, the same body used
        // for both requests below.
        String token = SPUtils.getInstance().getString("token"), id = "{\"taskId\":\"" + taskId + "\"}";
        // Taking the task creates the record whose recId ties every step answer below to this
        // user's attempt.
        String recId = AppDriver.post("/task/taskRecAdd", token, id).getJSONObject("data").getString("recId");
        com.alibaba.fastjson.JSONArray steps = AppDriver.post("/task/taskDetail", token, id).getJSONObject("data").getJSONArray("steps"), arr = new com.alibaba.fastjson.JSONArray();
        // Each step of the task gets the answer "ok" under the same recId, so a task with two
        // steps sends two entries.
        for (Object o : steps) arr.add(new JSONObject().fluentPut("recId", recId).fluentPut("stepId", ((JSONObject) o).getString("id")).fluentPut("val", "ok"));
        // A reply code of 1 is success in this server's replies; any other code fails the test at
        // once.
        assertEquals(1, AppDriver.post("/task/doingTask", token, new JSONObject().fluentPut("doingArr", arr).toJSONString()).getIntValue("code"));
    }

    /** Taps a home menu entry, swiping the menu row to its end first. */
    static AppDriver menu(AppDriver app, String name) {
        androidx.recyclerview.widget.RecyclerView row = (androidx.recyclerview.widget.RecyclerView) app.find("rv_hor");
        // Scrolling to the last position lays out the entries past the screen's edge so tap can
        // find them. An empty adapter would give position -1.
        row.scrollToPosition(row.getAdapter().getItemCount() - 1);
        return app.waitFor(300).tap(name).waitFor(1000);
    }

    /** Each home load for a new account brings its red packet or task guide after its requests, at times late; a person goes through each until none comes. */
    static AppDriver closeNewUserPopups(AppDriver app) {
        // The counter counts idle checks in a row. Any popup resets it, so the loop returns only
        // after about 20 checks of 250 ms, about 5 s, pass with nothing showing.
        for (int quiet = 0; quiet < 20; quiet++)
            if (app.find("ivIconRedPacket") != null) { // a red packet, with the guide over or under it when both come
                // welcome() is the driver's own handling of the red packet. The counter restarts
                // because the guide or another packet can still follow it.
                app.welcome();
                quiet = 0;
            } else if (app.find("ivCloseRedEnvelopesPop") != null) {
                app.tap("ivCloseRedEnvelopesPop").waitFor(1000);
                quiet = 0;
            } else app.waitFor(250);
        return app;
    }

    static String myNickName() throws Exception {
        // Reads the logged-in account's nickname, so a board test can look for its own row by that
        // text.
        return AppDriver.post("/user/userCenter", SPUtils.getInstance().getString("token"), "{}").getJSONObject("data").getString("nickName");
    }

    @Test
    public void signInGivesTheDayAward() {
        AppDriver app = new AppDriver().loginAs("13860000201").tap("签到").waitFor(1000);
        assertTrue(app.top() instanceof SignInActivity);
        // A fresh account shows zero signed days before the first submit.
        assertEquals("0", text(app, "tvSignDay"));
        app.tap("butSubmitSign").waitFor(800);
        assertTrue(shows(app, "恭喜您，成功获取0.10现金"));

        while (!(app.top() instanceof MainActivity)) app.back();
        app.tap("签到").waitFor(1000);
        // Reopening reloads the screen from the server, so these three values show the sign-in was
        // stored, not just drawn.
        assertEquals("1", text(app, "tvSignDay"));
        assertEquals("0.10", text(app, "signAccount"));
        assertEquals("今日已签到", text(app, "butSubmitSign"));
        app.back().tap("我的").waitFor(1000).tap("llBillOrdinary").waitFor(1500);
        // The full text list is the failure message, so a miss shows what the bill screen did
        // hold.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("tvChargeRecordType: 签到奖励", "tvCashAccount: 余额:0.10")));
    }

    @Test
    public void secondSignInAndEarlyGiftAreRefused() {
        AppDriver app = new AppDriver().loginAs("13860000202").tap("签到").waitFor(1000);
        app.tap("butSubmitSign").waitFor(800).tap("tvSure").tap("butSubmitSign").waitFor(1000); // the sign-in's dialog closed first
        // The second submit reaches the server and is refused with this toast, while the button
        // keeps its signed state.
        assertEquals("今天已经签到过了", AppDriver.toast());
        assertEquals("今日已签到", text(app, "butSubmitSign"));
        if (app.find("tvSure") != null) app.tap("tvSure"); // the reloaded sign-in shows its dialog again

        // The account has one signed day, so the gift box's claim is refused.
        app.tap("ivStepGiftBox").waitFor(500).tap("btn_get_gift").waitFor(800);
        assertEquals("连续签到7天才能领取礼包", AppDriver.toast());
    }

    @Test
    public void dailyTaskAwardOnceAfterTheTaskIsDone() throws Exception {
        AppDriver app = new AppDriver().loginAs("13860000203");
        // The task is done before the screen opens, so its first load already counts 1/1.
        doTask(1001);
        menu(app, "每日任务");
        assertTrue(app.top() instanceof EveryDayTaskActivity);
        assertTrue(app.texts().contains("tvEveryDayOneNum: 1/1"));
        app.tap("待领取").waitFor(1000);
        assertTrue(shows(app, "领取成功,奖励自动发放到余额"));
    }

    @Test
    public void dailyTaskNotDoneLeadsBackToHome() {
        // A new account's popups would cover the menu row, so they are closed before the menu is
        // swiped and tapped.
        AppDriver app = menu(closeNewUserPopups(new AppDriver().loginAs("13860000204")), "每日任务");
        assertTrue(app.texts().contains("tvEveryDayOneNum: 0/1"));
        app.tap("tvEveryDayRule").waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tv_title: 每日任务规则"));
        // 去完成 on an unfinished task leads back to the main screen rather than to a task.
        app.back().tap("去完成").waitFor(800);
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void newbieTaskAwardAfterTheFirstTask() throws Exception {
        AppDriver app = new AppDriver().loginAs("13860000205");
        doTask(1002);
        menu(app, "新手任务");
        assertTrue(app.top() instanceof NewbieTask2Activity);
        // The header sums the newbie awards, 1.00; the single finished task's claim below gives
        // 0.50 of it.
        assertEquals("1.00", text(app, "tvNewPersonTotalAward"));
        // the newbie guide's layer over the list lets touches through to the rows and the award dialog
        app.tap("待领取").waitFor(1000);
        assertTrue(shows(app, "恭喜您，成功获取0.50元现金"));
        app.tap("确定").waitFor(500);
        // After 确定 the dialog is gone and the claimed row reads 已完成.
        assertTrue(!shows(app, "恭喜您") && app.find("已完成") != null);
    }

    @Test
    public void newbieGuideReadToTheEndGivesItsAward() {
        AppDriver app = menu(new AppDriver().loginAs("13860000211"), "新手任务").tap("去学习").waitFor(500);
        assertTrue(app.top() instanceof UseProtocolActivity);
        // The reading screen's button starts disabled; after the 5 s wait it reads 已领取 and can be
        // tapped.
        assertTrue(!app.find("butReadNewbieTask").isEnabled());
        app.waitFor(5000);
        assertEquals("已领取", text(app, "butReadNewbieTask"));
        app.tap("butReadNewbieTask").waitFor(500).tap("待领取").waitFor(1000);
        assertTrue(shows(app, "恭喜您，成功获取0.20元现金"));
    }

    @Test
    public void newbieQuizNeedsAnAnswerThenGivesItsAward() {
        AppDriver app = menu(closeNewUserPopups(new AppDriver().loginAs("13860000210")), "新手任务");
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) app.find("rvNewbieTask");
        // The row at adapter position 1 is tapped through its own button, because a tap by the
        // label 去完成 would match more than one row. findViewHolderForAdapterPosition returns null
        // if that row is not laid out.
        app.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(com.weltevia.kuaijianzhi.R.id.butNewbieTask)).waitFor(1000); // rows 2 and 3 read 去完成
        assertTrue(app.top() instanceof AnswerActivity);
        assertEquals("1/2", text(app, "tvAnswerNum"));
        app.tap("butNext");
        // Going on without a choice only toasts; the count stays at 1/2.
        assertEquals("请选择答案", AppDriver.toast());

        // The answer is picked by its visible text, then butNext moves to the second question.
        app.tap("任务主在审核时间内审核").tap("butNext");
        assertEquals("2/2", text(app, "tvAnswerNum"));
        app.tap("butNext");
        assertEquals("请选择答案", AppDriver.toast()); // the last question needs an answer too
        assertTrue(app.top() instanceof AnswerActivity);
        // Answering the last question returns to the newbie list, where this task's award waits.
        app.tap("被驳回，可重新提交").tap("butNext").waitFor(1000);
        assertTrue(app.top() instanceof NewbieTask2Activity);
        // the screen stacks its guide again each time the first row redraws; a layer lets touches through
        app.tap("待领取").waitFor(1000);
        assertTrue(shows(app, "恭喜您，成功获取0.30元现金"));
        app.tap("确定").waitFor(500);
        assertTrue(!shows(app, "恭喜您"));
    }

    @Test
    public void weeklyTaskAndGameBoardsRankMe() throws Exception {
        AppDriver app = new AppDriver().loginAs("13860000206");
        doTask(1003);
        // Two finished tasks, 1003 and 1004, make the weekly board's count read 2.
        doTask(1004);
        app.tap("tv_mine").waitFor(800).tap("llRankingList").waitFor(1500);
        assertTrue(app.top() instanceof MakeMoneyAwardActivity);
        assertEquals("2", text(app, "tvCurrentFinishTaskCount"));
        assertTrue(app.find(myNickName()) != null);
        app.tap("游戏奖励").waitFor(1000);
        assertEquals("1", text(app, "tvPromotionAwardNum"));
    }

    @Test
    public void promotionBoardAndFissionLadderCountMyInvitees() throws Exception {
        AppDriver app = new AppDriver().loginAs("13860000207");
        // Two new accounts registered with this invite code give the promotion board and the
        // invite ladder a count of 2.
        String code = AppDriver.post("/user/userCenter", SPUtils.getInstance().getString("token"), "{}").getJSONObject("data").getString("inviteCode");
        InvitesTest.account("13860000208", code);
        InvitesTest.account("13860000209", code);
        menu(app, "晋升奖励");
        assertTrue(app.top() instanceof PromotionAwardActivity);
        assertEquals("2", text(app, "tvPromotionAwardNum"));
        assertTrue(app.find(myNickName()) != null);

        // The invitation tab is handed to InvitesTest.closed before the fission view is tapped.
        InvitesTest.closed(app.back().tap("tv_invitation").waitFor(1000)).tap("tvInvitationFissionView").waitFor(1500);
        assertEquals("已邀请2位好友", text(app, "tvCashCountStr"));
        app.tap("领取").waitFor(1000);
        assertEquals("奖励领取成功", AppDriver.toast());
        // After one claim the ladder's count of claimed awards reads 1.
        assertEquals("1", text(app, "tvGetAwardStr"));
    }

    /** Nothing in the app opens the clock-in challenge, so the test opens it by Intent. */
    static AppDriver open(AppDriver app, Class<?> screen) {
        // Starts the screen from whatever activity is on top, then gives it 1 s to load.
        app.top().startActivity(new android.content.Intent(app.top(), screen));
        return app.waitFor(1000);
    }

    @After
    public void realClock() {
        // Passing null puts the server back on real time; without it, the fixed morning set below
        // would stay for later tests.
        AppDriver.server().clock(null);
    }

    @Test
    public void clockInChallengeTakesTheStakeAndCountsTheNextMorning() {
        AppDriver app = new AppDriver().loginAs("13860000212");
        // The account is funded with 5 so the stake of 3 can be taken from its balance.
        MoneyTest.funded("5");
        open(app, EveryDayClockInActivity.class);
        assertEquals("参加今日挑战", text(app, "tvButJoinChallenge"));
        app.tap("tvButJoinChallenge").waitFor(500).type("editJoinMoney", "3").tap("btn_submit").waitFor(1000);
        assertEquals("参加挑战成功！", AppDriver.toast());
        // Once joined, the button turns into a countdown to the clock-in time.
        assertTrue(text(app, "tvButJoinChallenge").startsWith("打卡倒计时："));

        app.tap("tvRightClockInRecord").waitFor(1500);
        assertTrue(app.top() instanceof EveryDayClockInRecordActivity);
        assertEquals("3", text(app, "tvTotalPayAccount"));
        assertTrue(shows(app, "挑战金3元 待打卡"));

        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // A fixed clock at 06:00 of the next day in the system zone; Clock.fixed does not move, so
        // every request sees that morning.
        AppDriver.server().clock(java.time.Clock.fixed(java.time.LocalDate.now().plusDays(1).atTime(6, 0).atZone(zone).toInstant(), zone));
        // Two backs leave the record and challenge screens, and reopening makes the challenge
        // screen load under the new time.
        open(app.back().back(), EveryDayClockInActivity.class);
        assertEquals("早起打卡", text(app, "tvButJoinChallenge"));
        app.tap("tvButJoinChallenge").waitFor(1000);
        // With this account the only one staking, its 3 yuan is the whole amount to share.
        assertEquals("今日可按比例瓜分金额3元", text(app, "tvClockMoney"));
        assertTrue(shows(app, "恭喜您，今日打卡成功！正在瓜分金额"));
        app.tap("iv_cancel").tap("tvRightClockInRecord").waitFor(1500);
        assertEquals("1", text(app, "tvSuccessClockCount"));
        assertTrue(shows(app, "挑战金3元 打卡成功"));
    }

    @Test
    public void clockInStakeAboveTheMaximumIsRefused() {
        AppDriver app = open(new AppDriver().loginAs("13860000213"), EveryDayClockInActivity.class);
        app.tap("tvButJoinChallenge").waitFor(500).type("editJoinMoney", "1.5").tap("btn_submit").waitFor(500);
        assertEquals("请输入挑战金额", AppDriver.toast()); // a stake in whole yuan only
        // 200 passes the whole-yuan check but is above the cap. The dialog stays open and the
        // button still offers to join, so no stake was taken.
        app.type("editJoinMoney", "200").tap("btn_submit").waitFor(1000);
        assertEquals("挑战金最高100元", AppDriver.toast());
        assertTrue(app.find("editJoinMoney") != null);
        assertEquals("参加今日挑战", text(app, "tvButJoinChallenge"));
    }

    // Job 51: the main screen's bonus tab opens the points bonus: its explanation, the points records and the tasks to finish
    @Test
    public void bonusTabOpensTheBonusItsRecordsAndTasks() {
        AppDriver app = new AppDriver().loginAs("13860000214");
        // Signing in over HTTP gives the points record its +10 entry before the bonus tab opens.
        assertEquals(1, AppDriver.post("/user/userSigned", SPUtils.getInstance().getString("token"), "{}").getIntValue("code"));
        app.tap("ivBonusTab").waitFor(1000).tap("分红说明").waitFor(1000);
        android.webkit.WebView explain = (android.webkit.WebView) app.find("tvPopIntegralBonusTop");
        // The explanation is HTML loaded into a WebView, so the shadow's last loadData is checked
        // instead of a view's text.
        assertTrue(org.robolectric.Shadows.shadowOf(explain).getLastLoadData().data.contains("签到每天10积分"));
        app.tap("btnSubmit").tap("积分详细").waitFor(1500);
        assertTrue(app.top() instanceof IntegralBonusRecordActivity);
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("tvChargeRecordName: 签到", "tvChargeRecordStatus: +10")));
        // Back returns to the bonus tab, whose 翻倍领取 opens the tasks still to finish.
        app.back().tap("翻倍领取").waitFor(1500);
        assertTrue(app.top() instanceof IntegralBonusNeedFinishTaskActivity);
    }

    // Job 50: an account new to the app sees the new-user red packet right after its login; opened, it shows its amount, goes to the balance and leads to the newbie tasks
    @Test
    public void newAccountSeesTheRedPacketRightAfterLogin() {
        String phone = "13860000215";
        AppDriver.post("/user/getCode", null, "{\"phone\":\"" + phone + "\",\"type\":\"1\"}");
        // The new account is made over HTTP: the code the server last sent to the phone logs it in
        // for a token.
        String token = AppDriver.post("/user/login", null, "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"code\":\""
                + appserver.AppServer.lastCode(phone) + "\"}").getJSONObject("data").getString("token");
        // A password is set on the new account before the driver logs it in through the app.
        AppDriver.post("/user/setPwd", token, "{\"pwd\":\"abc12345\"}");
        AppDriver app = new AppDriver().login(phone).waitFor(1000);
        app.tap("btn_get_red_envelopes").waitFor(2500);
        assertEquals("-恭喜获得现金-", text(app, "tvRedPacketTitle"));
        // The packet's amount here matches the 0.30 the balance shows at the end.
        assertEquals("0.30元", text(app, "tvRedPacketAccount"));
        app.tap("butRedPaketBut").waitFor(1000);
        assertTrue(app.top() instanceof NewbieTask2Activity);
        // Going back to the main screen brings the new account's popups again, so they are closed
        // before 我的 is tapped.
        closeNewUserPopups(app.back()).tap("我的").waitFor(1000);
        assertEquals("0.30", text(app, "accountOrdinary"));
    }

}
