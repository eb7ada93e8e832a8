/*
 * Drives the app's publisher screens under Robolectric against a local server, mixing UI taps
 * through AppDriver with direct HTTP posts that play a second phone or set up state faster than
 * the screens would. Most tests begin with publisher, which logs in, posts real-name and funding
 * data and opens the publisher menu. The helpers worker, submitted and task then create workers,
 * tasks and submissions by posting with the publisher's token, read from SPUtils. Results are
 * checked on screen, through AppDriver's text dump and toasts, and on the server, by reading
 * balances and task details back. submitted stores its task in the static lastTask, so a test that
 * reads lastTask must call submitted first; pick, firstOf and pickerButton reach into the latest
 * dialog's view tree to turn picker wheels and press their confirm button.
 */
package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 25-34: publishing and managing tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishTest {
    @Before
    public void setUp() {
        // Called first so the server exists before any login or post; the flag is static on
        // SampleApplicationLike, so it is set here instead of being left as an earlier test set
        // it.
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
    }

    /** A logged-in publisher, real-named and with a paid recharge, on the Mine tab's publisher menu. */
    private AppDriver publisher(String phone, String money) throws Exception {
        AppDriver app = new AppDriver().loginAs(phone);
        AppDriver.post("/user/getAccount", token(), "{}"); // the new user's 0.30 red packet, taken even when its popup came after loginAs's wait
        AppDriver.post("/user/validRealName", token(), "{\"type\":1,\"name\":\"张三\",\"sfz\":\"110101199003077774\"}");
        appserver.Publish.paid(AppDriver.server(), phone, money);
        // The waits let each screen load before the next tap; the driver returned sits on the
        // publisher menu, which is why tests call back() and tap ll_publish_task again to reopen
        // it after server-side changes.
        return app.tap("我的").waitFor(1000).tap("ll_publish_task").waitFor(1000);
    }

    /** The token the app holds for the logged-in user. */
    private static String token() {
        // Reads the token that login saved in shared preferences; it belongs to whoever the UI
        // logged in last, so posts made with it act as the publisher.
        return SPUtils.getInstance().getString("token");
    }

    /**
     * Unwraps the data object of a server reply; fastjson gives null when the key is absent, so
     * the getters chained after it would then throw.
     */
    private static JSONObject data(JSONObject res) {
        return res.getJSONObject("data");
    }

    /** A worker logged in over HTTP, as another phone would; the worker's token. */
    private static String worker(String phone) throws Exception {
        // Requests a login code, then logs in with the code the test server recorded for that
        // phone, so the worker exists without the UI and the app's own logged-in user stays the
        // publisher.
        AppDriver.post("/user/getCode", null, "{\"phone\":\"" + phone + "\",\"type\":\"1\"}");
        return data(AppDriver.post("/user/login", null, "{\"phone\":\"" + phone + "\",\"loginType\":\"1\",\"code\":\""
                + appserver.AppServer.lastCode(phone) + "\"}")).getString("token");
    }

    /**
     * Id of the task made by the most recent submitted call; being static it carries across tests,
     * so it only means something right after submitted in the same test.
     */
    private static String lastTask;

    /** The publisher saves a task with one text step (its id in lastTask); a worker on another phone takes it and answers; the worker's token. */
    private static String submitted(String worker, String title, String answer) throws Exception {
        // Two steps, a type 1 step with a value and a type 7 step with an explanation; the
        // worker's answer belongs to the second, which is why the step at index 1 of taskDetail is
        // used below.
        String steps = "[{\"type\":1,\"val\":\"打开应用\",\"sort\":\"1\"},{\"type\":7,\"explain\":\"填写昵称\",\"sort\":\"2\"}]";
        // The task belongs to whoever token() currently is; five orders at 2.00 come to 11.00 with
        // the fee, so callers fund the publisher first.
        String taskId = data(AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"1\",\"projectName\":\"应用R\",\"title\":\"" + title + "\","
                + "\"siglePrice\":\"2.00\",\"totalCount\":\"5\",\"steps\":" + steps + "}")).getString("taskId");
        lastTask = taskId;
        String token = worker(worker);
        // The worker takes the task first, getting the record id that ties the answer to this
        // worker's order.
        String recId = data(AppDriver.post("/task/taskRecAdd", token, "{\"taskId\":\"" + taskId + "\"}")).getString("recId");
        String stepId = data(AppDriver.post("/task/taskDetail", token, "{\"taskId\":\"" + taskId + "\"}")).getJSONArray("steps").getJSONObject(1).getString("id");
        // One doingArr entry pairs the record, the step and the answer; this leaves a single
        // submission waiting for review.
        AppDriver.post("/task/doingTask", token, "{\"doingArr\":[{\"recId\":\"" + recId + "\",\"stepId\":\"" + stepId + "\",\"val\":\"" + answer + "\"}]}");
        return token;
    }

    /** The seeded publisher logs in as anyone does, passes a worker's submission on a seeded task and raises its price from the detail, which shows what remains. */
    @Test
    public void seededPublisherPassesASubmissionAndRaisesThePriceFromTheDetail() throws Exception {
        // Task 1005 and its step id 10051 are already on the server rather than made by a saveTask
        // call.
        String worker = worker("13830000021"), id = "{\"taskId\":\"1005\"}";
        String recId = data(AppDriver.post("/task/taskRecAdd", worker, id)).getString("recId");
        AppDriver.post("/task/doingTask", worker, "{\"doingArr\":[{\"recId\":\"" + recId + "\",\"stepId\":\"10051\",\"val\":\"小陈\"}]}");
        // The remaining count is read after the worker took an order, so the detail screen's
        // figure is compared with the server's at the same moment.
        int remain = data(AppDriver.post("/task/taskDetail", worker, id)).getIntValue("remainCount");
        // Logs in through the UI with a fixed phone instead of publisher(), so no balance or
        // real-name data is posted for this account.
        AppDriver app = new AppDriver().loginAs("10000000001").tap("我的").waitFor(1000).tap("ll_publish_task").waitFor(1500);
        // Walks up from a row's title text to the enclosing RecyclerView and scrolls to position
        // 4, so the target task's row is laid out before it is tapped.
        android.view.View row = app.find("注册体验新应用");
        while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        ((androidx.recyclerview.widget.RecyclerView) row).scrollToPosition(4);
        app.waitFor(500).tap("下载并登录").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvRemainCount: 剩余：" + remain));
        app.tap("llNeedExamineCount").waitFor(1500).tap("tvPassThrough").tap("tvSure").waitFor(1000);
        // One pass leaves the worker's account at 4.00, read from the server rather than from any
        // screen.
        assertEquals("4.00", data(AppDriver.post("/user/getUserSingleAccountInfo", worker, "{}")).getString("account"));
        // Going back returns to the task detail, where the add-price dialog takes the new single
        // price in the editRecommendNum field.
        app.back().waitFor(1000).tap("tvAddSinglePrice").waitFor(1000).type("editRecommendNum", "5.00").tap("btn_ok").waitFor(1000);
        assertEquals("5.00", data(AppDriver.post("/task/taskDetail", worker, id)).getString("singlePrice"));
    }

    @Test
    public void publishFormAsksForTheTypeThenTheProjectName() throws Exception {
        // The account is funded but nothing is published; the test checks only the order in which
        // the form validates.
        AppDriver app = publisher("13830000001", "100");
        assertTrue(app.top() instanceof PublishTaskActivity);
        app.tap("llAddTask").waitFor(1000);
        assertTrue(app.top() instanceof EditTaskActivity);
        // Each butNext press stops at the first missing field, so the toasts come in form order:
        // type, then project name, then title.
        app.tap("butNext");
        assertEquals("请选择项目类型", AppDriver.toast());
        app.tap("下载注册").waitFor(500).tap("知道了").tap("butNext"); // the chosen type's fee tip comes first
        assertEquals("请填写项目名称", AppDriver.toast());
        // The project name is chosen through a search dialog, not typed: the search text 应用 lists
        // 应用A, which is tapped and confirmed.
        app.tap("etProjectName").waitFor(800).type("editSearchProjectName", "应用").waitFor(800).tap("应用A").tap("确定").waitFor(800);
        assertTrue(app.texts().toString(), app.top() instanceof EditTaskActivity && app.texts().contains("etProjectName: 应用A"));
        app.tap("butNext");
        assertEquals("请填写项目标题", AppDriver.toast());
        // The first form is kept so the reopened one can be shown to be a new activity that still
        // carries the chosen project name.
        EditTaskActivity first = (EditTaskActivity) app.top();
        app.back().waitFor(500).tap("llAddTask").waitFor(1000);
        assertTrue(app.texts().toString(), app.top() != first && app.texts().contains("etProjectName: 应用A"));
    }

    @Test
    public void publishedTaskIsListedAndAPublishBeyondTheBalanceIsRefused() throws Exception {
        // Worked balance: 30 plus the 0.30 red packet is 30.30; the first task's 20 orders at 1.00
        // cost 22.00 with the fee, leaving 8.30, too little for a second 22.00 task, which is
        // refused with code -4.
        AppDriver app = publisher("13830000002", "30");
        String steps = "[{\"type\":1,\"val\":\"下载应用\",\"sort\":\"1\"},{\"type\":6,\"val\":\"上传截图\",\"sort\":\"2\"}]";
        JSONObject res = AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"2\",\"projectName\":\"店铺Q\",\"title\":\"关注店铺Q\",\"remarks\":\"关注即可\","
                + "\"siglePrice\":\"1.00\",\"totalCount\":\"20\",\"steps\":" + steps + "}");
        // The first save must return code 1, and the whole reply is the message when it does not.
        assertEquals(res.toString(), 1, res.getIntValue("code"));
        JSONObject poor = AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"2\",\"projectName\":\"店铺Q\",\"title\":\"再发一单\",\"siglePrice\":\"1.00\",\"totalCount\":\"20\"}");
        assertEquals(poor.toString(), -4, poor.getIntValue("code"));
        // Backing out and reopening the menu reloads its list, so the task saved over HTTP
        // appears.
        app.back().tap("ll_publish_task").waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().toString().contains("关注店铺Q"));
    }

    @Test
    public void passingASubmissionPaysTheWorker() throws Exception {
        AppDriver app = publisher("13830000003", "50");
        String worker = submitted("13830000004", "填昵称R", "小王");
        // Reopening the menu picks up the submission, and the row's 待审核：1 label opens the review
        // screen for it.
        app.back().tap("ll_publish_task").waitFor(1500).tap("待审核：1").waitFor(1500);
        assertTrue(app.top() instanceof TaskExamineActivity);
        assertTrue(app.texts().toString(), app.texts().contains("tvBeAuditedCount: 待审核：1个") && app.texts().toString().contains("小王"));
        // Passing asks for confirmation through tvSure; after it the counts move from pending to
        // reviewed.
        app.tap("tvPassThrough").tap("tvSure").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvAuditedCount: 已审核：1个"));
        // The worker's account equals the 2.00 single price set in submitted.
        assertEquals("2.00", data(AppDriver.post("/user/getUserSingleAccountInfo", worker, "{}")).getString("account"));
    }

    @Test
    public void rejectingNeedsAReasonAndTakesACannedPhrase() throws Exception {
        AppDriver app = publisher("13830000005", "50");
        String worker = submitted("13830000006", "填昵称S", "小李");
        app.back().tap("ll_publish_task").waitFor(1500).tap("待审核：1").waitFor(1500);
        // Confirming a rejection with an empty reply is refused with a toast.
        app.tap("tvReject").tap("btn_ok");
        assertEquals("回复内容不能空", AppDriver.toast());
        app.tap("replyCommonPhrases").waitFor(1000);
        assertTrue(app.top() instanceof ReplyCommonPhrasesActivity);
        // Saving an empty phrase is refused the same way, so the list stays empty until text is
        // typed.
        app.tap("llAddPhrases").tap("btnSave").waitFor(500);
        assertEquals("请输入常用语内容", AppDriver.toast());
        app.tap("llAddPhrases").type("editReply", "截图不清晰").tap("btnSave").waitFor(800);
        // Editing replaces the saved phrase, so the list still holds one entry, numbered 1, now
        // reading 截图模糊.
        app.tap("ivEditPhrases").type("editReply", "截图模糊").tap("btnSave").waitFor(800); // the row's edit control
        // Tapping the phrase fills the reply, so the rejection goes out with the edited text.
        app.tap("1、截图模糊").waitFor(800).tap("btn_ok").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvAuditedCount: 已审核：1个"));
        // The worker's records queried with status 4 hold this rejection, and the first one
        // carries the reason sent.
        JSONObject rec = data(AppDriver.post("/task/myRecTasks", worker, "{\"status\":4}")).getJSONObject("page").getJSONArray("list").getJSONObject(0);
        assertEquals("截图模糊", rec.getString("latestExamineStr"));
    }

    @Test
    public void myNewOrderIsRefreshedWithARefreshPackageBoughtFromTheBalance() throws Exception {
        // No getAccount post is made here, unlike in publisher(): 80.50 minus twelve tasks at 5.50
        // each, 66.00, is the 14.50 checked later.
        AppDriver app = new AppDriver().loginAs("13830000007");
        AppDriver.post("/user/validRealName", token(), "{\"type\":1,\"name\":\"李四\",\"sfz\":\"110101199003078881\"}");
        appserver.Publish.paid(AppDriver.server(), "13830000007", "80.50");
        // This first task, made before the loop, is the 新单T the new-order list must show.
        AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"2\",\"projectName\":\"店铺T\",\"title\":\"新单T\",\"siglePrice\":\"1.00\",\"totalCount\":\"5\"}");
        for (int i = 1; i < 12; i++) task("店铺T", "新单" + i); // twelve tasks, more than the screen holds
        app.waitFor(500).tap("新单榜").waitFor(1500).tap("新单榜").waitFor(1500);
        assertTrue(app.top() instanceof MyNewOrderActivity);
        assertTrue(app.texts().toString(), app.texts().contains("tvTitle: 新单T"));
        // With no refresh count bought yet, refreshing a task is refused and points to the refresh
        // package.
        app.tap("llRefreshTask").tap("tvSure").waitFor(800);
        assertEquals("刷新次数不足，请购买刷新包", AppDriver.toast());
        // The auto-refresh screen under the publisher menu shows 0 counts and refuses a plan
        // without a name.
        app.back().back().tap("我的").waitFor(1000).tap("ll_publish_task").waitFor(1500).tap("llTaskAutoRefresh").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvRefreshCount: 当前剩余刷新次数:0 次"));
        app.tap("tvAddRefresh").waitFor(800).tap("btn_sure");
        assertEquals("请输入自动刷新名称", AppDriver.toast());
        app.tap("llBuyRefreshPackage").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvCurrentTaskMoney: ¥14.50"));
        // The package costs the drop from 14.50 to 12.50, that is 2.00.
        app.tap("btn_buy").tap("tvSure").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvCurrentTaskMoney: ¥12.50"));
        app.back().back().back().back().tap("首页").waitFor(1000).tap("新单榜").waitFor(1500).tap("新单榜").waitFor(1500);
        // The list is read before the refresh, so index 11, the twelfth and bottom row, names the
        // task that should move to the top.
        com.alibaba.fastjson.JSONArray tasks = data(AppDriver.post("/task/getMyNewTasks", token(), "{}")).getJSONArray("tasks");
        app.scroll("rvTask", 3).tap("llRefreshTask").tap("tvSure").waitFor(800); // the bottom row, the twelfth
        assertEquals("刷新成功", AppDriver.toast());
        // A successful refresh puts that bottom task first in the server's list.
        assertEquals(tasks.getJSONObject(11).getString("title"), data(AppDriver.post("/task/getMyNewTasks", token(), "{}")).getJSONArray("tasks").getJSONObject(0).getString("title"));
    }

    @Test
    public void workersGiveUpFeedbackIsListedUnderTheTask() throws Exception {
        AppDriver app = publisher("13830000008", "20");
        // A typed 3 task of 5 orders at 1.00; its id is what the worker's feedback and chat refer
        // to.
        String taskId = data(AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"3\",\"projectName\":\"小程序U\",\"title\":\"反馈U\",\"siglePrice\":\"1.00\",\"totalCount\":\"5\"}")).getString("taskId");
        String worker = worker("13830000009");
        // The worker gives feedback over HTTP with a reason; the detail's 接单反馈 entry then lists
        // that reason text.
        AppDriver.post("/task/addTaskSuggestion", worker, "{\"taskId\":\"" + taskId + "\",\"reason\":\"步骤看不懂\",\"reasonType\":\"1\"}");
        app.back().tap("ll_publish_task").waitFor(1500).tap("反馈U").waitFor(1000).tap("接单反馈").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvContentMsg: 步骤看不懂"));
        // Both users' ids are read from userCenter with each token, to build the chat post and to
        // check the name shown later.
        String me = data(AppDriver.post("/user/userCenter", token(), "{}")).getString("id"), him = data(AppDriver.post("/user/userCenter", worker, "{}")).getString("id");
        // Opening a chat about this task from the worker's side makes the reopened detail count
        // one appeal.
        AppDriver.post("/im/createImMsg", worker, "{\"chatType\":2,\"type\":2,\"userId\":\"" + him + "\",\"taskUserId\":\"" + me + "\",\"taskId\":\"" + taskId + "\",\"groupName\":\"小程序U\"}");
        app.back().back().tap("反馈U").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvAppeal: 1"));
        app.tap("llAppeal").waitFor(1000);
        // The appeal list shows the worker under 用户 followed by the worker's id.
        assertTrue(app.texts().toString(), app.texts().contains("tvDoingTaskName: 用户" + him));
    }

    @Test
    public void scheduledTopStartsNowAndIsPaidFromTheBalance() throws Exception {
        // 20.30 after the red packet, minus 5.50 for the task, is 14.80; the 12.80 checked at the
        // end puts the scheduled top at 2.00.
        AppDriver app = publisher("13830000010", "20");
        AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"2\",\"projectName\":\"店铺V\",\"title\":\"置顶V\",\"siglePrice\":\"1.00\",\"totalCount\":\"5\"}");
        app.back().tap("ll_publish_task").waitFor(1500).tap("置顶V").waitFor(1000).tap("定时置顶").waitFor(1000);
        // Starting without a name is refused first.
        app.tap("llAddTopAndRecommendation").tap("tvStartRecommendation");
        assertEquals("请输入置顶名称", AppDriver.toast());
        app.type("editAutoTopTitle", "午间置顶").type("editAutoTopTimeNum", "2").tap("llTimeChoice");
        // The time picker is a dialog with its own window, so its confirm button is found from the
        // latest dialog's decor view and clicked with the default time.
        android.view.ViewGroup picker = (android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pickerButton(picker, "确定").performClick();
        app.waitFor(300).tap("tvStartRecommendation").waitFor(1500);
        // Once started, the same button reads 取消置顶.
        assertTrue(app.texts().toString(), app.texts().contains("tvStartRecommendation: 取消置顶"));
        assertEquals("12.80", data(AppDriver.post("/user/getUserSingleAccountInfo", token(), "{}")).getString("account"));
    }

    /** A task of the logged-in publisher, 5 orders at 1.00 (5.50 with the fee); its id. */
    private static String task(String project, String title) throws Exception {
        // Uses whichever user token() holds, so it must run after that user logged in through the
        // UI.
        return data(AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"2\",\"projectName\":\"" + project + "\",\"title\":\"" + title + "\",\"siglePrice\":\"1.00\",\"totalCount\":\"5\"}")).getString("taskId");
    }

    @Test
    public void hallBidIsPaidFromTheBalanceAndRanked() throws Exception {
        // 30.30 minus the 5.50 task leaves 24.80; the accepted bid of 6 brings it to the 18.80
        // checked at the end, while the refused bid of 3 charges nothing.
        AppDriver app = publisher("13830000011", "30");
        String taskId = task("店铺W", "竞价W");
        app.back().tap("llHallBidding").waitFor(1000).tap("tvChoiceAndSure");
        assertEquals("请选择竞价任务", AppDriver.toast());
        // Tasks in the chooser are labelled 任务编号 followed by the id, and tvRight confirms the
        // choice.
        app.tap("llChoiceBiddingPriceTask").waitFor(1000).tap("任务编号：" + taskId).tap("tvRight").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvBiddingPriceTask: 店铺W(" + taskId + ")"));
        app.type("editBiddingPrice", "3").tap("tvChoiceAndSure").waitFor(800);
        assertEquals("竞价价格不能低于5元", AppDriver.toast());
        app.type("editBiddingPrice", "6").tap("tvChoiceAndSure").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tv_single_price: 6元") && app.texts().contains("tvUserBiddingPriceRanking: 我的排名:1"));
        assertEquals("18.80", data(AppDriver.post("/user/getUserSingleAccountInfo", token(), "{}")).getString("account"));
    }

    @Test
    public void homeSlotIsTakenAndItsPinnedTaskChanged() throws Exception {
        AppDriver app = publisher("13830000012", "30");
        // Two tasks at 5.50 each take 30.30 to 19.30; the home slot then costs the 10.00 that
        // leaves 9.30.
        String first = task("店铺X", "置顶X"), second = task("店铺Y", "置顶Y");
        app.back().tap("ll_top_custom_order").waitFor(1000);
        ((android.view.ViewGroup) app.find("rvBidingPriceList")).getChildAt(0).performClick();
        // The first slot is clicked through its row view; the chooser then takes a task by its
        // labelled number.
        app.waitFor(1000).tap("任务编号：" + first).tap("tvRight").waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("tvProjectName: 店铺X"));
        assertEquals("9.30", data(AppDriver.post("/user/getUserSingleAccountInfo", token(), "{}")).getString("account"));
        app.tap("tvRight").waitFor(1000);
        // After confirming, the slot lists the first task's number and shows the 待展示 state.
        assertTrue(app.texts().toString(), app.texts().contains("tvTaskNum: 任务编码：" + first) && app.texts().contains("tvState: 待展示"));
        // Walks up from the task number to the SwipeLayout that holds the row.
        android.view.View row = app.find("tvTaskNum");
        while (!(row instanceof com.daimajia.swipe.SwipeLayout)) row = (android.view.View) row.getParent();
        ((com.daimajia.swipe.SwipeLayout) row).open(false); // a swipe left shows the row's 编辑
        app.tap("btnEdit");
        // Saving the edit with an empty task number is refused.
        app.waitFor(300).tap("btn_ok");
        assertEquals("请输入需要置顶任务编号", AppDriver.toast());
        app.type("ed_top_taskNum", second).tap("btn_ok").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvTaskNum: 任务编码：" + second));
    }

    @Test
    public void reviewedSubmissionsAreExportedForTheChosenDates() throws Exception {
        AppDriver app = publisher("13830000014", "50");
        submitted("13830000015", "导出Z", "小赵");
        // The publisher reviews over HTTP: the first pending record of lastTask is examined with
        // status 6, which the export later lists as 合格.
        String recId = data(AppDriver.post("/task/examineTaskDoingList", token(), "{\"taskId\":\"" + lastTask + "\"}")).getJSONObject("needExamines").getJSONArray("recIds").getString(0);
        AppDriver.post("/task/examineTaskOfPublish", token(), "{\"recId\":\"" + recId + "\",\"status\":\"6\"}");
        app.back().tap("ll_publish_task").waitFor(1500).tap("导出Z").waitFor(1000).tap("导出数据").waitFor(800);
        // Reviewed data is exported between a start and an end date; pick(0) keeps the picker's
        // current year for both.
        app.tap("llReviewedData").tap("llChoiceStarDate");
        pick(0);
        app.waitFor(1100).tap("llChoiceEndDate");
        pick(0);
        app.tap("tvSubmit").waitFor(800);
        // Start and end on the same day give the 此时间段内无数据 toast even though the review was made
        // just now.
        assertEquals("此时间段内无数据", AppDriver.toast());
        app.tap("llChoiceStarDate");
        // Moving the start back a year widens the range so it covers the review.
        pick(-1);
        app.find("tvSubmit").performClick();
        // The export ends in an activity start whose data is a link; the loop idles the main
        // looper in 50 ms steps, up to 100 rounds, until Robolectric records that start.
        android.content.Intent view = null;
        for (int i = 0; i < 100 && view == null; i++, Thread.sleep(20)) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            view = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        // The link is fetched with URL and read as UTF-8 CSV, which must hold the record id, the
        // 合格 result and the worker's answer.
        String csv = new String(new URL(view.getDataString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(csv, csv.contains(recId + ",") && csv.contains(",合格,") && csv.contains("小赵"));
    }

    @Test
    public void autoRefreshPlanIsSavedWithPickedTimes() throws Exception {
        AppDriver app = publisher("13830000016", "20");
        task("店铺P", "刷新P");
        // The ten counts bought over HTTP are the ones the screen shows at the end.
        AppDriver.post("/task/buyRefreshPacket", token(), "{\"count\":\"10\"}");
        app.back().tap("ll_publish_task").waitFor(1500).tap("llTaskAutoRefresh").waitFor(1000).tap("tvAddRefresh").waitFor(800);
        // A start time in the current year gives the 开始时间必须大于当前时间 toast; pick(1) moves it a year
        // ahead, and the end time is set the same way.
        app.type("etRefreshName", "早间刷新").tap("llRefreshStarTime");
        pick(0);
        assertEquals("开始时间必须大于当前时间", AppDriver.toast());
        app.tap("llRefreshStarTime");
        pick(1);
        app.tap("llRefreshEndTime");
        pick(1);
        // A 30分钟 frequency is chosen before saving; the saved plan then appears by name in the
        // list.
        app.tap("llRefreshFrequency").tap("30分钟").tap("btn_sure").waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().toString().contains("早间刷新") && app.texts().contains("tvRefreshCount: 当前剩余刷新次数:10 次"));
    }

    @Test
    public void pausedTaskIsEditedThroughTheForm() throws Exception {
        // 30.30 minus 11.00 for 10 orders at 1.00 is 19.30; raising the price to 1.50 costs 10 ×
        // 0.50 with the fee, 5.50, which leaves the 13.80 checked later.
        AppDriver app = publisher("13830000017", "30");
        String steps = "[{\"type\":1,\"val\":\"打开应用\",\"sort\":\"1\"},{\"type\":6,\"explain\":\"上传截图\",\"sort\":\"2\"}]";
        String taskId = data(AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"1\",\"projectName\":\"应用M\",\"title\":\"编辑M\",\"remarks\":\"按步骤做\",\"siglePrice\":\"1.00\",\"totalCount\":\"10\",\"steps\":" + steps + "}")).getString("taskId");
        app.back().tap("ll_publish_task").waitFor(1500).tap("编辑M").waitFor(1000).tap("修改");
        assertEquals("请先暂停任务！", AppDriver.toast());
        // The first 修改 is refused because the task is running; after 暂停 is confirmed, 修改 opens the
        // form filled from the task.
        app.tap("暂停").tap("tvSure").waitFor(1000).tap("修改").waitFor(1500);
        assertTrue(app.texts().toString(), app.top() instanceof EditTaskActivity && app.texts().contains("etProjectTitle: 编辑M"));
        // A picture-and-text step is added, and confirming it without an image is refused.
        app.type("etPrice", "1.50").tap("llAddBut").waitFor(500).tap("图文说明").waitFor(500).type("ed_shuoming", "按图操作").tap("btn_ok");
        assertEquals("请上传图片", AppDriver.toast());
        // Writes a 64×64 PNG of seeded random pixels to the app's external files dir, so the
        // upload carries a decodable image whose width can be checked after the round trip.
        java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), "step.png");
        f.getParentFile().mkdirs();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(new java.util.Random(7).ints(64 * 64).toArray(), 64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        // StartApp.Gallery is given that file as its photo, with no video, and registered as the
        // media provider; storage and media permissions are granted so the picker can list it.
        com.telsano.kuaijianzhi.start.StartApp.Gallery.photo = f;
        com.telsano.kuaijianzhi.start.StartApp.Gallery.video = null;
        org.robolectric.Robolectric.setupContentProvider(com.telsano.kuaijianzhi.start.StartApp.Gallery.class, "media");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // Picks the image, confirms the selection and waits for it to be handled, then closes the
        // step dialog.
        app.tap("fvSelectPic").waitFor(500).tap("tv_pick").waitFor(2000).tap("btnCheck").tap("ps_complete_select").waitFor(3000).tap("btn_ok");
        app.tap("butNext").tap("tvSure").waitFor(1500);
        assertEquals("13.80", data(AppDriver.post("/user/getUserSingleAccountInfo", token(), "{}")).getString("account"));
        // The new step is the third, index 2, after the two saved with the task; its image URL
        // must decode to an image 64 pixels wide.
        JSONObject step = data(AppDriver.post("/task/taskDetail", token(), "{\"taskId\":\"" + taskId + "\"}")).getJSONArray("steps").getJSONObject(2);
        assertEquals("按图操作", step.getString("explain"));
        assertEquals(64, javax.imageio.ImageIO.read(new URL(step.getString("imgUrlFinal"))).getWidth());
    }

    // Job 26: a paused task taken off the shelf; the detail closes, and its reply that comes after finds the screen gone
    @Test
    public void pausedTaskIsTakenOffTheShelf() throws Exception {
        AppDriver app = publisher("13830000022", "30");
        String taskId = data(AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"1\",\"projectName\":\"应用P\",\"title\":\"下架P\",\"siglePrice\":\"1.00\",\"totalCount\":\"10\"}")).getString("taskId");
        // The task is paused first; 下架 then follows on the same detail screen.
        app.back().tap("ll_publish_task").waitFor(1500).tap("下架P").waitFor(1000).tap("暂停").tap("tvSure").waitFor(1000);
        app.tap("下架").tap("tvSure").waitFor(1500);
        assertEquals("任务下架成功", AppDriver.toast());
        assertEquals(3, data(AppDriver.post("/task/publishTaskDetail2", token(), "{\"taskId\":\"" + taskId + "\"}")).getIntValue("status"));
        // the remaining 10 orders' 11.00 come back to the balance, with their bill row
        app.back().tap("交易流水").waitFor(1500);
        // 30.30 became 19.30 when the task was saved, and the 11.00 returned brings the balance
        // back to 30.30.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("tvChargeRecordType: 任务剩余金额返还", "tvChargeRecordAccount: +11.00", "tvCashAccount: 余额:30.30")));
    }

    @Test
    public void reviewRecordsListThePassedAndTheRejectedSubmissions() throws Exception {
        AppDriver app = publisher("13830000023", "50");
        submitted("13830000024", "记录R", "小吴");
        // A second worker takes lastTask and answers too, so the review screen holds two
        // submissions, 待审核：2.
        String other = worker("13830000025");
        String recId = data(AppDriver.post("/task/taskRecAdd", other, "{\"taskId\":\"" + lastTask + "\"}")).getString("recId");
        String stepId = data(AppDriver.post("/task/taskDetail", other, "{\"taskId\":\"" + lastTask + "\"}")).getJSONArray("steps").getJSONObject(1).getString("id");
        AppDriver.post("/task/doingTask", other, "{\"doingArr\":[{\"recId\":\"" + recId + "\",\"stepId\":\"" + stepId + "\",\"val\":\"小郑\"}]}");
        app.back().tap("ll_publish_task").waitFor(1500).tap("待审核：2").waitFor(1500);
        // The first submission is passed and the second rejected with a newly saved canned phrase.
        app.tap("tvPassThrough").tap("tvSure").waitFor(1000);
        app.tap("tvReject").tap("replyCommonPhrases").waitFor(1000).tap("llAddPhrases").type("editReply", "昵称不对").tap("btnSave").waitFor(800);
        app.tap("1、昵称不对").waitFor(800).tap("btn_ok").waitFor(1000);
        app.back().tap("记录R").waitFor(1000);
        // The task detail then counts one finished and one rejected.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("tvFinishCount: 1", "tvTaskReject: 1")));
        app.tap("审核记录").waitFor(1000);
        // The full review record lists both at the 2.00 price, while the finished and rejected
        // lists hold one each.
        assertEquals(app.texts().toString(), 2, app.texts().stream().filter("tv_single_Price: +2.00元"::equals).count());
        app.back().tap("llFinish").waitFor(1000);
        assertEquals(app.texts().toString(), 1, app.texts().stream().filter("tv_single_Price: +2.00元"::equals).count());
        app.back().tap("llTaskReject").waitFor(1000);
        assertEquals(app.texts().toString(), 1, app.texts().stream().filter("tv_single_Price: +2.00元"::equals).count());
    }

    @Test
    public void rejectedOrderWaitsForReleaseAndShowsTheWorkersAppeal() throws Exception {
        AppDriver app = publisher("13830000019", "50");
        String worker = submitted("13830000020", "释放R", "小周");
        String recId = data(AppDriver.post("/task/examineTaskDoingList", token(), "{\"taskId\":\"" + lastTask + "\"}")).getJSONObject("needExamines").getJSONArray("recIds").getString(0);
        // Rejects the record over HTTP with status 3 and a reason; the task detail then counts it
        // under pending release.
        AppDriver.post("/task/examineTaskOfPublish", token(), "{\"recId\":\"" + recId + "\",\"status\":\"3\",\"reason\":\"截图不清晰\"}");
        String me = data(AppDriver.post("/user/userCenter", token(), "{}")).getString("id"), him = data(AppDriver.post("/user/userCenter", worker, "{}")).getString("id");
        app.back().tap("ll_publish_task").waitFor(1500).tap("释放R").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvPendingRelease: 1"));
        app.tap("llPendingRelease").waitFor(1000);
        assertTrue(app.texts().toString(), app.top() instanceof com.telsano.kuaijianzhi.activity.task.PendingReleaseTaskActivity
                && app.texts().contains("tvDoingTaskName: 用户" + him) && app.texts().toString().contains("释放时间："));
        // The worker opens a chat tied to this record, and the reloaded list marks the row 申诉中.
        AppDriver.post("/im/createImMsg", worker, "{\"chatType\":2,\"type\":2,\"userId\":\"" + him + "\",\"taskUserId\":\"" + me + "\",\"taskId\":\"" + lastTask
                + "\",\"recId\":\"" + recId + "\",\"groupName\":\"应用R\"}");
        app.back().tap("llPendingRelease").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tv_evaluate_time: 申诉中"));
        ((android.view.ViewGroup) app.find("rv")).getChildAt(0).performClick();
        app.waitFor(1000);
        assertTrue(String.valueOf(app.top()), app.top() instanceof com.telsano.kuaijianzhi.activity.use.PersonalPageActivity);
    }

    @Test
    public void addedQuantityIsPricedThenPaidFromTheBalanceAndTheTaskJoinsQuickReview() throws Exception {
        // 30.30 minus 11.00 for the task is 19.30; adding 5 orders at 1.00 costs 5.50 with the
        // fee, as the dialog shows, leaving 13.80, just as 1000 orders are priced at 1100.00.
        AppDriver app = publisher("13830000018", "30");
        AppDriver.post("/task/saveTask", token(), "{\"typeId\":\"1\",\"projectName\":\"应用N\",\"title\":\"加量N\",\"remarks\":\"按步骤做\",\"siglePrice\":\"1.00\",\"totalCount\":\"10\"}");
        app.back().tap("ll_publish_task").waitFor(1500).tap("加量N").waitFor(1000).tap("tvDosageNum").waitFor(1000);
        app.type("editRecommendNum", "1000").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvRecommendMoney: 1100.00元"));
        app.type("editRecommendNum", "5").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tvRecommendMoney: 5.50元"));
        app.tap("btn_ok").waitFor(1000);
        assertEquals("13.80", data(AppDriver.post("/user/getUserSingleAccountInfo", token(), "{}")).getString("account"));
        // The options pick 30 minutes and no automatic takedown, and the menu label then shows the
        // chosen time.
        app.tap("下架秒审").waitFor(800).tap("30分钟").tap("系统不自动下架").tap("tvSure").waitFor(1000); // the menu's 秒审 item, labelled so before joining
        assertTrue(app.texts().toString(), app.texts().contains("tvOperationMore: 下架秒审(30分钟)"));
    }

    /** Turns the open picker dialog's year wheel by years, as a swipe would, and confirms. */
    private static void pick(int years) {
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker found depth-first is taken as the year wheel.
        android.widget.NumberPicker year = (android.widget.NumberPicker) firstOf(dialog, android.widget.NumberPicker.class);
        int old = year.getValue();
        year.setValue(old + years);
        // setValue does not call the change listener, so it is called by hand with the old and new
        // values; with 0 nothing changes and no call is made.
        if (years != 0) org.robolectric.Shadows.shadowOf(year).getOnValueChangeListener().onValueChange(year, old, year.getValue());
        pickerButton(dialog, "确定").performClick();
    }

    /**
     * Searches depth-first, parent before children, and returns the first view of the type, or
     * null when none matches.
     */
    private static android.view.View firstOf(android.view.View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = firstOf(((android.view.ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    private static android.view.View pickerButton(android.view.View v, String text) {
        // Matches a TextView by character content, so styled text with the same characters still
        // matches; the search order is the same as in firstOf.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = pickerButton(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
