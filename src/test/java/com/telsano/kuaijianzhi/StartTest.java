package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telsano.kuaijianzhi.activity.SplashActivity;
import com.telsano.kuaijianzhi.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: the app starts from its launcher, the user agrees, the main screen shows the home feed the server sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Before
    public void setUp() {
        AppDriver.server();
        SampleApplicationLike.isLoginUserAgreementPop = false;
        com.blankj.utilcode.util.SPUtils.getInstance().clear(); // a first start: nothing agreed or saved yet
    }

    @Test
    public void agreeingOpensTheMainScreenWithTheHomeFeed() {
        AppDriver app = new AppDriver().launch().waitFor(1000);
        assertTrue(app.top() instanceof SplashActivity);
        assertNotNull("agreement popup", app.find("btn_ok"));

        app.tap("btn_ok").waitFor(5000);

        assertTrue(app.top() instanceof MainActivity);
        for (String tab : new String[]{"首页", "大厅", "发现", "邀请", "我的"}) assertNotNull(tab, app.find(tab));
        assertTrue(String.join("\n", app.texts()), app.texts().stream().anyMatch(t -> t.contains("注册体验新应用")));
    }

    /** Pulling the home feed down while the server answers the top tasks with an error code ends the refresh. */
    @Test
    @SuppressWarnings("unchecked")
    public void pullingTheHomeFeedEndsTheRefreshWhenTheTopTasksFail() throws Exception {
        AppDriver app = new AppDriver().launch().waitFor(1000).tap("btn_ok").waitFor(5000);
        java.lang.reflect.Field f = appserver.AppServer.class.getDeclaredField("api");
        f.setAccessible(true);
        java.util.Map<String, Object> api = (java.util.Map<String, Object>) f.get(AppDriver.server());
        Object topTasks = api.remove("/task/indexTopTasks"); // the server now answers it with code 404
        try {
            android.view.View sfl = app.find("sfl");
            long t = android.os.SystemClock.uptimeMillis();
            for (int[] e : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 100}, {android.view.MotionEvent.ACTION_MOVE, 200},
                    {android.view.MotionEvent.ACTION_MOVE, 600}, {android.view.MotionEvent.ACTION_UP, 600}})
                sfl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 200, e[1], 0));
            assertTrue(app.texts().toString(), app.texts().contains("header: 正在刷新..."));
            app.waitFor(2000);
            assertTrue(app.texts().toString(), app.texts().contains("header: 下拉可以刷新"));
        } finally {
            api.put("/task/indexTopTasks", topTasks);
        }
    }

    /** Job 1 on the next start: the server's start page counts down and is skipped, then the saved token logs in without the login screen. */
    @Test
    public void nextStartShowsTheStartPageWhichIsSkippedThenLogsInWithTheSavedToken() {
        System.setProperty("appserver.startPage", "5");
        try {
            AppDriver app = new AppDriver().loginAs("13860000001").restart();
            for (int i = 0; i < 30 && !app.texts().toString().contains("cd_view: 跳过"); i++) app.waitFor(100);
            assertTrue(app.texts().toString(), app.top() instanceof SplashActivity && app.texts().toString().matches(".*cd_view: 跳过 [345].*"));
            app.tap("cd_view").waitFor(1000); // well before the start page's seconds are over
            assertTrue(String.valueOf(app.top()), app.top() instanceof MainActivity);
            app.welcome().tap("我的").waitFor(1000); // the new account's red packet comes on this start
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("tvId: ID:")));
        } finally {
            System.clearProperty("appserver.startPage");
        }
    }
}
