package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.PlatformNoticeActivity;
import com.telsano.kuaijianzhi.activity.SystemMsgActivity;
import com.telsano.kuaijianzhi.activity.use.MyPendingActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telsano.kuaijianzhi.activity.chat.ChatActivity;
import com.telsano.kuaijianzhi.start.AppDriver;
import app.adapter.ChatMessageAdapter;
import app.im.DatabaseManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.DataInputStream;
import java.io.File;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Jobs 35-40: chat between two users over the IM stand-in, conversation lists, notices, help center and customer service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessagingTest {
    private AppDriver app;
    private Phone staff;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
        staff = new Phone(System.getProperty("appserver.customerPhone", "10000000000"), true);
        while (staff.next(300) != null) ; // what other test classes left for customer service while it was offline
    }

    @After
    public void tearDown() throws IOException {
        staff.socket.close();
    }

    /** Job 39 (+35): help center answers a question; the consultation reaches customer service over IM and the reply shows in the chat. */
    @Test
    public void consultationReachesCustomerServiceAndTheReplyShows() throws Exception {
        app = new AppDriver().loginAs("13840000001");
        app.waitFor(2000);
        app.tap("我的").tap("llContactCustomer").waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvHelpName: 任务相关"));
        app.tap("1、如何领取任务？").waitFor(800);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("按步骤完成后上传截图")));
        com.telsano.kuaijianzhi.start.StartApp.Gallery.fill();
        app.back().tap("tvGoCusConsultation").type("editCusConsultationTitle", "提现一直未到账")
                .type("editCusConsultationQuestionExplain", "昨天申请的提现到现在还没有到账").allow("READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE")
                .tap("llChoiceIcon").waitFor(2000).tap("btnCheck").tap("ps_complete_select").waitFor(3000).tap("tvSubmit");
        app.waitFor(1500);

        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);
        JSONObject got = staff.next(8000);
        assertNotNull("customer service got nothing", got);
        assertTrue(got.getString("content"), got.getString("content").contains("所遇问题：提现一直未到账"));
        JSONObject pic = staff.next(8000); // then the picture, as an image message
        assertTrue(String.valueOf(pic), pic != null && pic.getIntValue("type") == 2);
        assertEquals(256, javax.imageio.ImageIO.read(new java.net.URL(pic.getString("content"))).getWidth());
        staff.say(got.getLongValue("sendUserId"), "您好，请提供提现单号");
        app.waitFor(1500).scroll("lvChat", 1); // the reply shows below the picture
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("您好，请提供提现单号")));
    }

    /** Job 35: an empty message is not sent; a text goes over IM to the other side and shows in the chat. */
    @Test
    public void emptyMessageIsNotSentAndTextReachesTheOtherSide() throws Exception {
        app = new AppDriver().loginAs("13840000002");
        app.waitFor(2000);
        app.tap("ivHomeCustomerForTop");
        app.waitFor(1000);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);

        app.tap("btn_send");
        app.waitFor(500);
        assertNull("empty message sent", staff.next(500));
        assertEquals(0, ((ListView) app.find("lvChat")).getCount());

        app.type("et_chat", "请问任务怎么提交😀").tap("btn_send");
        app.waitFor(1000);
        JSONObject got = staff.next(8000);
        assertNotNull("nothing reached the other side", got);
        assertEquals("请问任务怎么提交😀", got.getString("content"));
        assertEquals(1, ((ListView) app.find("lvChat")).getCount());
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("请问任务怎么提交😀")));
        // the emoji shows at the line's height, as the emoji keyboard renders it
        android.text.Spanned shown = new android.text.SpannedString(((android.widget.TextView) app.find("jmui_msg_content")).getText());
        assertEquals(1, shown.getSpans(0, shown.length(), android.text.style.AbsoluteSizeSpan.class).length);
    }

    /** Job 35 (image): a picked image is uploaded and goes over IM to the other side as an image message; once sent, the sender opens it. */
    @Test
    public void pickedImageReachesTheOtherSideAndOpensForTheSender() throws Exception {
        File png = File.createTempFile("pick", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        JSONObject got = pickInCustomerChat("13840000007", "图片", png, "image/png");
        assertEquals(2, got.getIntValue("type"));
        assertTrue(got.getString("content"), got.getString("content").startsWith(AppDriver.server().baseUrl() + "/files/"));
        assertEquals(1, ((ListView) app.find("lvChat")).getCount());
        app.waitFor(1000).tap("jmui_picture_iv"); // sent: the receipt lets the sender open it
        assertTrue(String.valueOf(app.top()), app.top() instanceof com.flyjingfish.openimagelib.OpenImageActivity);
    }

    /** Job 35 (video): a video picked in the more panel goes up with a frame of it as its thumbnail and reaches the other side;
     *  a video the other side sends shows in the chat and its thumbnail opens the player. */
    @Test
    public void pickedVideoReachesTheOtherSideAndAReceivedOneOpensThePlayer() throws Exception {
        File mp4 = File.createTempFile("pick", ".mp4");
        for (int key : new int[]{18, 19, 9}) ShadowMediaMetadataRetriever.addMetadata(mp4.getPath(), key, key == 9 ? "0" : "8"); // width, height, duration
        ShadowMediaMetadataRetriever.addFrame(mp4.getPath(), 0, android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        JSONObject got = pickInCustomerChat("13840000008", "视频", mp4, "video/mp4");
        assertEquals(6, got.getIntValue("type"));
        String files = AppDriver.server().baseUrl() + "/files/", thumb = JSON.parseObject(got.getString("extraParam")).getString("thumbUrl");
        assertTrue(got.getString("content"), got.getString("content").startsWith(files));
        assertTrue(thumb, thumb.startsWith(files) && !thumb.equals(got.getString("content")));
        assertEquals(1, ((ListView) app.find("lvChat")).getCount());

        // the same message back from customer service, as its own client would send it
        String id = String.valueOf(System.nanoTime());
        staff.send(got.fluentPut("id", id).fluentPut("msgId", id).fluentPut("targetId", got.getLongValue("sendUserId"))
                .fluentPut("sendUserId", staff.id).fluentPut("token", staff.token).fluentPut("createDate", System.currentTimeMillis()).fluentPut("content", got.getString("content") + "?back"));
        app.waitFor(1500);
        ListView chat = (ListView) app.find("lvChat");
        assertEquals(2, chat.getCount());
        chat.setSelection(1); // the received one
        app.waitFor(300).tap("jmui_picture_iv").waitFor(500);
        assertTrue(String.valueOf(app.top()), app.top() instanceof com.telsano.kuaijianzhi.activity.task.PlayDoTaskVideoActivity);
        assertTrue(app.top().getIntent().getStringExtra("PlayUrl"), app.top().getIntent().getStringExtra("PlayUrl").endsWith("?back"));

        assertTrue("the picked video stays in the gallery", mp4.exists());

        // the same video again after the server ended the login: the upload's answer reports a failure, and its copy stays to be sent again
        AppDriver.post("/user/logout", SPUtils.getInstance().getString("token"), "{}");
        app.back(); // to the chat, its more panel still open
        pick("视频", mp4, "video/mp4");
        assertEquals("发送失败", AppDriver.toast());
        assertTrue(new File(app.top().getCacheDir(), mp4.getName()).exists());
    }

    /** Job 35 (voice): a voice message the other side sends shows its length in the chat, and a tap plays its URL. */
    @Test
    public void receivedVoiceShowsItsLengthAndPlaysWhenTapped() throws Exception {
        long me = Phone.account("13840000010");
        app = new AppDriver().loginAs("13840000010");
        app.waitFor(2000);
        app.tap("ivHomeCustomerForTop");
        app.waitFor(1000);
        String url = AppDriver.server().baseUrl() + "/files/voice.amr";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        staff.send(staff.message(me, url).fluentPut("type", 3).fluentPut("extraParam", "{\"duration\":5}"));
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("jmui_voice_length_tv: 5\""));
        app.tap("jmui_msg_content").waitFor(500);
        Object binder = ((ChatMessageAdapter) ((ListView) app.find("lvChat")).getAdapter()).itemRenderer;
        java.lang.reflect.Field f = binder.getClass().getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        MediaPlayer player = (MediaPlayer) f.get(binder);
        assertEquals(DataSource.toDataSource(url), Shadows.shadowOf(player).getDataSource());
        assertTrue("not playing", player.isPlaying());
    }

    /** Job 35 (voice): held, the voice button records; the voice reaches the other side with its length, and its link plays the recording. */
    @Test
    public void heldVoiceButtonSendsAVoiceWithItsLength() throws Exception {
        app = new AppDriver().loginAs("13840000011");
        app.waitFor(2000).welcome(); // the red packet comes again with the later reload
        app.tap("ivHomeCustomerForTop").waitFor(1000);
        app.tap("btn_voice_or_text").hold("btn_voice", 3000).waitFor(1500);
        JSONObject got = staff.next(8000);
        assertNotNull("nothing reached the other side", got);
        assertEquals(3, got.getIntValue("type"));
        assertEquals(3, JSON.parseObject(got.getString("extraParam")).getIntValue("duration"));
        try (java.io.InputStream in = new java.net.URL(got.getString("content")).openStream()) { // what the other side's player loads
            assertEquals("#!AMR\n", new String(in.readNBytes(6), StandardCharsets.US_ASCII));
        }
        assertTrue(app.texts().toString(), app.texts().contains("jmui_voice_length_tv: 3\""));
    }

    /** Read marks: a sent message, acknowledged by the server, shows 已读 only once the other side's receipt for it comes back. */
    @Test
    public void messageIsMarkedReadOnlyAfterTheOtherSideReadIt() throws Exception {
        app = new AppDriver().loginAs("13840000012");
        app.waitFor(2000);
        app.tap("ivHomeCustomerForTop").waitFor(1000);
        app.type("et_chat", "在吗").tap("btn_send");
        JSONObject got = staff.next(8000);
        assertNotNull("nothing reached the other side", got);
        app.waitFor(1000).back().tap("ivHomeCustomerForTop").waitFor(1000); // the chat again, after the acknowledgement
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("在吗")));
        assertTrue(app.texts().toString(), !app.texts().contains("text_receipt: 已读"));
        // the other side's client reads it and sends its receipt, as the app's own does
        staff.send(new JSONObject().fluentPut("businessType", 21).fluentPut("type", 1).fluentPut("id", got.getString("id"))
                .fluentPut("sendUserId", staff.id).fluentPut("targetId", staff.id).fluentPut("token", staff.token));
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("text_receipt: 已读"));
    }

    /** Opens the customer-service chat as phone, picks file through the more panel's item, and returns what reached customer service. */
    private JSONObject pickInCustomerChat(String phone, String item, File file, String mime) throws Exception {
        app = new AppDriver().loginAs(phone);
        app.waitFor(2000);
        app.tap("ivHomeCustomerForTop");
        app.waitFor(1000);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        onlyThisChatListens();
        app.tap("btn_multimedia");
        pick(item, file, mime);
        JSONObject got = staff.next(8000);
        assertNotNull("nothing reached the other side", got);
        return got;
    }

    /** Picks the file through the item of the open more panel: the picker hands its result to the listener the screen gave it. */
    private void pick(String item, File file, String mime) {
        app.tap(item);
        LocalMedia picked = new LocalMedia();
        picked.setPath("content://media/external/file/1"); // what the picker gives on this Android; the file is its real path
        picked.setRealPath(file.getPath());
        picked.setMimeType(mime);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        while (!(app.top() instanceof ChatActivity)) app.back();
        app.waitFor(3000);
    }

    /** Chat screens of earlier tests stay open, subscribed to the app's events: only this one answers the more panel. */
    private void onlyThisChatListens() throws ReflectiveOperationException {
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((java.util.Map<?, ?>) f.get(EventBus.getDefault())).keySet()))
            if (s instanceof ChatActivity && s != app.top()) EventBus.getDefault().unregister(s);
    }

    /** Jobs 36, 37: a message another user sent while I was offline arrives when I log in and shows in my conversation list. */
    @Test
    public void messageSentWhileOfflineShowsInTheConversationList() throws Exception {
        Phone other = new Phone("13840000093", false);
        long me = Phone.account("13840000003");
        other.say(me, "明天一起做任务吗");
        app = new AppDriver().loginAs("13840000003");
        app.waitFor(2500);
        app.tap("ivMessageForTop");
        app.waitFor(1000);
        // the offline message comes with the IM login, which a busy machine may finish later: look again
        for (int i = 0; i < 6 && !app.texts().contains("tvImContent: 明天一起做任务吗"); i++) {
            app.back();
            app.waitFor(1000);
            app.tap("ivMessageForTop");
            app.waitFor(1000);
        }
        assertTrue(app.texts().toString(), app.texts().contains("tvImContent: 明天一起做任务吗"));

        app.tap("明天一起做任务吗");
        app.waitFor(1000);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("明天一起做任务吗")));
        other.socket.close();
    }

    /** Job 36: the conversation list shows its rows when they are read after its first frame (the IM store busy writing meanwhile). */
    @Test
    public void conversationListShowsRowsReadAfterItsFirstFrame() throws Exception {
        Phone other = new Phone("13840000094", false);
        app = new AppDriver().loginAs("13840000013");
        app.waitFor(2000);
        other.say(Long.parseLong(SPUtils.getInstance().getString("UserID")), "提现多久到账");
        app.waitFor(1500);
        org.greenrobot.greendao.database.Database store = DatabaseManager.getInstance().getDaoSession().getDatabase();
        store.beginTransaction();
        try {
            app.tap("ivMessageForTop");
        } finally {
            store.endTransaction();
        }
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("tvImContent: 提现多久到账"));
        other.socket.close();
    }

    /** Job 35 (group chat): a worker appeals a rejected task; the group's text reaches customer service and the publisher, the reply shows. */
    @Test
    public void appealGroupMessageReachesItsMembers() throws Exception {
        Phone pub = new Phone("13840000096", false);
        String recId = rejected(pub, "13840000006");
        app.tap("我的").tap("butReceipt").waitFor(1500).tap("未通过").waitFor(1500).tap("未通过详情").waitFor(1500);
        app.tap("申诉").tap("tvSure");
        app.waitFor(2000);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);

        app.type("et_chat", "截图已补全，请复核").tap("btn_send");
        app.waitFor(1000);
        JSONObject got = staff.next(8000);
        assertNotNull("customer service got nothing", got);
        assertEquals("截图已补全，请复核", got.getString("content"));
        assertEquals(2, got.getIntValue("target"));
        JSONObject p = pub.next(8000);
        assertNotNull("the publisher got nothing", p);
        assertEquals("截图已补全，请复核", p.getString("content"));
        JSONObject group = AppDriver.post("/im/getImMsgInfo", staff.token, "{\"groupId\":\"" + got.getLongValue("targetId") + "\"}").getJSONObject("data").getJSONObject("info");
        assertEquals(recId, group.getString("recId"));

        staff.say(got.getLongValue("targetId"), "已收到申诉，正在核实", 2);
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("已收到申诉，正在核实")));
        pub.socket.close();
    }

    /** Job 38: customer service records a member's violation in a complaint group through the group's menu; the notice reaches the member,
     *  the group closes, the record shows under the menu's violation records; an empty reason and a second report are refused. */
    @Test
    public void violationInTaskGroupIsRecordedAndTheGroupClosed() throws Exception {
        Phone worker = new Phone("13840000097", false), pub = new Phone("13840000098", false);
        long group = group(worker, pub, 3);
        app = new AppDriver().loginAs(staff.phone);
        app.waitFor(2000).welcome(); // the red packet comes again with the later reload
        groupMenu("投诉消息", "记录违规").tap("rbRecAuth").tap("btnSubmitViolation");
        assertEquals("请输入违规原因", AppDriver.toast());
        app.type("edEvaluateContent", "提交虚假截图").tap("btnSubmitViolation");
        app.waitFor(1500);
        JSONObject notice = worker.next(3000);
        assertNotNull("the member got no notice", notice);
        assertEquals("用户 " + worker.id + " 操作违规，违规原因: 提交虚假截图", notice.getString("content"));
        assertEquals(2, AppDriver.post("/im/checkGroupStatus", staff.token, "{\"id\":\"" + group + "\"}").getJSONObject("data").getIntValue("status"));

        while (!(app.top() instanceof ChatActivity)) app.back();
        app.tap("iv_next").tap("记录违规").waitFor(1000).tap("rbRecAuth").type("edEvaluateContent", "再次违规").tap("btnSubmitViolation");
        assertEquals("已受理", AppDriver.toast());
        while (!(app.top() instanceof ChatActivity)) app.back();
        app.tap("iv_next").tap("违规记录").waitFor(800).tap("tvViolationUserID").waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvViolationReason: 违规原因：提交虚假截图"));
        worker.socket.close();
        pub.socket.close();
    }

    /** Job 38: a worker appeals a rejection and writes in the group; customer service opens it under 申诉消息, sees the message,
     *  records the worker's violation and bans the worker through the group's menu: the worker gets both notices and the server lists the ban. */
    @Test
    public void moderatorRecordsAViolationAndBansThroughTheGroupMenu() throws Exception {
        Phone pub = new Phone("13840000100", false);
        rejected(pub, "13840000099");
        app.tap("我的").tap("butReceipt").waitFor(1500).tap("未通过").waitFor(1500).tap("未通过详情").waitFor(1500);
        staff.socket.close(); // customer service is offline: the group's message waits for its app
        app.tap("申诉").tap("tvSure").waitFor(2000).type("et_chat", "截图已补全，请复核").tap("btn_send").waitFor(1000);
        app = new AppDriver().loginAs(staff.phone);
        RewardsTest.closeNewUserPopups(app.waitFor(2000)); // the red packet and the task guide come again with the later reload
        Phone worker = new Phone("13840000099", false);
        groupMenu("申诉消息", "记录违规").tap("rbRecAuth").type("edEvaluateContent", "提交虚假截图").tap("btnSubmitViolation").waitFor(1500);
        while (!(app.top() instanceof ChatActivity)) app.back();
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("截图已补全，请复核")));
        app.tap("iv_next").tap("封号").waitFor(1000);
        app.tap("rbProhibitionPermanent").tap("rbRecAuth").type("edProhibitionReason", "辱骂任务主").tap("btnSubmitViolation");
        app.waitFor(1500);
        JSONObject violation = worker.next(8000), ban = worker.next(8000);
        assertNotNull("the member got no violation notice", violation);
        assertEquals("用户 " + worker.id + " 操作违规，违规原因: 提交虚假截图", violation.getString("content"));
        assertNotNull("the member got no ban notice", ban);
        assertEquals("永久封禁用户 " + worker.id, ban.getString("content"));
        assertEquals("" + worker.id, JSON.parseObject(ban.getString("extraParam")).getString("blockedUserId"));
        String bans = AppDriver.post("/user/blackUsers", staff.token, "{\"pageNum\":1,\"pageSize\":50}").toJSONString();
        assertTrue(bans, bans.contains("辱骂任务主"));
        worker.socket.close();
        pub.socket.close();
    }

    /** From the home screen: the message list, a category, its (only) task group's chat, and an item of the group's menu. */
    private AppDriver groupMenu(String category, String item) {
        app.tap("ivMessageForTop").waitFor(1000).tap(category).waitFor(1500);
        ((androidx.recyclerview.widget.RecyclerView) app.find("rv")).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.waitFor(1500);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);
        return app.tap("iv_next").tap(item).waitFor(1000);
    }

    /** A task group (an appeal, type 2, or a complaint, 3) the worker made, with the publisher and customer service in it; its id. */
    private long group(Phone worker, Phone pub, int type) {
        return AppDriver.post("/im/createImMsg", worker.token, new JSONObject().fluentPut("chatType", 2).fluentPut("type", type).fluentPut("userId", "" + worker.id)
                .fluentPut("taskUserId", "" + pub.id).fluentPut("cusUserId", "" + staff.id).fluentPut("groupName", "问卷调查").toJSONString())
                .getJSONObject("data").getLongValue("id");
    }

    /** A task the publisher (another user) published, taken and submitted by the app's user, and rejected; its receipt id. */
    private String rejected(Phone pub, String worker) {
        appserver.Publish.verified(AppDriver.server(), pub.phone, "王五", "110101199001011234");
        appserver.Publish.paid(AppDriver.server(), pub.phone, "100");
        String taskId = AppDriver.post("/task/saveTask", pub.token, "{\"typeId\":\"4\",\"projectName\":\"问卷调查\",\"title\":\"申诉群测试任务\",\"siglePrice\":\"3.50\","
                + "\"totalCount\":5,\"taskingTime\":\"2\",\"examineTime\":\"4\",\"steps\":[{\"type\":\"7\",\"explain\":\"填写昵称\"}]}")
                .getJSONObject("data").getString("taskId");
        app = new AppDriver().loginAs(worker);
        app.waitFor(2000);
        String me = SPUtils.getInstance().getString("token");
        String recId = AppDriver.post("/task/taskRecAdd", me, "{\"taskId\":\"" + taskId + "\"}").getJSONObject("data").getString("recId");
        String stepId = AppDriver.post("/task/taskDetail", me, "{\"taskId\":\"" + taskId + "\"}").getJSONObject("data").getJSONArray("steps").getJSONObject(0).getString("id");
        AppDriver.post("/task/doingTask", me, "{\"doingArr\":[{\"recId\":\"" + recId + "\",\"stepId\":\"" + stepId + "\",\"val\":\"小明\"}]}");
        AppDriver.post("/task/examineTaskOfPublish", pub.token, "{\"recId\":\"" + recId + "\",\"status\":\"3\",\"reason\":\"截图不全\"}");
        return recId;
    }

    /** Job 40: platform notices from the message list's category, and system announcements (no screen opens them, so they start by Intent). */
    @Test
    public void noticesAndAnnouncementsShow() {
        app = new AppDriver().loginAs("13840000004");
        app.waitFor(2000);
        app.tap("ivMessageForTop").waitFor(1000).tap("平台通知").waitFor(800);
        assertTrue(String.valueOf(app.top()), app.top() instanceof PlatformNoticeActivity);
        assertTrue(app.texts().toString(), app.texts().contains("tvPlatformMsgTitle: 欢迎加入"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("tvPlatformMsgContent: 用户")));
        app.back().top().startActivity(new Intent(app.top(), SystemMsgActivity.class));
        app.waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvSysMsgTitle: 平台规则更新"));
    }

    /** Job 39: the customer-service chat from the home screen is titled 客服; the message list's 客服 category lists it, with its time as a time. */
    @Test
    public void customerServiceCategoryListsMyConversation() throws Exception {
        app = new AppDriver().loginAs("13840000011");
        app.waitFor(2000).welcome(); // the red packet comes again with the later reload
        app.tap("ivHomeCustomerForTop").waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("tv_title: 客服"));
        app.type("et_chat", "你好，想问提现").tap("btn_send").waitFor(1000);
        assertNotNull("customer service got nothing", staff.next(8000));
        app.back().tap("ivMessageForTop").waitFor(1000).tap("客服").waitFor(1500);
        assertTrue(String.valueOf(app.top()), app.top() instanceof com.telsano.kuaijianzhi.activity.chat.ConversationListActivity);
        assertTrue(app.texts().toString(), app.texts().contains("tvImContent: 你好，想问提现"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("tvImTime: \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")));
    }

    /** Job 36: my pending items count the task I took and list my task groups (no screen opens them, so they start by Intent). */
    @Test
    public void pendingItemsCountTheTaskITook() throws Exception {
        app = new AppDriver().loginAs("13840000005");
        app.top().startActivity(new Intent(app.top(), MyPendingActivity.class));
        app.waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvContentExplain: 你没有待处理的接单任务"));
        AppDriver.post("/task/taskRecAdd", SPUtils.getInstance().getString("token"), "{\"taskId\":\"1001\"}");
        app.back().top().startActivity(new Intent(app.top(), MyPendingActivity.class));
        app.waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvContentExplain: 你有待处理的接单任务"));
        assertTrue(app.texts().toString(), app.texts().contains("tvMsgNum: 1"));

        // an appeal group a worker opened about my task shows under the appeal messages
        Phone worker = new Phone("13840000095", false);
        Phone me = new Phone("13840000005", false);
        me.socket.close();
        group(worker, me, 2);
        ((androidx.recyclerview.widget.RecyclerView) app.find("rv")).scrollToPosition(3);
        app.waitFor(300).tap("申诉消息").waitFor(1000);
        // the list sits below other full-height views of its layout, so its rows are read from its adapter
        java.util.List<?> rows = ((com.telsano.kuaijianzhi.adpater.ConversationListAdapterNew)
                ((androidx.recyclerview.widget.RecyclerView) app.find("rv")).getAdapter()).getData();
        assertEquals(1, rows.size());
        assertEquals("问卷调查", ((com.telsano.kuaijianzhi.model.been.ConversationListMultipleBeen) rows.get(0)).getConversation().getGroupName());
        worker.socket.close();
    }

    /** Another user's phone: logs in over HTTP, then talks to the IM server over its socket. */
    static class Phone {
        final long id;
        final String phone;
        final boolean staff;
        final String token;
        final Socket socket;
        final BlockingQueue<JSONObject> inbox = new LinkedBlockingQueue<>();
        private final DataOutputStream out;

        Phone(String phone, boolean staff) throws IOException {
            JSONObject d = login(phone);
            this.staff = staff;
            this.phone = phone;
            id = d.getLongValue("userId");
            token = d.getString("token");
            socket = new Socket(InetAddress.getLoopbackAddress(), Integer.getInteger("im.port"));
            out = new DataOutputStream(socket.getOutputStream());
            Thread t = new Thread(() -> {
                try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                    while (true) {
                        byte[] b = new byte[in.readInt()];
                        in.readFully(b);
                        JSONObject h = JSON.parseObject(new String(b, StandardCharsets.UTF_8));
                        if (!java.util.Arrays.asList(9, 13, 14, 20).contains(h.getIntValue("businessType"))) inbox.add(h);
                    }
                } catch (IOException ignored) {
                }
            });
            t.setDaemon(true);
            t.start();
            send(login());
        }

        private JSONObject login() {
            return new JSONObject().fluentPut("businessType", 0).fluentPut("sendUserId", id).fluentPut("token", token);
        }

        void send(JSONObject head) throws IOException {
            byte[] b = head.toJSONString().getBytes(StandardCharsets.UTF_8);
            synchronized (out) {
                out.writeInt(b.length);
                out.write(b);
                out.flush();
            }
        }

        /** A text message to a user, as the app's own client builds one. */
        void say(long to, String text) throws IOException {
            say(to, text, 1);
        }

        /** The same to a group (target 2). */
        void say(long to, String text, int target) throws IOException {
            send(message(to, text).fluentPut("target", target));
        }

        /** A message to a user (type 1, text), as the app's own client builds one. */
        JSONObject message(long to, String content) {
            String id = String.valueOf(System.nanoTime());
            return new JSONObject().fluentPut("id", id).fluentPut("msgId", id).fluentPut("businessType", 1).fluentPut("type", 1)
                    .fluentPut("target", 1).fluentPut("sendUserId", this.id).fluentPut("targetId", to).fluentPut("content", content)
                    .fluentPut("createDate", System.currentTimeMillis()).fluentPut("token", token).fluentPut("sendUserNickName", staff ? "客服" : "用户" + this.id).fluentPut("isCus", staff ? 1 : 0);
        }

        static JSONObject login(String phone) {
            AppDriver.post("/user/getCode", null, "{\"phone\":\"" + phone + "\",\"type\":\"1\"}");
            return AppDriver.post("/user/login", null, "{\"phone\":\"" + phone + "\",\"loginType\":\"1\",\"code\":\""
                    + appserver.AppServer.lastCode(phone) + "\"}").getJSONObject("data");
        }

        /** Registers the phone's account without going online; its user id. */
        static long account(String phone) {
            return login(phone).getLongValue("userId");
        }

        JSONObject next(long ms) throws InterruptedException {
            try { // logs in again: the app keeps the last test's session (one JVM), so its start can take over and drop this user's line
                send(login());
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return inbox.poll(ms, TimeUnit.MILLISECONDS);
        }
    }
}
