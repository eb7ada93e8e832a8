package com.telsano.kuaijianzhi;

import static com.telsano.kuaijianzhi.MoneyTest.call;
import static com.telsano.kuaijianzhi.MoneyTest.text;
import static com.telsano.kuaijianzhi.MoneyTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 56-57: the Mine tab and profile, real-name verification; homepage, follows, shield, credit, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {
    @Before
    public void setUp() {
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
    }

    static String dump(AppDriver app) {
        return app.top().getClass().getSimpleName() + "\n" + String.join("\n", app.texts());
    }

    /** Another user, logged in over the server with an SMS code: returns {token, userId}. */
    static JSONObject otherUser(String phone, String nickName) {
        post("/user/getCode", "{\"phone\":\"" + phone + "\",\"type\":\"1\"}", "");
        JSONObject d = post("/user/login", "{\"phone\":\"" + phone + "\",\"loginType\":\"1\",\"code\":\"" + appserver.AppServer.lastCode(phone) + "\"}", "")
                .getJSONObject("data");
        post("/user/uploadUserInfo2", "{\"nickName\":\"" + nickName + "\",\"type\":2}", d.getString("token"));
        return d;
    }

    static JSONObject post(String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", token);
            try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
            try (InputStream in = c.getInputStream()) { return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void editedNicknameShowsOnTheMineTab() {
        AppDriver app = new AppDriver().loginAs("13850000101");
        app.tap("我的").waitFor(1000).tap("iv_user_icon").waitFor(1000).tap("tv_nickname");
        app.type("editAliPayAccount", "小明同学").tap("tvSure").waitFor(1500);
        assertEquals("小明同学", text(app, "tv_nickname"));
        app.back().waitFor(1000);
        assertEquals("小明同学", text(app, "nicName"));
    }

    @Test
    public void emptyNicknameIsRefused() {
        AppDriver app = new AppDriver().loginAs("13850000102");
        app.tap("我的").waitFor(1000);
        String before = text(app, "nicName");
        app.tap("iv_user_icon").waitFor(1000).tap("tv_nickname");
        app.type("editAliPayAccount", " ").tap("tvSure").waitFor(1500);
        assertEquals("请输入昵称", toast());
        app.back().waitFor(1000);
        assertEquals(before, text(app, "nicName"));
    }

    @Test
    public void realNameNeedsTheFacePhotoForTheAdvancedCheckAndPassesTheSimpleOne() {
        AppDriver app = new AppDriver().loginAs("13850000103");
        app.tap("我的").waitFor(1000).tap("llRealPersonAuthentication").waitFor(1500);
        app.tap("llTabAdvancedRealName").type("editRealName", "王五").type("editCardNum", "11010519491231002X").tap("tvRealNameBut").waitFor(800);
        assertEquals("请上传头像", text(app, "tvContent"));
        app.tap("tvSure").waitFor(800).tap("llTabSimpleRealName").tap("tvRealNameBut").waitFor(1500);
        assertEquals("实名认证成功", toast());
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
        assertEquals("粉丝数：1", text(app, "tvFansCount"));
        String fans = post("/user/getMyFansFollow", "{\"type\":\"2\"}", b.getString("token")).toJSONString();
        assertTrue(fans, fans.contains("\"friend_id\":\"" + SPUtils.getInstance().getString("UserID") + "\""));

        app.tap("tvShield").waitFor(1500);
        assertEquals("取消屏蔽", text(app, "tvShield"));
        assertEquals("对方已被屏蔽，无法操作", call("/userBlackList/checkBlack", "{\"userId\":\"" + b.getString("userId") + "\"}").getString("msg"));
        app.back().waitFor(500).tap("我的").waitFor(1000).tap("llMyFollow").waitFor(1500);
        assertTrue(app.texts().stream().anyMatch(t -> t.endsWith("发布者小红")));
        app.back().waitFor(500).tap("llShieldUserList").waitFor(1500);
        assertTrue(app.texts().stream().anyMatch(t -> t.endsWith("发布者小红")));
    }

    @Test
    public void creditRatingShowsTheScoreAndLevel() {
        AppDriver app = new AppDriver().loginAs("13850000106");
        app.tap("我的").waitFor(1000).tap("llCreditRating").waitFor(1500);
        assertEquals("当前积分：100", text(app, "tvScore"));
        assertEquals("信誉等级：V2", text(app, "tvCreditLevel"));
        assertEquals("V2：信誉分达到100分", text(app, "tvV2"));
    }

    @Test
    public void feedbackRefusesEmptyTextThenIsReceived() {
        AppDriver app = new AppDriver().loginAs("13850000107");
        app.tap("我的").waitFor(1000).tap("llFeedback").waitFor(1000).tap("tvSubmit");
        assertEquals("请输入反馈内容", toast());
        app.type("editSuggestion", "希望增加夜间模式").tap("tvSubmit").waitFor(1500);
        assertEquals("我们已收到你的反馈并会进行评估，感谢支持。", text(app, "tvContent"));
    }
}
