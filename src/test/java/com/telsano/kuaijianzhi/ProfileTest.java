/*
 * Robolectric tests of the Mine tab and profile screens, run against the local test server. Each
 * test logs in through AppDriver.loginAs with a phone of its own. It prepares other accounts and
 * server state straight over HTTP (otherUser, customerService, MoneyTest.call, appserver.Publish),
 * then drives the UI and checks texts, toasts and what the server reports back. The package-level
 * statics dump, otherUser and customerService can also be called from other test classes.
 */
package com.telsano.kuaijianzhi;

import static com.telsano.kuaijianzhi.MoneyTest.call;
import static com.telsano.kuaijianzhi.MoneyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.chat.ChatActivity;
import com.telsano.kuaijianzhi.activity.personal.ReceiptReasonActivity;
import com.telsano.kuaijianzhi.activity.personal.ViolationActivity;
import com.telsano.kuaijianzhi.activity.upper_shelf.UpperShelfMainActivity;
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity;
import com.telsano.kuaijianzhi.start.AppDriver;
import com.telsano.kuaijianzhi.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 56-57: the Mine tab and profile, real-name verification; homepage, follows, shield, credit, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {
    @Before
    public void setUp() {
        // The server is started before any test posts to it, and the static popup flag is reset
        // because it survives between tests in one JVM.
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
    }

    static String dump(AppDriver app) {
        // Used as an assertion message: the top activity's simple name, then each visible "id:
        // text" on its own line.
        return app.top().getClass().getSimpleName() + "\n" + String.join("\n", app.texts());
    }

    /** Another user, logged in over the server with an SMS code: returns {token, userId}. */
    static JSONObject otherUser(String phone, String nickName) {
        // The code must be requested first, so that lastCode has one for the login that follows.
        AppDriver.post("/user/getCode", null, "{\"phone\":\"" + phone + "\",\"type\":\"1\"}");
        JSONObject d = AppDriver.post("/user/login", null, "{\"phone\":\"" + phone + "\",\"loginType\":\"1\",\"code\":\"" + appserver.AppServer.lastCode(phone) + "\"}")
                .getJSONObject("data");
        // The nickname is set with the new account's own token, so it appears wherever this user
        // is shown.
        AppDriver.post("/user/uploadUserInfo2", d.getString("token"), "{\"nickName\":\"" + nickName + "\",\"type\":2}");
        // Returns the login's data object, from which callers read token and userId.
        return d;
    }

    @Test
    public void editedNicknameShowsOnTheMineTab() {
        AppDriver app = new AppDriver().loginAs("13850000101");
        app.tap("我的").waitFor(1000).tap("iv_user_icon").waitFor(1000).tap("tv_nickname");
        // The nickname popup's input has the id editAliPayAccount.
        app.type("editAliPayAccount", "小明同学").tap("tvSure").waitFor(1500);
        assertEquals("小明同学", text(app, "tv_nickname"));
        app.tap("rl_sex").tap("tv_female").tap("rl_job").tap("tv_4");
        assertEquals("女", text(app, "tv_sex"));
        assertEquals("上班族", text(app, "tv_job"));
        app.back().waitFor(1000);
        // Going back to the Mine tab shows the new nickname, so the edit reached the server and
        // the tab read it again.
        assertEquals("小明同学", text(app, "nicName"));
    }

    @Test
    public void alipayIsBoundFromTheProfileWithTheVerifiedRealName() {
        AppDriver app = new AppDriver().loginAs("13850000111");
        // MoneyTest.realName gives the account the verified name that the bind screen then fills
        // in as 张三.
        MoneyTest.realName();
        app.tap("我的").waitFor(1000).tap("iv_user_icon").waitFor(1000);
        assertEquals("未绑定", text(app, "tvSetAlipayBindResult"));
        app.tap("llSetBindZFB").waitFor(1500);
        assertEquals("张三", text(app, "editRealName"));
        app.tap("btnBindAlipay");
        // Binding with an empty account is refused, and only a filled one changes the status to
        // 已绑定.
        assertEquals("请输入支付宝账号", AppDriver.toast());
        app.type("editAliPayAccount", "zs@example.com").tap("btnBindAlipay").waitFor(1500);
        assertEquals("已绑定", text(app, "tvSetAlipayBindResult"));
        assertEquals("张三", text(app, "tvSetRealNameBindResult"));
    }

    @Test
    public void avatarPickedFromTheGalleryBecomesTheProfilePhoto() throws Exception {
        AppDriver app = new AppDriver().loginAs("13850000112");
        // A 128x128 PNG of random pixels, from seed 7 so it is the same every run, is written into
        // app storage. Gallery serves it as the only photo, with video null, and the media
        // permissions are granted so the picker opens without asking.
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "me.png");
        f.getParentFile().mkdirs();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(new java.util.Random(7).ints(128 * 128).toArray(), 128, 128, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        StartApp.Gallery.photo = f;
        StartApp.Gallery.video = null;
        org.robolectric.Robolectric.setupContentProvider(StartApp.Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        app.tap("我的").waitFor(1000).tap("iv_user_icon").waitFor(1000).tap("iv_avater").waitFor(500).tap("tv_pick").waitFor(2000);
        // Selecting the photo and completing the pick uploads it and returns to UserInfoActivity.
        app.tap("btnCheck").tap("ps_complete_select").waitFor(3000);
        assertTrue(app.top() instanceof com.telsano.kuaijianzhi.activity.UserInfoActivity);
        // The server's stored key for the avatar is fetched back from /files, and a width of 128
        // shows that the picked picture was uploaded.
        String key = call("/user/getBindInfo2", "{}").getJSONObject("data").getString("headImg");
        java.awt.image.BufferedImage got = javax.imageio.ImageIO.read(new java.net.URL(AppDriver.server().baseUrl() + "/files/" + key));
        assertEquals(128, got.getWidth());
    }

    @Test
    public void emptyNicknameIsRefused() {
        AppDriver app = new AppDriver().loginAs("13850000102");
        app.tap("我的").waitFor(1000);
        String before = text(app, "nicName");
        app.tap("iv_user_icon").waitFor(1000).tap("tv_nickname");
        // A nickname of a single space counts as empty and is refused.
        app.type("editAliPayAccount", " ").tap("tvSure").waitFor(1500);
        assertEquals("请输入昵称", AppDriver.toast());
        app.back().back().waitFor(1000); // the nickname popup, then the profile
        assertEquals(before, text(app, "nicName"));
    }

    @Test
    public void realNameNeedsTheFacePhotoForTheAdvancedCheckAndPassesTheSimpleOne() {
        AppDriver app = new AppDriver().loginAs("13850000103");
        app.tap("我的").waitFor(1000).tap("llRealPersonAuthentication").waitFor(1500);
        // the face photo asks for the camera through AndPermission's bridge; the user allows it, and the liveness check answers
        app.tap("llTabAdvancedRealName").tap("flRealNameHead").waitFor(1000);
        // The liveness check's answer is failure, so no face photo is set.
        assertEquals("检测失败，请重新检测", AppDriver.toast());
        app.type("editRealName", "王五").type("editCardNum", "11010519491231002X").tap("tvRealNameBut").waitFor(800);
        // Submitting on the advanced tab without the face photo shows a dialog, and tvSure closes
        // it.
        assertEquals("请上传头像", text(app, "tvContent"));
        app.tap("tvSure").waitFor(800).tap("llTabSimpleRealName").tap("tvRealNameBut").waitFor(1500);
        assertEquals("实名认证成功", AppDriver.toast());
        // The simple check passes, and the server then reports the account as verified.
        assertTrue(call("/user/getUserRealName", "{}").getJSONObject("data").getBooleanValue("isRealName"));
    }

    @Test
    public void homepageFollowShowsInBothListsAndAShieldedUserIsRefused() {
        JSONObject b = otherUser("13850000105", "发布者小红");
        AppDriver app = new AppDriver().loginAs("13850000104");
        // the homepage opens from a task's or feed's publisher avatar; here straight by its route's extras
        app.top().startActivity(new Intent(app.top(), PersonalPageActivity.class).putExtra("UserID", b.getString("userId")));
        app.waitFor(1500);
        assertEquals("发布者小红", text(app, "nicName"));
        app.tap("tvFollow").waitFor(1500);
        assertEquals("已关注", text(app, "tvFollow"));
        // The fan count is 1 because b is a fresh account followed only by this user.
        assertEquals("粉丝数：1", text(app, "tvFansCount"));
        // Read with b's token, b's fans list must hold this user's id as friend_id.
        String fans = AppDriver.post("/user/getMyFansFollow", b.getString("token"), "{\"type\":\"2\"}").toJSONString();
        assertTrue(fans, fans.contains("\"friend_id\":\"" + SPUtils.getInstance().getString("UserID") + "\""));

        app.tap("tvShield").waitFor(1500);
        assertEquals("取消屏蔽", text(app, "tvShield"));
        // After shielding, the server's block check from this side refuses with the shield
        // message.
        assertEquals("对方已被屏蔽，无法操作", call("/userBlackList/checkBlack", "{\"userId\":\"" + b.getString("userId") + "\"}").getString("msg"));
        app.back().waitFor(500).tap("我的").waitFor(1000).tap("llMyFollow").waitFor(1500);
        assertTrue(app.texts().stream().anyMatch(t -> t.endsWith("发布者小红")));
        app.back().waitFor(500).tap("llShieldUserList").waitFor(1500);
        assertTrue(app.texts().stream().anyMatch(t -> t.endsWith("发布者小红")));
    }

    @Test
    public void aRejectedWorkerMessagesThePublisherUntilThePublisherShieldsThem() {
        // The publisher gets a verified real name and a balance of 100 before it publishes the
        // task.
        String phone = "13850000114", pub = otherUser(phone, "发布者小李").getString("token");
        appserver.Publish.verified(AppDriver.server(), phone, "王五", "110101199001011234");
        appserver.Publish.paid(AppDriver.server(), phone, "100");
        AppDriver app = new AppDriver().loginAs("13850000113");
        String taskId = AppDriver.post("/task/saveTask", pub, "{\"typeId\":\"1\",\"projectName\":\"应用P\",\"title\":\"注册P\",\"siglePrice\":\"2.00\",\"totalCount\":\"5\","
                + "\"steps\":[{\"type\":7,\"explain\":\"填写昵称\",\"sort\":\"1\"}]}").getJSONObject("data").getString("taskId");
        // The worker takes the task, fills its single step, and the publisher rejects the record
        // with status 3 and a reason.
        String recId = call("/task/taskRecAdd", "{\"taskId\":\"" + taskId + "\"}").getJSONObject("data").getString("recId");
        String stepId = call("/task/taskDetail", "{\"taskId\":\"" + taskId + "\"}").getJSONObject("data").getJSONArray("steps").getJSONObject(0).getString("id");
        call("/task/doingTask", "{\"doingArr\":[{\"recId\":\"" + recId + "\",\"stepId\":\"" + stepId + "\",\"val\":\"小李\"}]}");
        AppDriver.post("/task/examineTaskOfPublish", pub, "{\"recId\":\"" + recId + "\",\"status\":\"3\",\"reason\":\"截图不符\"}");
        // The rejected record's detail page has a message button that opens the chat with the
        // publisher.
        app.tap("我的").waitFor(1000).tap("butReceipt").waitFor(1500).tap("未通过").waitFor(1500).tap("未通过详情").waitFor(1500).tap("tvMessage").waitFor(1500);
        assertTrue(dump(app), app.top() instanceof ChatActivity);
        // Once the publisher blacklists the worker, the same button is refused with a toast and
        // the page stays open.
        AppDriver.post("/user/addBlackUser", pub, "{\"userId\":\"" + SPUtils.getInstance().getString("UserID") + "\"}");
        app.back().tap("tvMessage").waitFor(1500);
        assertEquals("对方已被屏蔽，无法操作", AppDriver.toast());
        assertTrue(dump(app), app.top() instanceof ReceiptReasonActivity);
    }

    /** The customer-service account (README), logged in over HTTP: {token, userId}. */
    static JSONObject customerService() { return otherUser(System.getProperty("appserver.customerPhone", "10000000000"), "客服"); }

    @Test
    public void violationFromModerationShowsAndLowersTheCredit() {
        AppDriver app = new AppDriver().loginAs("13850000108");
        String me = SPUtils.getInstance().getString("UserID"), cus = customerService().getString("userId");
        // The violation needs a groupId, so a chat with customer service is created first.
        String group = call("/im/createImMsg", "{\"chatType\":\"2\",\"type\":\"1\",\"userId\":\"" + me + "\",\"cusUserId\":\"" + cus + "\"}").getJSONObject("data").getString("id");
        // Star 2 shows as 二级违规. At 5 points per level it costs 10, so credit drops from 100 to 90.
        AppDriver.post("/user/saveBreakRule", customerService().getString("token"), "{\"userId\":\"" + me + "\",\"reason\":\"诱导好评\",\"star\":\"2\",\"groupId\":\"" + group + "\"}");
        // its entry is on the Mine tab of the store-review home, which nothing in the app starts
        app.top().startActivity(new Intent(app.top(), UpperShelfMainActivity.class));
        RewardsTest.closeNewUserPopups(app.waitFor(1000)).tap("tv_mine").waitFor(1000).tap("llViolation").waitFor(1500);
        assertTrue(dump(app), app.top() instanceof ViolationActivity);
        assertTrue(dump(app), app.texts().containsAll(java.util.Arrays.asList("tvViolationReason: 违规原因：诱导好评", "tvViolationGrade: 违规等级：二级违规")));
        RewardsTest.closeNewUserPopups(app.back().back()).tap("我的").waitFor(1000).tap("llCreditRating").waitFor(1500); // the guide came late on the home
        // 90 is below the 100 that V2 needs, so the level shown is V1.
        assertEquals("当前积分：90", text(app, "tvScore"));
        assertEquals("信誉等级：V1", text(app, "tvCreditLevel"));
        app.tap("tvCreditRatingDetail").waitFor(1500);
        // The credit detail lists the -10 violation and the +100 starting credit.
        assertTrue(dump(app), app.texts().containsAll(java.util.Arrays.asList("tvCreditRatingExplain: 违规：诱导好评", "tvCreditRating: -10分", "tvCreditRating: +100分")));
    }

    @Test
    public void bannedUserIsOnThePublicBlacklistAndCannotLogIn() {
        String banned = otherUser("13850000110", "违规者小张").getString("userId");
        // Status 1 with an empty closeDate bans the user with no end date, shown as 永久 in the list
        // and in the login toast.
        AppDriver.post("/user/closeUser", customerService().getString("token"), "{\"userId\":\"" + banned + "\",\"status\":\"1\",\"reason\":\"诱导分享\",\"closeDate\":\"\"}");
        AppDriver app = new AppDriver().loginAs("13850000109");
        app.tap("我的").waitFor(1000).tap("llBackList").waitFor(1500);
        assertTrue(dump(app), app.texts().containsAll(java.util.Arrays.asList("tvBlackListName: 违规者小张", "tvBlackListReason: 禁封原因：诱导分享", "tvBlackListCloseTime: 解封时间：永久")));
        // A new driver tries to log in as the banned user, and the login is refused with the ban's
        // reason.
        new AppDriver().loginAs("13850000110");
        assertEquals("账号已被封禁：诱导分享，截止永久", AppDriver.toast());
    }

    @Test
    public void creditRatingShowsTheScoreAndLevel() {
        AppDriver app = new AppDriver().loginAs("13850000106");
        app.tap("我的").waitFor(1000).tap("llCreditRating").waitFor(1500);
        // A fresh user starts at 100 points, the lowest score for V2 (range 100-149).
        assertEquals("当前积分：100", text(app, "tvScore"));
        assertEquals("信誉等级：V2", text(app, "tvCreditLevel"));
        assertEquals("V2：信誉分达到100分", text(app, "tvV2"));
        app.back().tap("llCreditLevelDetail").waitFor(1500);
        assertEquals("新用户初始信誉分100分，每次违规按违规等级扣5分/级", text(app, "tvUserInitCredit"));
        assertTrue(dump(app), app.texts().containsAll(java.util.Arrays.asList("tvLevelName: V2", "tvCreditRange: 100-149")));
    }

    @Test
    public void feedbackRefusesEmptyTextThenIsReceived() throws Exception {
        AppDriver app = new AppDriver().loginAs("13850000107");
        // Submitting with no text is refused before anything is sent.
        app.tap("我的").waitFor(1000).tap("llFeedback").waitFor(1000).tap("tvSubmit");
        assertEquals("请输入反馈内容", AppDriver.toast());
        app.type("editSuggestion", "希望增加夜间模式").tap("tvSubmit").waitFor(1500);
        assertEquals("我们已收到你的反馈并会进行评估，感谢支持。", text(app, "tvContent"));
        // a second one with a picture from the gallery, added through the add tile
        StartApp.Gallery.fill();
        // allow grants the storage permissions when they are asked for, so the picker can open.
        app.tap("tvSure").allow("READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE").tap("llFeedback").waitFor(1000).tap("llChoiceIcon").waitFor(2000);
        app.tap("btnCheck").tap("ps_complete_select").waitFor(3000).type("editSuggestion", "截图里的按钮点不动").tap("tvSubmit").waitFor(1500);
        // The second feedback is found on the server by its content.
        JSONObject sent = AppDriver.server().feedback().stream().filter(f -> "截图里的按钮点不动".equals(f.getString("content"))).findFirst().get();
        // The first of its comma-separated imgKeys must open as a 256-pixel-wide image.
        assertEquals(256, javax.imageio.ImageIO.read(new java.net.URL(AppDriver.server().baseUrl() + "/files/" + sent.getString("imgKeys").split(",")[0])).getWidth());
    }
}
