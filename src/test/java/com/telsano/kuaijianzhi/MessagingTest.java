package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.telsano.kuaijianzhi.activity.PlatformNoticeActivity;
import com.telsano.kuaijianzhi.activity.SystemMsgActivity;
import com.telsano.kuaijianzhi.activity.use.MyPendingActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telsano.kuaijianzhi.activity.chat.ChatActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
    public void setUp() throws IOException {
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
        // the phone's notification sound, played when a message arrives
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        staff = new Phone(System.getProperty("appserver.customerPhone", "10000000000"), true);
    }

    @After
    public void tearDown() throws IOException {
        staff.socket.close();
    }

    /** Job 39 (+35): help center answers a question; the consultation reaches customer service over IM and the reply shows in the chat. */
    @Test
    public void consultationReachesCustomerServiceAndTheReplyShows() throws Exception {
        app = new AppDriver().loginAs("13840000001");
        services(2000);
        app.tap("我的").tap("llContactCustomer").waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvHelpName: 任务相关"));
        app.tap("1、如何领取任务？").waitFor(800);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("按步骤完成后上传截图")));
        app.tap("tvGoCusConsultation").type("editCusConsultationTitle", "提现一直未到账")
                .type("editCusConsultationQuestionExplain", "昨天申请的提现到现在还没有到账").tap("tvSubmit");
        services(1500);

        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);
        JSONObject got = staff.next(3000);
        assertNotNull("customer service got nothing", got);
        assertTrue(got.getString("content"), got.getString("content").contains("所遇问题：提现一直未到账"));
        staff.say(got.getLongValue("sendUserId"), "您好，请提供提现单号");
        services(1500);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("您好，请提供提现单号")));
    }

    /** Job 35: an empty message is not sent; a text goes over IM to the other side and shows in the chat. */
    @Test
    public void emptyMessageIsNotSentAndTextReachesTheOtherSide() throws Exception {
        app = new AppDriver().loginAs("13840000002");
        services(2000);
        app.tap("ivHomeCustomerForTop");
        services(1000);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);

        app.tap("btnSend");
        services(500);
        assertNull("empty message sent", staff.next(500));
        assertEquals(0, ((ListView) app.find("lvChat")).getCount());

        app.type("etChat", "请问任务怎么提交").tap("btnSend");
        services(1000);
        JSONObject got = staff.next(3000);
        assertNotNull("nothing reached the other side", got);
        assertEquals("请问任务怎么提交", got.getString("content"));
        assertEquals(1, ((ListView) app.find("lvChat")).getCount());
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("请问任务怎么提交")));
    }

    /** Jobs 36, 37: a message another user sent while I was offline arrives when I log in and shows in my conversation list. */
    @Test
    public void messageSentWhileOfflineShowsInTheConversationList() throws Exception {
        Phone other = new Phone("13840000093", false);
        long me = Phone.account("13840000003");
        other.say(me, "明天一起做任务吗");
        app = new AppDriver().loginAs("13840000003");
        services(2500);
        app.tap("ivMessageForTop");
        services(1000);
        // the offline message comes with the IM login, which a busy machine may finish later: look again
        for (int i = 0; i < 6 && !app.texts().contains("tvImContent: 明天一起做任务吗"); i++) {
            app.back();
            services(1000);
            app.tap("ivMessageForTop");
            services(1000);
        }
        assertTrue(app.texts().toString(), app.texts().contains("tvImContent: 明天一起做任务吗"));

        app.tap("明天一起做任务吗");
        services(1000);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ChatActivity);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("明天一起做任务吗")));
        other.socket.close();
    }

    /** Job 40: platform notices and system announcements (no screen opens them, so they start by Intent). */
    @Test
    public void noticesAndAnnouncementsShow() {
        app = new AppDriver().loginAs("13840000004");
        app.top().startActivity(new Intent(app.top(), PlatformNoticeActivity.class));
        app.waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvPlatformMsgTitle: 欢迎加入"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("tvPlatformMsgContent: 用户")));
        app.back().top().startActivity(new Intent(app.top(), SystemMsgActivity.class));
        app.waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvSysMsgTitle: 平台规则更新"));
    }

    /** Job 36: my pending items count the task I took (no screen opens them, so they start by Intent). */
    @Test
    public void pendingItemsCountTheTaskITook() throws Exception {
        app = new AppDriver().loginAs("13840000005");
        app.top().startActivity(new Intent(app.top(), MyPendingActivity.class));
        app.waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvContentExplain: 你没有待处理的接单任务"));
        Phone.http("/task/taskRecAdd", "{\"taskId\":\"1001\"}", SPUtils.getInstance().getString("token"));
        app.back().top().startActivity(new Intent(app.top(), MyPendingActivity.class));
        app.waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("tvContentExplain: 你有待处理的接单任务"));
        assertTrue(app.texts().toString(), app.texts().contains("tvMsgNum: 1"));
    }

    /** Runs the services the app started, as the system would (the host runs activities only). */
    @SuppressWarnings("unchecked")
    private AppDriver services(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            Application a = RuntimeEnvironment.getApplication();
            for (Intent i; (i = shadowOf(a).getNextStartedService()) != null; ) {
                try {
                    Class<? extends Service> c = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                    Robolectric.buildService(c, i).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            app.waitFor(100);
        } while (System.currentTimeMillis() < end);
        return app;
    }

    /** Another user's phone: logs in over HTTP, then talks to the IM server over its socket. */
    static class Phone {
        final long id;
        final boolean staff;
        final String token;
        final Socket socket;
        final BlockingQueue<JSONObject> inbox = new LinkedBlockingQueue<>();
        private final DataOutputStream out;

        Phone(String phone, boolean staff) throws IOException {
            JSONObject d = login(phone);
            this.staff = staff;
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
                        if (h.getIntValue("businessType") == 1) inbox.add(h);
                    }
                } catch (IOException ignored) {
                }
            });
            t.setDaemon(true);
            t.start();
            send(new JSONObject().fluentPut("businessType", 0).fluentPut("sendUserId", id).fluentPut("token", token));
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
            String id = String.valueOf(System.nanoTime());
            send(new JSONObject().fluentPut("id", id).fluentPut("msgId", id).fluentPut("businessType", 1).fluentPut("type", 1)
                    .fluentPut("target", 1).fluentPut("sendUserId", this.id).fluentPut("targetId", to).fluentPut("content", text)
                    .fluentPut("createDate", System.currentTimeMillis()).fluentPut("token", token).fluentPut("sendUserNickName", staff ? "客服" : "用户" + this.id).fluentPut("isCus", staff ? 1 : 0));
        }

        static JSONObject login(String phone) throws IOException {
            http("/user/getCode", "{\"phone\":\"" + phone + "\",\"type\":\"1\"}", null);
            return http("/user/login", "{\"phone\":\"" + phone + "\",\"loginType\":\"1\",\"code\":\""
                    + appserver.AppServer.lastCode(phone) + "\"}", null).getJSONObject("data");
        }

        /** Registers the phone's account without going online; its user id. */
        static long account(String phone) throws IOException {
            return login(phone).getLongValue("userId");
        }

        JSONObject next(long ms) throws InterruptedException {
            return inbox.poll(ms, TimeUnit.MILLISECONDS);
        }

        static JSONObject http(String path, String json, String token) throws IOException {
            HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
    }
}
