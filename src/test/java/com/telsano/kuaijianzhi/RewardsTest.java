package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.SignInActivity;
import com.telsano.kuaijianzhi.activity.active.AnswerActivity;
import com.telsano.kuaijianzhi.activity.use.EveryDayTaskActivity;
import com.telsano.kuaijianzhi.activity.use.MakeMoneyAwardActivity;
import com.telsano.kuaijianzhi.activity.use.NewbieTask2Activity;
import com.telsano.kuaijianzhi.activity.use.PromotionAwardActivity;
import com.telsano.kuaijianzhi.activity.use.UseProtocolActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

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
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    static boolean shows(AppDriver app, String part) {
        return app.texts().stream().anyMatch(t -> t.contains(part));
    }

    /** Takes and submits a task over HTTP as the logged-in user's phone would (the task screens are another job's). */
    static void doTask(long taskId) throws Exception {
        String token = SPUtils.getInstance().getString("token"), id = "{\"taskId\":\"" + taskId + "\"}";
        String recId = InvitesTest.call("/task/taskRecAdd", id, token).getJSONObject("data").getString("recId");
        com.alibaba.fastjson.JSONArray steps = InvitesTest.call("/task/taskDetail", id, token).getJSONObject("data").getJSONArray("steps"), arr = new com.alibaba.fastjson.JSONArray();
        for (Object o : steps) arr.add(new JSONObject().fluentPut("recId", recId).fluentPut("stepId", ((JSONObject) o).getString("id")).fluentPut("val", "ok"));
        assertEquals(1, InvitesTest.call("/task/doingTask", new JSONObject().fluentPut("doingArr", arr).toJSONString(), token).getIntValue("code"));
    }

    /** Taps a home menu entry, swiping the menu row to its end first. */
    static AppDriver menu(AppDriver app, String name) {
        androidx.recyclerview.widget.RecyclerView row = (androidx.recyclerview.widget.RecyclerView) app.find("rv_hor");
        row.scrollToPosition(row.getAdapter().getItemCount() - 1);
        return app.waitFor(300).tap(name).waitFor(1000);
    }

    static String myNickName() throws Exception {
        return InvitesTest.call("/user/userCenter", "{}", SPUtils.getInstance().getString("token")).getJSONObject("data").getString("nickName");
    }

    @Test
    public void signInGivesTheDayAward() {
        AppDriver app = new AppDriver().loginAs("13860000201").tap("签到").waitFor(1000);
        assertTrue(app.top() instanceof SignInActivity);
        assertEquals("0", text(app, "tvSignDay"));
        app.tap("butSubmitSign").waitFor(800);
        assertTrue(shows(app, "恭喜您，成功获取0.10现金"));

        while (!(app.top() instanceof MainActivity)) app.back();
        app.tap("签到").waitFor(1000);
        assertEquals("1", text(app, "tvSignDay"));
        assertEquals("0.10", text(app, "signAccount"));
        assertEquals("今日已签到", text(app, "butSubmitSign"));
    }

    @Test
    public void secondSignInAndEarlyGiftAreRefused() {
        AppDriver app = new AppDriver().loginAs("13860000202").tap("签到").waitFor(1000);
        app.tap("butSubmitSign").waitFor(800).tap("butSubmitSign").waitFor(1000);
        assertEquals("今天已经签到过了", AppDriver.toast());
        assertEquals("今日已签到", text(app, "butSubmitSign"));

        app.tap("ivStepGiftBox").waitFor(500).tap("btn_get_gift").waitFor(800);
        assertEquals("连续签到7天才能领取礼包", AppDriver.toast());
    }

    @Test
    public void dailyTaskAwardOnceAfterTheTaskIsDone() throws Exception {
        AppDriver app = new AppDriver().loginAs("13860000203");
        doTask(1001);
        menu(app, "每日任务");
        assertTrue(app.top() instanceof EveryDayTaskActivity);
        assertTrue(app.texts().contains("tvEveryDayOneNum: 1/1"));
        app.tap("待领取").waitFor(1000);
        assertTrue(shows(app, "领取成功,奖励自动发放到余额"));
    }

    @Test
    public void dailyTaskNotDoneLeadsBackToHome() {
        AppDriver app = menu(new AppDriver().loginAs("13860000204"), "每日任务");
        assertTrue(app.texts().contains("tvEveryDayOneNum: 0/1"));
        app.tap("去完成").waitFor(800);
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void newbieTaskAwardAfterTheFirstTask() throws Exception {
        AppDriver app = new AppDriver().loginAs("13860000205");
        doTask(1002);
        menu(app, "新手任务");
        assertTrue(app.top() instanceof NewbieTask2Activity);
        assertEquals("1.00", text(app, "tvNewPersonTotalAward"));
        app.tap("待领取").waitFor(1000);
        assertTrue(shows(app, "恭喜您，成功获取0.50元现金"));
        assertTrue(app.find("已完成") != null);
    }

    @Test
    public void newbieGuideReadToTheEndGivesItsAward() {
        AppDriver app = menu(new AppDriver().loginAs("13860000211"), "新手任务").tap("去学习").waitFor(500);
        assertTrue(app.top() instanceof UseProtocolActivity);
        assertTrue(!app.find("butReadNewbieTask").isEnabled());
        app.waitFor(5000);
        assertEquals("已领取", text(app, "butReadNewbieTask"));
        app.tap("butReadNewbieTask").waitFor(500).tap("待领取").waitFor(1000);
        assertTrue(shows(app, "恭喜您，成功获取0.20元现金"));
    }

    @Test
    public void newbieQuizNeedsAnAnswerThenGivesItsAward() {
        AppDriver app = menu(new AppDriver().loginAs("13860000210"), "新手任务");
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) app.find("rvNewbieTask");
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(com.weltevia.kuaijianzhi.R.id.butNewbieTask).performClick();
        app.waitFor(1000);
        assertTrue(app.top() instanceof AnswerActivity);
        assertEquals("1/2", text(app, "tvAnswerNum"));
        app.tap("butNext");
        assertEquals("请选择答案", AppDriver.toast());

        app.tap("任务主在审核时间内审核").tap("butNext");
        assertEquals("2/2", text(app, "tvAnswerNum"));
        app.tap("butNext").waitFor(1000);
        assertTrue(app.top() instanceof NewbieTask2Activity);
        app.tap("待领取").waitFor(1000);
        assertTrue(shows(app, "恭喜您，成功获取0.30元现金"));
    }

    @Test
    public void weeklyTaskAndGameBoardsRankMe() throws Exception {
        AppDriver app = new AppDriver().loginAs("13860000206");
        doTask(1003);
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
        String code = InvitesTest.call("/user/userCenter", "{}", SPUtils.getInstance().getString("token")).getJSONObject("data").getString("inviteCode");
        InvitesTest.account("13860000208", code);
        InvitesTest.account("13860000209", code);
        menu(app, "晋升奖励");
        assertTrue(app.top() instanceof PromotionAwardActivity);
        assertEquals("2", text(app, "tvPromotionAwardNum"));
        assertTrue(app.find(myNickName()) != null);

        app.back().tap("tv_invitation").waitFor(1000).tap("tvInvitationFissionView").waitFor(1500);
        assertEquals("已邀请2位好友", text(app, "tvCashCountStr"));
        app.tap("领取").waitFor(1000);
        assertEquals("奖励领取成功", AppDriver.toast());
        assertEquals("1", text(app, "tvGetAwardStr"));
    }
}
