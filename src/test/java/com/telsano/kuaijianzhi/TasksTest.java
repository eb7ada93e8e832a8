package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.UserSession;

import com.alibaba.fastjson.JSONObject;
import com.telsano.kuaijianzhi.activity.TaskDetailActivity;
import com.telsano.kuaijianzhi.activity.personal.ReceiptActivity;
import com.telsano.kuaijianzhi.activity.personal.ReceiptReasonActivity;
import com.telsano.kuaijianzhi.activity.task.EvaluatePageActivity;
import com.telsano.kuaijianzhi.activity.task.NewPeopleEasyDoTaskActivity;
import com.telsano.kuaijianzhi.activity.web.WebActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs 11-24: finding and doing tasks, the worker's side. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TasksTest {
    @Before
    public void setUp() {
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
    }

    private static boolean shows(AppDriver app, String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    private static void assertShows(AppDriver app, String text) {
        assertTrue(text + " not on " + app.top().getClass().getSimpleName() + ":\n" + String.join("\n", app.texts()), shows(app, text));
    }

    /** A call to the server stand-in as another client would make it; returns the reply's data. */
    private static JSONObject call(String path, String token, Object... kv) {
        JSONObject body = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        JSONObject env = AppDriver.post(path, token, body.toJSONString());
        assertEquals(path + ": " + env.getString("msg"), 1, env.getIntValue("code"));
        return env.getJSONObject("data");
    }

    /** A publisher (another user) logged in over HTTP, verified and paid up, who publishes a task with one text step. */
    private static String[] publish(String phone, String title) {
        call("/user/getCode", null, "phone", phone, "type", "1");
        String token = call("/user/login", null, "loginType", "1", "phone", phone, "code", appserver.AppServer.lastCode(phone)).getString("token");
        appserver.Publish.verified(AppDriver.server(), phone, "王五", "110101199001011234");
        appserver.Publish.paid(AppDriver.server(), phone, "100");
        JSONObject step = new JSONObject();
        step.put("type", "7");
        step.put("explain", "填写注册用的昵称");
        String taskId = call("/task/saveTask", token, "typeId", "4", "projectName", "问卷" + phone.substring(7), "title", title,
                "siglePrice", "3.50", "totalCount", 5, "taskingTime", "2", "examineTime", "4", "steps", java.util.Collections.singletonList(step)).getString("taskId");
        return new String[]{token, taskId};
    }

    /** Opens a task from the list shown; its do-task explanation, shown over the detail until its box is ticked, is closed with 确定. */
    private static AppDriver openTask(AppDriver app, String title) {
        app.tap(title).waitFor(1200);
        assertTrue(app.top() instanceof TaskDetailActivity);
        return explained(app);
    }

    /** From the home feed: opens the task, accepts it, and optionally fills the text step and submits. */
    private static AppDriver acceptFromHome(AppDriver app, String title, String answer) {
        openTask(app, title).tap("tvApplyTask").waitFor(1200);
        explained(app);
        if (answer != null) {
            app.type("editContent", answer).tap("tvApplyTask");
            // the submit tip shows once per install
            if (app.find("tvSure") != null) app.tap("tvSure");
            app.waitFor(1500);
        }
        return app;
    }

    /** Closes with its 确定 the do-task explanation that the detail shows over itself each time it loads, as a person does. */
    private static AppDriver explained(AppDriver app) {
        for (int i = 0; i < 3 && app.find("doTaskCheck") != null; i++) app.tap("btn_ok");
        return app;
    }

    /** The publisher reviews the worker's submission of the task: status 6 passes, 3 rejects with a reason. */
    private static String review(String[] pub, String status, String reason) {
        String recId = call("/task/examineTaskDoingList", pub[0], "taskId", pub[1]).getJSONObject("needExamines").getString("recId");
        call("/task/examineTaskOfPublish", pub[0], "recId", recId, "status", status, "reason", reason);
        return recId;
    }

    /** Whether the screen's PNG shows dark letters (as the selected tab's #333333) within the view, as a person reads them. */
    private static boolean showsDarkIn(AppDriver app, android.view.View v) throws java.io.IOException {
        java.awt.image.BufferedImage png = javax.imageio.ImageIO.read(app.screenshot(java.io.File.createTempFile("screen", ".png")));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (int x = at[0]; x < at[0] + v.getWidth(); x++)
            for (int y = at[1]; y < at[1] + v.getHeight(); y++) if ((png.getRGB(x, y) & 0xff) < 0x60) return true;
        return false;
    }

    /** The texts of the views with the given id under root, in tree order. */
    private static List<String> texts(android.view.View root, String id) {
        return texts(root, root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()), new java.util.ArrayList<>());
    }

    private static List<String> texts(android.view.View v, int id, List<String> out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return out;
        if (v instanceof TextView && v.getId() == id) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), id, out);
        return out;
    }

    /** The texts of the views with the given id on the page the ViewPager shows (all pages stay in the tree). */
    private static List<String> inPage(android.view.View pager, String id) {
        androidx.viewpager.widget.ViewPager vp = (androidx.viewpager.widget.ViewPager) pager;
        for (int i = 0; i < vp.getChildCount(); i++)
            if (vp.getChildAt(i).getLeft() == vp.getCurrentItem() * vp.getWidth()) return texts(vp.getChildAt(i), id);
        return java.util.Collections.emptyList();
    }

    /** Taps a view found inside the view with the given id (a list row's button where the screen has one of that id too). */
    private static AppDriver tapIn(AppDriver app, String parent, String id) {
        android.view.View v = app.find(parent).findViewById(app.top().getResources().getIdentifier(id, "id", app.top().getPackageName()));
        v.performClick();
        return app.waitFor(500);
    }

    // Job 11
    @Test
    public void homeFeedShowsTheServersTasks() {
        AppDriver app = new AppDriver().loginAs("13820000011").waitFor(1000);
        assertShows(app, "注册体验新应用");
        assertShows(app, "+2.5");
        assertShows(app, "剩余: 50");
    }

    // Job 12: the 高价 tab lists the dearest first; the type popup keeps only the chosen type
    @Test
    public void hallSortsAndFiltersByType() {
        AppDriver app = new AppDriver().loginAs("13820000012").waitFor(500);
        app.tap("大厅").waitFor(1500).tap("高价").waitFor(1500);
        android.view.View hall = ((android.view.View) app.find("tabTask").getParent()).findViewById(com.weltevia.kuaijianzhi.R.id.vp);
        List<String> prices = inPage(hall, "tv_sigleprice");
        assertTrue(prices.toString(), prices.size() > 3);
        for (int i = 1; i < prices.size(); i++)
            assertTrue(prices.toString(), new java.math.BigDecimal(prices.get(i - 1).substring(1)).compareTo(new java.math.BigDecimal(prices.get(i).substring(1))) >= 0);
        ((android.view.View) app.find("tabTask").getParent()).findViewById(com.weltevia.kuaijianzhi.R.id.rl1).performClick();
        app.waitFor(800).tap("问卷调查").tap("tvSureType").waitFor(1500);
        List<String> types = inPage(hall, "tv1");
        assertTrue(types.toString(), types.size() >= 2 && types.stream().allMatch("问卷调查"::equals));
    }

    // Job 13
    @Test
    public void searchFindsTasksByKeyword() {
        AppDriver app = new AppDriver().loginAs("13820000013").waitFor(500);
        app.tap("ed_search_for_top").waitFor(800).type("ed_search", "体验");
        ((EditText) app.find("ed_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitFor(1500);
        assertShows(app, "体验新版功能");
        assertShows(app, "体验游戏到第三关");
        assertFalse(shows(app, "填写一份问卷"));
        // only the pinned task (注册体验新应用) carries a badge, 置顶; none is recommended
        assertEquals(String.join("\n", app.texts()), 1, app.texts().stream().filter("置顶"::equals).count());
        assertFalse(shows(app, "推荐"));
    }

    // Jobs 14 and 24: the discover tab's menus; each partner page loads the URL built from the menu and the server config's partner ids
    @Test
    public void discoverMenuOpensThePartnerPage() {
        AppDriver app = new AppDriver().loginAs("13820000014").waitFor(500);
        app.tap("发现").waitFor(1500);
        assertShows(app, "每日任务");
        // the game ad wall asks for the phone state through AndPermission's bridge; the user allows it in the phone's dialog
        long id = UserSession.getUserInfo2().getId();
        String base = AppDriver.server().baseUrl() + "/partner/";
        // menu name, start of the URL (the ad wall's partner address is named in the code), the partner ids in it
        String[][] pages = {{"试玩赚钱", base + "wjs?", "sid=wjs-local&memberid=" + id}, {"游戏广告墙", "", "pid=xl-local&userid=" + id + "&keycode="},
                {"广告任务", base + "dysdk?device_ids=", "media_id=dy-local&user_id=" + id + "&sign="},
                {"游戏任务", base + "xianwan?ptype=2&", "appid=xw-local&xwversion=2&appsign=" + id + "&"}};
        for (String[] p : pages) {
            app.tap(p[0]).waitFor(1000);
            assertTrue(String.valueOf(app.top()), app.top() instanceof WebActivity);
            WebView web = app.top().findViewById(com.weltevia.kuaijianzhi.R.id.webUrl);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url != null && url.startsWith(p[1]) && url.contains(p[2]));
            // the page follows a link (the WebView asks its client): another site's opens outside the app, away from the page's bridges
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/ad");
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            assertEquals("http://elsewhere.example/ad", String.valueOf(shadowOf(app.top()).getNextStartedActivity().getData()));
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "&page=2"); // its own site's loads in the page
            assertEquals(url + "&page=2", shadowOf(web).getLastLoadedUrl());
            app.back();
        }
        // logged out, the game ad wall opens too, and back returns to the tab
        app.tap("我的").waitFor(1000).tap("llMeSet").waitFor(800).tap("退出登录").tap("tvSure").waitFor(1000).tap("发现").waitFor(1000).tap("游戏广告墙").waitFor(1000);
        assertTrue(app.texts().toString(), app.top() instanceof WebActivity && app.texts().contains("tv_title: 游戏广告墙"));
        assertTrue(String.valueOf(app.back().top()), app.top() instanceof MainActivity);
    }

    // Job 15
    @Test
    public void specialZonesListTheirTasks() {
        AppDriver app = new AppDriver().loginAs("13820000015").waitFor(500);
        app.tap("秒审专区").waitFor(1500);
        assertShows(app, "关注账号并点赞");
        assertFalse(shows(app, "注册体验新应用"));
        app.back().tap("新手专区").waitFor(1500).tap("1元以下").waitFor(1000);
        List<String> prices = inPage(app.find("vp"), "tv_sigleprice");
        assertTrue(prices.toString(), !prices.isEmpty() && prices.stream().allMatch(p -> new java.math.BigDecimal(p.substring(1)).compareTo(java.math.BigDecimal.ONE) < 0));
        app.back().tap("新单榜").waitFor(1500);
        List<String> titles = texts(app.find("rv"), "tv_title");
        assertTrue(titles.toString(), titles.indexOf("注册体验新应用") >= 0 && titles.indexOf("注册体验新应用") < titles.indexOf("关注账号并点赞"));
        // the newcomers' easy tasks (no screen opens them, so they start by Intent)
        app.back().top().startActivity(new android.content.Intent(app.top(), NewPeopleEasyDoTaskActivity.class));
        assertShows(app.waitFor(1500), "关注账号并点赞");
    }

    // Job 16
    @Test
    public void acceptingATaskStartsItsCountdown() {
        AppDriver app = acceptFromHome(new AppDriver().loginAs("13820000016").waitFor(500), "体验新版功能", null);
        assertTrue(((TextView) app.find("tvApplyTask")).getText().toString().contains("59分"));
        app.back().tap("butReceipt").waitFor(1500);
        assertShows(app, "体验新版功能");
        assertShows(app, "取消报名");
    }

    // Job 16: the do-task explanation shows over each task opened until its 不再提示 is ticked
    @Test
    public void doTaskExplanationStopsShowingOnceTicked() {
        AppDriver app = new AppDriver().loginAs("13820000025").waitFor(500);
        app.tap("体验新版功能").waitFor(1200).tap("确定").back().tap("体验新版功能").waitFor(1200);
        assertTrue("shown again while not ticked", app.find("doTaskCheck") != null);
        app.tap("不再提示").tap("确定").back().tap("体验新版功能").waitFor(1200);
        assertTrue(app.top() instanceof TaskDetailActivity);
        assertEquals(null, app.find("doTaskCheck"));
    }

    // Job 17
    @Test
    public void submittedProofWaitsForReview() throws java.io.IOException {
        AppDriver app = acceptFromHome(new AppDriver().loginAs("13820000017").waitFor(500), "注册体验新应用", "小明");
        assertTrue(app.top() instanceof ReceiptActivity);
        app.tap("待审核").waitFor(1000);
        assertTrue("the selected tab's word is drawn over by its pill", showsDarkIn(app, app.find("待审核")));
        assertShows(app, "审核中");
        assertShows(app, "注册体验新应用");
    }

    // Job 17: an image step takes a picked picture, which is uploaded and sent with the proof
    @Test
    public void pickedImageIsSubmittedAsProof() throws java.io.IOException {
        AppDriver app = acceptFromHome(new AppDriver().loginAs("13820000024").waitFor(500), "关注账号并点赞", null);
        // the user allows storage access when asked
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        app.tap("flSaveImg");
        java.io.File png = java.io.File.createTempFile("proof", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(png.getPath());
        picked.setRealPath(png.getPath());
        picked.setMimeType("image/png");
        // the picker hands its result to the listener the screen gave it
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(List.of(picked)));
        while (!(app.top() instanceof TaskDetailActivity)) app.back();
        explained(app.waitFor(1500)).tap("tvApplyTask");
        if (app.find("tvSure") != null) app.tap("tvSure");
        app.waitFor(1500);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ReceiptActivity);
        app.tap("待审核").waitFor(1000);
        assertShows(app, "关注账号并点赞");
    }

    // Job 17: a required step left empty stops the submission
    @Test
    public void emptyStepIsNotSubmitted() {
        AppDriver app = acceptFromHome(new AppDriver().loginAs("13820000018").waitFor(500), "试玩小程序三分钟", "");
        assertTrue(app.top() instanceof TaskDetailActivity);
        assertShows(app, "第2步需按要求输入信息");
    }

    // Jobs 18 and 19: giving up moves the receipt from the doing tab to the not-passed tab
    @Test
    public void givingUpMovesTheReceipt() {
        AppDriver app = acceptFromHome(new AppDriver().loginAs("13820000019").waitFor(500), "填写一份问卷", null);
        app.back().tap("butReceipt").waitFor(1500).tap("取消报名").tap("直接放弃").waitFor(1000);
        // Jobs 18, 22: the 进行中 tab, now empty, shows its empty view, not the given-up row
        assertEquals(java.util.Collections.singletonList("暂无接单列表"), inPage(app.find("vp"), "textTip"));
        assertTrue(inPage(app.find("vp"), "tv_title").isEmpty());
        app.tap("未通过").waitFor(1000);
        assertShows(app, "已放弃");
        assertShows(app, "填写一份问卷");
    }

    // Job 20: the worker reads the rejection's reason, appeals in a group chat, replies to it, and resubmits the task
    @Test
    public void rejectedSubmissionIsAppealedRepliedToAndResubmitted() {
        String[] pub = publish("13820000120", "驳回后回复的任务");
        AppDriver app = acceptFromHome(new AppDriver().loginAs("13820000020").waitFor(500), "驳回后回复的任务", "小红");
        String recId = review(pub, "3", "昵称与截图不符");
        app.back().back().tap("butReceipt").waitFor(1500).tap("未通过").waitFor(1500);
        assertShows(app, "昵称与截图不符");
        app.tap("未通过详情").waitFor(1500);
        assertTrue(app.top() instanceof ReceiptReasonActivity);
        assertShows(app, "昵称与截图不符");
        app.tap("申诉").tap("tvSure").waitFor(1500);
        assertTrue(app.top() instanceof com.telsano.kuaijianzhi.activity.chat.ChatActivity);
        assertShows(app, "问卷0120【申诉】");
        app.back();
        app.tap("tvReply").type("edReply", "昵称已改为小红").tap("btn_ok").waitFor(1500);
        assertTrue(app.top() instanceof ReceiptActivity);
        com.alibaba.fastjson.JSONArray his = call("/task/failRecDetail", pub[0], "id", recId).getJSONObject("detail").getJSONArray("failHis");
        assertEquals("昵称已改为小红", his.getJSONObject(his.size() - 1).getString("msg"));
        app.tap("驳回后回复的任务").waitFor(500); // the row's first tap only clears its notice dot
        openTask(app, "驳回后回复的任务").waitFor(300);
        assertEquals("小红", ((TextView) app.find("editContent")).getText().toString());
        app.type("editContent", "小红2").tap("tvApplyTask").waitFor(1500);
        assertEquals("小红2", call("/task/examineTaskDoingList", pub[0], "taskId", pub[1]).getJSONObject("needExamines").getJSONArray("userDoings").getJSONObject(0).getString("val"));
    }

    // Job 21
    @Test
    public void passedTaskCanBeRated() {
        String[] pub = publish("13820000121", "通过后评价的任务");
        AppDriver app = acceptFromHome(new AppDriver().loginAs("13820000021").waitFor(500), "通过后评价的任务", "小刚");
        review(pub, "6", "");
        app.back().back().tap("butReceipt").waitFor(1500).tap("已通过").waitFor(1500).tap("去评价").waitFor(1000);
        assertTrue(app.top() instanceof EvaluatePageActivity);
        app.tap("butSubmitEvaluate");
        assertTrue(app.top() instanceof EvaluatePageActivity);
        app.tap("步骤清晰");
        ((RatingBar) app.find("ratingBarNum")).setRating(4);
        app.tap("butSubmitEvaluate").waitFor(1500);
        assertTrue(app.top() instanceof ReceiptActivity);
        assertShows(app, "已评价");
        JSONObject eva = call("/evaluate/getEvas", pub[0], "type", "2", "pageNum", 1, "pageSize", 10).getJSONObject("page").getJSONArray("list").getJSONObject(0);
        assertEquals("步骤清晰", eva.getString("content"));
        assertEquals(4, eva.getIntValue("grade"));
    }

    // Job 22: the report screen opens from giving up a receipt, refuses an empty reason, and a sent report gives the task up
    @Test
    public void reportGivesUpTheTask() {
        String[] pub = publish("13820000122", "举报用的任务");
        AppDriver app = acceptFromHome(new AppDriver().loginAs("13820000022").waitFor(500), "举报用的任务", null);
        app.back().tap("butReceipt").waitFor(1500).tap("取消报名").tap("举报任务").waitFor(800);
        app.tap("tvSubmitSuggestion");
        assertEquals("请填写意见", AppDriver.toast());
        assertTrue(app.top() instanceof com.telsano.kuaijianzhi.activity.use.ReportActivity);
        app.type("editReason", "任务链接打不开").tap("tvSubmitSuggestion").waitFor(1500);
        assertTrue(app.top() instanceof ReceiptActivity);
        app.tap("未通过").waitFor(1000);
        assertShows(app, "已放弃");
        assertShows(app, "举报用的任务");
        JSONObject report = call("/task/getTaskSuggestionOfRecUser", pub[0], "taskId", pub[1], "pageNum", 1, "pageSize", 10).getJSONObject("page").getJSONArray("list").getJSONObject(0);
        assertEquals("任务链接打不开", report.getString("reason"));
    }

    // Job 23
    @Test
    public void favouriteTaskIsListedUntilRemoved() {
        AppDriver app = new AppDriver().loginAs("13820000023").waitFor(500);
        openTask(app, "用户满意度调查").tap("iv_next").waitFor(800).back();
        app.tap("我的").waitFor(1500).tap("llCollection").waitFor(1500);
        assertShows(app, "用户满意度调查");
        tapIn(app, "rv", "tvCancelCollection").tap("tvSure").waitFor(1500);
        app.back().tap("llCollection").waitFor(1500);
        assertFalse(shows(app, "用户满意度调查"));
    }
}
