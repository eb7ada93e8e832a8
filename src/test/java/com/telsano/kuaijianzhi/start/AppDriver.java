package com.telsano.kuaijianzhi.start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run: starts the launcher activity as a phone would, follows the activities the app starts
 * and finishes, and acts as the user (tap, type, back, wait). It calls the app's own classes only.
 */
public class AppDriver {
    private static appserver.AppServer server;

    /** The server stand-ins (HTTP and IM) on 127.0.0.1, started once for the JVM; the app is pointed at them. */
    public static synchronized appserver.AppServer server() {
        if (server == null) {
            try {
                System.setProperty("im.port", String.valueOf(imserver.ImServer.start(0).port()));
                server = appserver.AppServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Posts JSON to the server stand-in as another phone would (no token: not logged in); the reply's envelope. */
    public static JSONObject post(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
            try (InputStream in = c.getInputStream()) { return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
        } catch (IOException e) {
            throw new IllegalStateException(path, e);
        }
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** IM heartbeats of every run: the IM client is one per JVM, so an earlier run's timer would reconnect it as its user. */
    private static final List<ServiceController<? extends Service>> heartbeats = new ArrayList<>();

    /**
     * The arouter-register build plugin's part, which the Maven build lacks: hands ARouter the generated route tables,
     * then lets it finish its start. ARouter starts once per JVM, so it is pointed at this run's application.
     */
    private static void routes(Application app) {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            for (Class<?> c : new Class<?>[]{router, LogisticsCenter.class}) {
                Field context = c.getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, app);
            }
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"})
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the manifest's launcher activity and lets the first frames run. */
    public AppDriver launch() {
        Application app = RuntimeEnvironment.getApplication();
        for (ServiceController<? extends Service> c : new ArrayList<>(heartbeats))
            if (c.get().getApplication() != app) { // a test's run is a new process: an earlier one's heartbeat is gone
                heartbeats.remove(c);
                c.destroy();
            }
        routes(app);
        // the phone's notification sound, which the app plays when an IM message arrives
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // the picker's double-tap guard keeps its last time in a static, while the test clock starts again each test
        try {
            Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent);
        return this;
    }

    /**
     * Starts the app, agrees if asked, and logs in through LoginActivity with phone and SMS code; a new account sets
     * its password (abc12345) as the app asks. Ends on the main screen.
     */
    public AppDriver loginAs(String phone) {
        launch().waitFor(1000);
        if (find("btn_ok") != null) tap("btn_ok").waitFor(3000);
        top().startActivity(new Intent(top(), com.telsano.kuaijianzhi.activity.LoginActivity.class));
        waitFor(500).tap("tvSmsLogin").type("login_userName", phone).tap("tv_get_code").waitFor(800);
        type("login_sms", appserver.AppServer.lastCode(phone)).tap("btn_login").waitFor(1500);
        if (find("btn_setPassword") != null) {
            type("set_login_password", "abc12345").type("set_re_login_passWord", "abc12345").tap("btn_setPassword").waitFor(1500);
        }
        return this;
    }

    /** The latest toast's text, whichever view the app gave it. */
    public static String toast() {
        View v = ShadowToast.getLatestToast().getView();
        String s = v == null ? null : shown(v);
        return s != null ? s : ShadowToast.getTextOfLatestToast();
    }

    private static String shown(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = shown(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        return null;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for ms of clock time, letting network threads answer, and follows activity changes. */
    public AppDriver waitFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            main.idleFor(Duration.ofMillis(50));
            follow();
            services();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        return this;
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) open(next);
        }
        while (stack.size() > 0 && top().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** Runs the services the app starts and stops, as the system would: one instance each while it runs. */
    @SuppressWarnings("unchecked")
    private void services() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> c = services.remove(i.getComponent().getClassName());
            if (c != null) heartbeats.remove(c.destroy());
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                ServiceController<? extends Service> c = services.get(cls.getName());
                if (c == null) services.put(cls.getName(), c = Robolectric.buildService(cls, i).create());
                if (c.get() instanceof com.telsano.kuaijianzhi.service.IMHeartbeatService && !heartbeats.contains(c)) heartbeats.add(c);
                c.withIntent(i).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Finds a view of the top activity by id name or by its text, scrolling a list down to it as a person would when it is below the screen. */
    public View find(String idOrText) {
        View root = top().getWindow().getDecorView();
        View v = findShown(root, idOrText);
        if (v != null) return v;
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
                list.scrollBy(0, Math.max(1, list.getHeight() / 2));
                if ((v = findShown(root, idOrText)) != null) return v;
            }
            list.scrollToPosition(0);
        }
        return null;
    }

    private View findShown(View root, String idOrText) {
        View v = find(root, idOrText, true);
        return v != null ? v : find(root, idOrText, false);
    }

    private static void lists(View v, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    private View find(View v, String key, boolean byId) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (byId ? key.equals(idName(v)) : v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), key, byId);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public AppDriver tap(String idOrText) {
        View v = find(idOrText);
        if (v == null) throw new IllegalStateException("no view '" + idOrText + "' on " + top().getClass().getSimpleName());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return waitFor(500);
    }

    public AppDriver type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalStateException("no field '" + id + "'");
        ((EditText) v).setText(text);
        return waitFor(200);
    }

    public AppDriver back() {
        top().onBackPressed();
        return waitFor(500);
    }

    /** The texts the screen shows, one "id: text" line each, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        return out;
    }

    private void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add((idName(v) == null ? "" : idName(v) + ": ") + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Saves a PNG of the top activity's window. */
    public File screenshot(File file) throws IOException {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** One step as the start command takes it: tap:X, type:ID=TEXT, code:ID=PHONE (the last SMS code sent), back, wait:MS. */
    public AppDriver step(String step) {
        if (step.startsWith("tap:")) return tap(step.substring(4));
        if (step.startsWith("type:")) {
            int eq = step.indexOf('=');
            return type(step.substring(5, eq), step.substring(eq + 1));
        }
        if (step.startsWith("code:")) {
            int eq = step.indexOf('=');
            return type(step.substring(5, eq), appserver.AppServer.lastCode(step.substring(eq + 1)));
        }
        if (step.equals("back")) return back();
        if (step.startsWith("wait:")) return waitFor(Long.parseLong(step.substring(5)));
        throw new IllegalArgumentException("unknown step " + step);
    }
}
