package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.EditTaskActivity;
import com.telsano.kuaijianzhi.activity.task.MyNewOrderActivity;
import com.telsano.kuaijianzhi.activity.task.PublishTaskActivity;
import com.telsano.kuaijianzhi.activity.task.ReplyCommonPhrasesActivity;
import com.telsano.kuaijianzhi.activity.task.TaskExamineActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 25-34: publishing and managing tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishTest {
    @Before
    public void setUp() {
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
    }

    /** A logged-in publisher, real-named and with a paid recharge, on the Mine tab's publisher menu. */
    private AppDriver publisher(String phone, String money) {
        AppDriver app = new AppDriver().loginAs(phone);
        appserver.Publish.verified(AppDriver.server(), phone, "张三", "110101199003077777");
        appserver.Publish.paid(AppDriver.server(), phone, money);
        return app.tap("我的").waitFor(1000).tap("ll_publish_task").waitFor(1000);
    }

    private static String post(String path, String json) throws Exception {
        return post(path, json, SPUtils.getInstance().getString("token"));
    }

    private static String post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JSONObject data(String res) {
        return JSON.parseObject(res).getJSONObject("data");
    }

    /** A worker logged in over HTTP, as another phone would; the worker's token. */
    private static String worker(String phone) throws Exception {
        post("/user/getCode", "{\"phone\":\"" + phone + "\",\"type\":\"1\"}", null);
        return data(post("/user/login", "{\"phone\":\"" + phone + "\",\"loginType\":\"1\",\"code\":\""
                + appserver.AppServer.lastCode(phone) + "\"}", null)).getString("token");
    }

    /** The publisher saves a task with one text step; a worker on another phone takes it and answers; the worker's token. */
    private static String submitted(String worker, String title, String answer) throws Exception {
        String steps = "[{\"type\":1,\"val\":\"打开应用\",\"sort\":\"1\"},{\"type\":7,\"explain\":\"填写昵称\",\"sort\":\"2\"}]";
        String taskId = data(post("/task/saveTask", "{\"typeId\":\"1\",\"projectName\":\"应用R\",\"title\":\"" + title + "\","
                + "\"siglePrice\":\"2.00\",\"totalCount\":\"5\",\"steps\":" + steps + "}")).getString("taskId");
        String token = worker(worker);
        String recId = data(post("/task/taskRecAdd", "{\"taskId\":\"" + taskId + "\"}", token)).getString("recId");
        String stepId = data(post("/task/taskDetail", "{\"taskId\":\"" + taskId + "\"}", token)).getJSONArray("steps").getJSONObject(1).getString("id");
        post("/task/doingTask", "{\"doingArr\":[{\"recId\":\"" + recId + "\",\"stepId\":\"" + stepId + "\",\"val\":\"" + answer + "\"}]}", token);
        return token;
    }

    /** The text of the latest toast, whichever layout shows it. */
    private static String toast() {
        android.view.View v = ShadowToast.getLatestToast().getView();
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) if (g.getChildAt(i) instanceof TextView) return ((TextView) g.getChildAt(i)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void publishFormAsksForTheTypeThenTheProjectName() {
        AppDriver app = publisher("13830000001", "100");
        assertTrue(app.top() instanceof PublishTaskActivity);
        app.tap("llAddTask").waitFor(1000);
        assertTrue(app.top() instanceof EditTaskActivity);
        app.tap("butNext");
        assertEquals("请选择项目类型", toast());
        app.tap("下载注册").waitFor(500).tap("butNext");
        assertEquals("请填写项目名称", toast());
    }

    @Test
    public void publishedTaskIsListedAndAPublishBeyondTheBalanceIsRefused() throws Exception {
        AppDriver app = publisher("13830000002", "30");
        String steps = "[{\"type\":1,\"val\":\"下载应用\",\"sort\":\"1\"},{\"type\":6,\"val\":\"上传截图\",\"sort\":\"2\"}]";
        String res = post("/task/saveTask", "{\"typeId\":\"2\",\"projectName\":\"店铺Q\",\"title\":\"关注店铺Q\",\"remarks\":\"关注即可\","
                + "\"siglePrice\":\"1.00\",\"totalCount\":\"20\",\"steps\":" + steps + "}");
        assertTrue(res, res.contains("\"code\":1"));
        String poor = post("/task/saveTask", "{\"typeId\":\"2\",\"projectName\":\"店铺Q\",\"title\":\"再发一单\",\"siglePrice\":\"1.00\",\"totalCount\":\"20\"}");
        assertTrue(poor, poor.contains("\"code\":-4"));
        app.back().tap("ll_publish_task").waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().toString().contains("关注店铺Q"));
    }

    @Test
    public void passingASubmissionPaysTheWorker() throws Exception {
        AppDriver app = publisher("13830000003", "50");
        String worker = submitted("13830000004", "填昵称R", "小王");
        app.back().tap("ll_publish_task").waitFor(1500).tap("待审核：1").waitFor(1500);
        assertTrue(app.top() instanceof TaskExamineActivity);
        assertTrue(app.texts().toString(), app.texts().contains("tvBeAuditedCount: 待审核：1个") && app.texts().toString().contains("小王"));
        app.tap("tvPassThrough").tap("tvSure").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvAuditedCount: 已审核：1个"));
        assertEquals("2.00", data(post("/user/getUserSingleAccountInfo", "{}", worker)).getString("account"));
    }

    @Test
    public void rejectingNeedsAReasonAndTakesACannedPhrase() throws Exception {
        AppDriver app = publisher("13830000005", "50");
        String worker = submitted("13830000006", "填昵称S", "小李");
        app.back().tap("ll_publish_task").waitFor(1500).tap("待审核：1").waitFor(1500);
        app.tap("tvReject").tap("btn_ok");
        assertEquals("回复内容不能空", toast());
        app.tap("replyCommonPhrases").waitFor(1000);
        assertTrue(app.top() instanceof ReplyCommonPhrasesActivity);
        app.tap("llAddPhrases").tap("btnSave").waitFor(500);
        assertEquals("请输入常用语内容", toast());
        app.tap("llAddPhrases").type("editReply", "截图不清晰").tap("btnSave").waitFor(800);
        app.tap("1、截图不清晰").waitFor(800).tap("btn_ok").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvAuditedCount: 已审核：1个"));
        JSONObject rec = data(post("/task/myRecTasks", "{\"status\":4}", worker)).getJSONObject("page").getJSONArray("list").getJSONObject(0);
        assertEquals("截图不清晰", rec.getString("latestExamineStr"));
    }

    @Test
    public void myNewOrderIsRefreshedWithARefreshPackageBoughtFromTheBalance() throws Exception {
        AppDriver app = new AppDriver().loginAs("13830000007");
        appserver.Publish.verified(AppDriver.server(), "13830000007", "李四", "110101199003078888");
        appserver.Publish.paid(AppDriver.server(), "13830000007", "20");
        post("/task/saveTask", "{\"typeId\":\"2\",\"projectName\":\"店铺T\",\"title\":\"新单T\",\"siglePrice\":\"1.00\",\"totalCount\":\"5\"}");
        app.tap("新单榜").waitFor(1500).tap("新单榜").waitFor(1500);
        assertTrue(app.top() instanceof MyNewOrderActivity);
        assertTrue(app.texts().toString(), app.texts().contains("tvTitle: 新单T"));
        app.tap("llRefreshTask").tap("tvSure").waitFor(800);
        assertEquals("刷新次数不足，请购买刷新包", toast());
        app.back().back().tap("我的").waitFor(1000).tap("ll_publish_task").waitFor(1500).tap("llTaskAutoRefresh").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvRefreshCount: 当前剩余刷新次数:0 次"));
        app.tap("tvAddRefresh").waitFor(800).tap("btn_sure");
        assertEquals("请输入自动刷新名称", toast());
        app.tap("llBuyRefreshPackage").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvCurrentTaskMoney: ¥14.50"));
        app.tap("btn_buy").tap("tvSure").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvCurrentTaskMoney: ¥12.50"));
        app.back().back().back().back().tap("首页").waitFor(1000).tap("新单榜").waitFor(1500).tap("新单榜").waitFor(1500);
        app.tap("llRefreshTask").tap("tvSure").waitFor(800);
        assertEquals("刷新成功", toast());
    }

    @Test
    public void workersGiveUpFeedbackIsListedUnderTheTask() throws Exception {
        AppDriver app = publisher("13830000008", "20");
        String taskId = data(post("/task/saveTask", "{\"typeId\":\"3\",\"projectName\":\"小程序U\",\"title\":\"反馈U\",\"siglePrice\":\"1.00\",\"totalCount\":\"5\"}")).getString("taskId");
        String worker = worker("13830000009");
        post("/task/addTaskSuggestion", "{\"taskId\":\"" + taskId + "\",\"reason\":\"步骤看不懂\",\"reasonType\":\"1\"}", worker);
        app.back().tap("ll_publish_task").waitFor(1500).tap("反馈U").waitFor(1000).tap("接单反馈").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvContentMsg: 步骤看不懂"));
    }

    @Test
    public void scheduledTopStartsNowAndIsPaidFromTheBalance() throws Exception {
        AppDriver app = publisher("13830000010", "20");
        post("/task/saveTask", "{\"typeId\":\"2\",\"projectName\":\"店铺V\",\"title\":\"置顶V\",\"siglePrice\":\"1.00\",\"totalCount\":\"5\"}");
        app.back().tap("ll_publish_task").waitFor(1500).tap("置顶V").waitFor(1000).tap("定时置顶").waitFor(1000);
        app.tap("llAddTopAndRecommendation").tap("tvStartRecommendation");
        assertEquals("请输入置顶名称", toast());
        app.type("editAutoTopTitle", "午间置顶").type("editAutoTopTimeNum", "2").tap("llTimeChoice");
        android.view.ViewGroup picker = (android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pickerButton(picker, "确定").performClick();
        app.waitFor(300).tap("tvStartRecommendation").waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("tvStartRecommendation: 取消置顶"));
        assertEquals("12.50", data(post("/user/getUserSingleAccountInfo", "{}")).getString("account"));
    }

    private static android.view.View pickerButton(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = pickerButton(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
