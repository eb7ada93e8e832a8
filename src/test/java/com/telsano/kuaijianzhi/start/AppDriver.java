package com.telsano.kuaijianzhi.start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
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
    /** The real time (ms) up to which the app's clock has moved: the run's first moment, then each turn of waitFor. */
    private long clock = System.currentTimeMillis();
    /** The permission request the person last answered. */
    private ShadowActivity.PermissionsRequest answered;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** IM heartbeats of every run: the IM client is one per JVM, so an earlier run's timer would reconnect it as its user. */
    private static final List<ServiceController<? extends Service>> heartbeats = new ArrayList<>();
    /** The application of the last run, whose screens a new run (a new process) no longer has. */
    private static Application lastApp;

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
        if (lastApp != app) { // EventBus is one per JVM: an earlier run's screens, never destroyed, would get this run's events
            lastApp = app;
            try {
                Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                bus.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        routes(app);
        bindings(app);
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
     * Logs in (login) and, as a person must before the main screen takes a tap, goes through the popups a new account
     * meets there: opens and uses the red packet, then takes the newbie guide's 领取, each leading to the newbie
     * tasks, and comes back.
     */
    public AppDriver loginAs(String phone) {
        return login(phone).welcome();
    }

    /** Goes through the new account's popups on the main screen, as loginAs does, when they come: the top-most first, as a person sees them. */
    public AppDriver welcome() {
        View packet = comes("ivIconRedPacket", 3000) ? find("ivIconRedPacket") : null;
        if (packet != null && refusal(packet, packet, false) != null && comes("ivCloseRedEnvelopesPop", 0)) guide(); // the guide came over it
        if (comes("ivIconRedPacket", 0)) tapBeside("ivIconRedPacket", "btn_get_red_envelopes").waitFor(2500).tap("butRedPaketBut").waitFor(1000).back();
        if (comes("ivCloseRedEnvelopesPop", 2000)) guide();
        return this;
    }

    /** The newbie guide's 领取, then back from the newbie tasks it opens. */
    private void guide() {
        tapBeside("ivCloseRedEnvelopesPop", "btn_get_red_envelopes").waitFor(1000).back().waitFor(500);
    }

    /** Taps the view by id or text that shares the nearest holder with the view anchor (its own popup's or list row's, where several use one id). */
    public AppDriver tapBeside(String anchor, String id) {
        View root = find(anchor), v = null;
        while (v == null && root != null && root.getParent() instanceof View) v = findShown(root = (View) root.getParent(), id);
        if (v == null) throw new IllegalStateException("no view '" + id + "' beside '" + anchor + "' on " + top().getClass().getSimpleName());
        return press(v);
    }

    /** Waits up to ms for a view (by id or text) to show, as a person waits for the screen to settle. */
    private boolean comes(String idOrText, long ms) {
        for (long t = 0; t < ms; t += 250) {
            if (find(idOrText) != null) return true;
            waitFor(250);
        }
        return find(idOrText) != null;
    }

    /**
     * Starts the app, agrees if asked, and logs in through LoginActivity with phone and SMS code; a new account sets
     * its password (abc12345) as the app asks. Ends on the main screen, with what the app shows over it.
     */
    public AppDriver login(String phone) {
        launch().waitFor(1000);
        if (find("btn_ok") != null) tap("btn_ok").waitFor(3000);
        for (int i = 0; i < 50 && top() instanceof com.telsano.kuaijianzhi.activity.SplashActivity; i++) waitFor(200); // a start page counts down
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

    /**
     * Runs the main looper for ms of the run's real time, letting network threads answer, and follows activity changes.
     * The app's clock moves on by the real time passed since it last moved, so its timers keep in step with the person.
     */
    public AppDriver waitFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            long now = System.currentTimeMillis();
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            main.idleFor(Duration.ofMillis(Math.max(0, now - clock)));
            clock = now;
            if (!stack.isEmpty()) for (View w : windows()) frame(w);
            follow();
            permissions();
            services();
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** What a drawn frame does before drawing, which the host skips as nothing draws here: a scroll animating (a pager's page change) moves on. */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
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

    /**
     * The system's part in a bind: an intent that a declared service's filter takes reaches that service, and its
     * onBind binder goes to the connection (AndPermission binds its BridgeService so). Robolectric alone hands null.
     */
    @SuppressWarnings("unchecked")
    private static void bindings(Application app) {
        try {
            android.content.pm.PackageManager pm = app.getPackageManager();
            for (android.content.pm.ServiceInfo s : pm.getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services) {
                android.content.ComponentName name = new android.content.ComponentName(app.getPackageName(), s.name);
                for (android.content.IntentFilter f : shadowOf(pm).getIntentFiltersForService(name))
                    for (java.util.Iterator<String> a = f.actionsIterator(); a != null && a.hasNext(); ) {
                        Intent i = new Intent(a.next()).setPackage(app.getPackageName());
                        Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(s.name), i).create().get();
                        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(i, name, service.onBind(i));
                    }
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's permission dialog, answered as the user allowing: the activity that asked gets what it asked for. */
    private void permissions() {
        Activity a = top();
        ShadowActivity.PermissionsRequest asked = a == null ? null : shadowOf(a).getLastRequestedPermission();
        if (asked == null || asked == answered) return;
        answered = asked;
        shadowOf(a.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) results[i] = a.checkSelfPermission(asked.requestedPermissions[i]);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // a screen's part (fragment) that asked along with its activity gets the answer too
        if (a instanceof androidx.fragment.app.FragmentActivity)
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
                f.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** Runs the services the app starts and stops, as the system would: one instance each while it runs. */
    @SuppressWarnings("unchecked")
    private void services() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            if (i.getComponent() == null) continue; // a bind or unbind through a service's filter: bindings() serves those
            ServiceController<? extends Service> c = services.remove(i.getComponent().getClassName());
            if (c != null) heartbeats.remove(c.destroy());
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() == null) continue;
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

    /**
     * Finds a view by id name or by its text, in the top-most window first (a dialog or popup over the top activity),
     * scrolling a list down to it as a person would when it is below the screen.
     */
    public View find(String idOrText) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = findShown(windows.get(i), idOrText);
            if (v != null) return v;
        }
        for (int w = windows.size() - 1; w >= 0; w--) {
            View root = windows.get(w), v;
            List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
            lists(root, lists);
            for (androidx.recyclerview.widget.RecyclerView list : lists) {
                for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
                    list.scrollBy(0, Math.max(1, list.getHeight() / 2));
                    if ((v = findShown(root, idOrText)) != null) return v;
                }
                list.scrollToPosition(0);
            }
        }
        return null;
    }

    /** The top activity's windows, bottom to top: its own, then the dialogs and popups shown over it. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        View decor = top().getWindow().getDecorView();
        List<View> out = new ArrayList<>(List.of(decor));
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View v : new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)))) {
                Context c = v.getContext();
                while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
                if (v != decor && c == top() && v.getVisibility() == View.VISIBLE) out.add(v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** A view by id, else by text, in one window: of several, the first a person sees, else one a swipe brings in. */
    private View findShown(View root, String idOrText) {
        for (boolean byId : new boolean[]{true, false}) {
            List<View> found = new ArrayList<>();
            find(root, idOrText, byId, found);
            for (View v : found) if (seen(v) != null) return v;
            for (View v : found) if (swipeTo(v) && seen(v) != null) return v;
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    private static void lists(View v, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    private static void find(View v, String key, boolean byId, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (byId ? key.equals(idName(v)) : v instanceof TextView && key.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) find(g.getChildAt(i), key, byId, out);
        }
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
        return press(v);
    }

    /** Taps the given view, one of several alike (a list row's button), as tap by id or text does. */
    public AppDriver tap(View v) {
        return press(v);
    }

    /** A finger's press on the view: the click goes to it or the clickable view holding it. */
    private AppDriver press(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        reach(v, target, true);
        target.performClick();
        return waitFor(500);
    }

    public AppDriver type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalStateException("no field '" + id + "'");
        reach(v, v, true);
        ((EditText) v).setText(text);
        return waitFor(200);
    }

    /**
     * What a finger meets: the view (by its own look) must be on the screen with a size, draw something, and be
     * reached by a touch on it, not by a dialog, popup or other view over it; a press (not a swipe) needs the view it
     * works on enabled. Else the run fails, naming the view and the reason.
     */
    private void reach(View v, View target, boolean press) {
        String why = refusal(v, target, press);
        if (why != null)
            throw new IllegalStateException("refused: " + describe(v) + " on " + top().getClass().getSimpleName() + " " + why);
    }

    private String refusal(View v, View target, boolean press) {
        List<View> windows = windows();
        int w = windows.indexOf(v.getRootView());
        if (w < 0 || !v.isShown()) return "is not shown (it or a view holding it is hidden)";
        if (v.getWidth() <= 0 || v.getHeight() <= 0) return "has no size (" + v.getWidth() + "x" + v.getHeight() + " px)";
        for (View a = v; a != null; a = a.getParent() instanceof View ? (View) a.getParent() : null)
            if (a.getAlpha() <= 0f) return "is transparent (alpha 0" + (a == v ? "" : " on " + describe(a)) + ")";
        if (!draws(v) && !overDrawn(v)) return "shows nothing (no text, image, background or child that draws)";
        Rect whole = new Rect();
        if (!v.getGlobalVisibleRect(whole) || whole.width() < v.getWidth() || whole.height() < v.getHeight()) swipeTo(v);
        Rect r = seen(v);
        if (r == null) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            return "is off the screen (at " + at[0] + "," + at[1] + " in a window of " + v.getRootView().getWidth() + "x" + v.getRootView().getHeight() + " px)";
        }
        View cover = null;
        int[] at = new int[2];
        windows.get(w).getLocationOnScreen(at);
        spots:
        for (int i = 0; i < 5; i++) // a finger tries the view's spots, a grid of 5 by 5
            for (int j = 0; j < 5; j++) {
                float x = r.left + (i * 2 + 1) * r.width() / 10f, y = r.top + (j * 2 + 1) * r.height() / 10f;
                View over = windowOver(windows, w, x + at[0], y + at[1]);
                View hit = over != null ? over : hit(windows.get(w), x, y);
                if (over == null && (hit == null || holds(hit, v) || !press && holds(v, hit))) {
                    cover = null;
                    break spots;
                }
                if (cover == null) cover = hit;
            }
        if (cover != null) return "is covered by " + describe(cover);
        if (press && !target.isEnabled()) return target == v ? "is disabled" : "is in " + describe(target) + ", which is disabled";
        return null;
    }

    /** The part of the view the window shows (window coordinates) within the screen, or null when none. */
    private static Rect seen(View v) {
        Rect r = new Rect();
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0 || !v.getGlobalVisibleRect(r)) return null;
        int[] at = new int[2];
        v.getRootView().getLocationOnScreen(at);
        android.util.DisplayMetrics m = v.getResources().getDisplayMetrics();
        Rect screen = new Rect(-at[0], -at[1], m.widthPixels - at[0], m.heightPixels - at[1]);
        return r.intersect(screen) ? r : null;
    }

    /** A person swiping the pagers, scroll views and lists that hold the view until it shows whole; whether any moved. */
    private static boolean swipeTo(View v) {
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        boolean moved = false;
        for (View page = v; page.getParent() instanceof View; page = (View) page.getParent())
            if (page.getParent() instanceof androidx.viewpager.widget.ViewPager) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) page.getParent();
                int at = Math.round((float) page.getLeft() / (pager.getWidth() + pager.getPageMargin()));
                if (at != pager.getCurrentItem() && takesTouches(pager, pager.getWidth() / 2f, pager.getHeight() / 2f)) { // one that swipes
                    pager.setCurrentItem(at, false);
                    moved = true;
                }
            }
        return v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true) || moved;
    }

    /** A window over window w that takes a touch at (x, y) on the screen: a modal one anywhere, another where it lies. */
    private static View windowOver(List<View> windows, int w, float x, float y) {
        for (int i = windows.size() - 1; i > w; i--) {
            View over = windows.get(i);
            int flags = over.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) over.getLayoutParams()).flags : 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) return over;
            int[] at = new int[2];
            over.getLocationOnScreen(at);
            if (x >= at[0] && y >= at[1] && x < at[0] + over.getWidth() && y < at[1] + over.getHeight()) return over;
        }
        return null;
    }

    /** The view a touch at (x, y) in v's coordinates goes to, as ViewGroup dispatches it: top-most child first. */
    private static View hit(View v, float x, float y) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> kids = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) kids.add(g.getChildAt(i));
            java.util.Collections.reverse(kids);
            kids.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View c : kids) {
                if (c.getVisibility() != View.VISIBLE && c.getAnimation() == null) continue;
                float cx = x + g.getScrollX() - c.getX(), cy = y + g.getScrollY() - c.getY();
                if (cx < 0 || cy < 0 || cx >= c.getWidth() || cy >= c.getHeight()) continue;
                View h = hit(c, cx, cy);
                if (h != null) return h;
            }
        }
        return takesTouches(v, x, y) ? v : null;
    }

    /**
     * Whether a view keeps a touch that reaches it at (x, y): clickable, a touch listener, a field, a scroller, or its
     * own onTouchEvent taking the finger's down there.
     */
    private static boolean takesTouches(View v, float x, float y) {
        if (v.isClickable() || v.isLongClickable() || v.isContextClickable()) return true;
        if (v instanceof TextView && ((TextView) v).onCheckIsTextEditor() && v.isEnabled()) return true;
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object li = info.get(v);
            if (li != null) {
                Field touch = li.getClass().getDeclaredField("mOnTouchListener");
                touch.setAccessible(true);
                if (touch.get(li) != null) return true;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Class<?> c = v.getClass(); !framework(c); c = c.getSuperclass())
            try {
                c.getDeclaredMethod("onTouchEvent", android.view.MotionEvent.class);
                long now = android.os.SystemClock.uptimeMillis();
                return v.onTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            } catch (NoSuchMethodException e) {
                // not this class
            }
        return v instanceof android.widget.ScrollView || v instanceof android.widget.HorizontalScrollView || v instanceof AbsListView
                || v instanceof androidx.core.widget.NestedScrollView || v instanceof androidx.recyclerview.widget.RecyclerView
                || v instanceof androidx.viewpager.widget.ViewPager;
    }

    private static boolean framework(Class<?> c) {
        String n = c.getName();
        return n.startsWith("android.") || n.startsWith("androidx.") || n.startsWith("com.google.android.") || n.startsWith("com.android.");
    }

    /** Whether the view draws anything: a word, an image, a background, a child that draws, or its own drawing. */
    private static boolean draws(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        android.graphics.drawable.Drawable bg = v.getBackground();
        if (bg != null && !(bg instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) bg).getAlpha() == 0)) return true;
        if (v.getForeground() != null) return true;
        for (Class<?> c = v.getClass(); !framework(c); c = c.getSuperclass())
            for (String m : new String[]{"onDraw", "dispatchDraw", "draw"})
                try {
                    c.getDeclaredMethod(m, Canvas.class);
                    return true;
                } catch (NoSuchMethodException e) {
                    // not this class
                }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0) return true;
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) if (d != null) return true;
            return v instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) v).getButtonDrawable() != null;
        }
        if (v instanceof android.widget.ImageView) return ((android.widget.ImageView) v).getDrawable() != null;
        if (v instanceof android.webkit.WebView) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (draws(((ViewGroup) v).getChildAt(i))) return true;
            return false;
        }
        return v.getClass() != View.class;
    }

    /** Whether a view that draws nothing lies on a sibling that draws: a touch area over a control (a picker's check box). */
    private static boolean overDrawn(View v) {
        if (!(v.getParent() instanceof ViewGroup)) return false;
        ViewGroup g = (ViewGroup) v.getParent();
        android.graphics.RectF area = new android.graphics.RectF(v.getX(), v.getY(), v.getX() + v.getWidth(), v.getY() + v.getHeight());
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c != v && c.getWidth() > 0 && c.getHeight() > 0 && draws(c)
                    && area.intersects(c.getX(), c.getY(), c.getX() + c.getWidth(), c.getY() + c.getHeight())) return true;
        }
        return false;
    }

    /** Whether v is inside (or is) view h. */
    private static boolean holds(View h, View v) {
        for (View a = v; a != null; a = a.getParent() instanceof View ? (View) a.getParent() : null) if (a == h) return true;
        return false;
    }

    /** A view as a line names it: its id name or words, and its class. */
    private static String describe(View v) {
        String id = idName(v);
        String name = id != null ? id : v instanceof TextView && ((TextView) v).getText().length() > 0 ? "'" + ((TextView) v).getText() + "'" : null;
        if (v.getParent() != null && !(v.getParent() instanceof View)) {
            Object owner = windowOwner(v);
            return "the window of " + (owner != null ? owner.getClass().getName() : v.getClass().getName());
        }
        return (name != null ? name + " " : "") + "(" + v.getClass().getName() + ")";
    }

    /** The dialog (or activity) a window's root view belongs to, or the popup window, where one is known. */
    private static Object windowOwner(View root) {
        for (Class<?> c = root.getClass(); c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                try {
                    if (android.view.Window.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        android.view.Window w = (android.view.Window) f.get(root);
                        if (w != null) return w.getCallback();
                    } else if (f.getType() == android.widget.PopupWindow.class || f.isSynthetic() && f.getName().startsWith("this$")) {
                        f.setAccessible(true);
                        return f.get(root);
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // not readable: unnamed
                }
        return null;
    }

    /** Taps the link (a clickable span) inside a text whose words contain text, as a finger on it would. */
    public AppDriver link(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--)
            if (link(windows.get(i), text)) return waitFor(500);
        throw new IllegalStateException("no link '" + text + "' on " + top().getClass().getSimpleName());
    }

    private boolean link(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class))
                if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().contains(text)) {
                    reach(v, v, true);
                    span.onClick(v);
                    return true;
                }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (link(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Presses a field's keyboard action key: action search, done, go, next or send, or null for the one the field names (done if none). */
    public AppDriver key(String id, String action) {
        View v = find(id);
        if (!(v instanceof TextView)) throw new IllegalStateException("no field '" + id + "'");
        reach(v, v, true);
        int code = action == null ? ((TextView) v).getImeOptions() & EditorInfo.IME_MASK_ACTION
                : List.of("", "", "go", "search", "send", "next", "done").indexOf(action);
        if (code < 0) throw new IllegalArgumentException("unknown key " + action);
        ((TextView) v).onEditorAction(code == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : code);
        return waitFor(500);
    }

    /**
     * Swipes the list or scroll view holding the view (by id or text) on by a screen its size, times times (back if
     * negative); a picker's wheel turns by times values.
     */
    public AppDriver scroll(String idOrText, int times) {
        View v = find(idOrText);
        if (v == null) throw new IllegalStateException("no view '" + idOrText + "' on " + top().getClass().getSimpleName());
        reach(v, v, false);
        int dir = Integer.signum(times);
        View wheel = v;
        while (!(wheel instanceof NumberPicker) && wheel.getParent() instanceof View) wheel = (View) wheel.getParent();
        if (wheel instanceof NumberPicker) v = wheel;
        while (!(v instanceof NumberPicker) && !v.canScrollVertically(dir) && !v.canScrollHorizontally(dir) && v.getParent() instanceof View)
            v = (View) v.getParent();
        if (v instanceof NumberPicker) {
            NumberPicker p = (NumberPicker) v;
            int old = p.getValue();
            p.setValue(Math.max(p.getMinValue(), Math.min(p.getMaxValue(), old + times)));
            if (shadowOf(p).getOnValueChangeListener() != null) shadowOf(p).getOnValueChangeListener().onValueChange(p, old, p.getValue());
        } else if (v.canScrollHorizontally(dir)) v.scrollBy(times * v.getWidth(), 0);
        else if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(times * v.getHeight());
        else v.scrollBy(0, times * v.getHeight());
        return waitFor(500);
    }

    /**
     * The person allows in the system's dialog: grants the permissions named (android.permission.NAME, or all the
     * manifest asks for when none), and those the top activity asks for now, answering its request (and its fragments').
     */
    public AppDriver allow(String... names) {
        Application app = RuntimeEnvironment.getApplication();
        List<String> perms = new ArrayList<>();
        for (String n : names) perms.add(n.contains(".") ? n : "android.permission." + n);
        if (perms.isEmpty())
            try {
                perms.addAll(List.of(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions));
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        shadowOf(app).grantPermissions(perms.toArray(new String[0]));
        permissions();
        return waitFor(500);
    }

    /** Closes the app's screens, as a person leaving the app does, and opens the launcher again (the process stays). */
    public AppDriver restart() {
        for (int i = stack.size() - 1, top = i; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            c.get().finish();
            (i == top ? c.pause().stop() : c).destroy();
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return launch();
    }

    /** The phone's back key: down and up to the top-most window that takes keys (a dialog or popup over the screen first). */
    public AppDriver back() {
        List<View> windows = windows();
        View w = windows.get(0);
        for (int i = windows.size() - 1; i > 0 && w == windows.get(0); i--) {
            View over = windows.get(i);
            int flags = over.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) over.getLayoutParams()).flags : 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) w = over;
        }
        long now = android.os.SystemClock.uptimeMillis();
        w.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
        w.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
        return waitFor(500);
    }

    /** The texts the screen shows, one "id: text" line each, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) collect(w, out);
        return out;
    }

    private void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (((TextView) v).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod)
                t = ((TextView) v).getTransformationMethod().getTransformation(t, v).toString(); // as the screen shows it
            if (t != null && t.length() > 0) out.add((idName(v) == null ? "" : idName(v) + ": ") + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Saves a PNG of the top activity's window with the windows over it, each over a dimmed screen where its gravity puts it. */
    public File screenshot(File file) throws IOException {
        List<View> windows = windows();
        View decor = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View w : windows.subList(1, windows.size())) {
            canvas.drawColor(0x66000000);
            int gravity = w.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) w.getLayoutParams()).gravity : 0;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK, free = bitmap.getHeight() - w.getHeight();
            canvas.save();
            canvas.translate((bitmap.getWidth() - w.getWidth()) / 2f, vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? free : free / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * One step as the start command takes it: tap:X[@NEAR], type:ID=TEXT, code:ID=PHONE (the last SMS code sent), link:TEXT,
     * key:ID[=ACTION], scroll:X[=TIMES], hold:X=MS, allow[:PERMISSION,...], back, restart, wait:MS.
     */
    public AppDriver step(String step) {
        if (step.startsWith("tap:")) {
            int at = step.indexOf('@'); // tap:X@NEAR, the X beside NEAR where several rows show X
            return at < 0 ? tap(step.substring(4)) : tapBeside(step.substring(at + 1), step.substring(4, at));
        }
        if (step.startsWith("link:")) return link(step.substring(5));
        if (step.startsWith("key:")) {
            int eq = step.indexOf('=');
            return eq < 0 ? key(step.substring(4), null) : key(step.substring(4, eq), step.substring(eq + 1));
        }
        if (step.startsWith("scroll:")) {
            int eq = step.indexOf('=');
            return eq < 0 ? scroll(step.substring(7), 1) : scroll(step.substring(7, eq), Integer.parseInt(step.substring(eq + 1)));
        }
        if (step.equals("allow")) return allow();
        if (step.startsWith("allow:")) return allow(step.substring(6).split(","));
        if (step.equals("restart")) return restart();
        if (step.startsWith("type:")) {
            int eq = step.indexOf('=');
            return type(step.substring(5, eq), step.substring(eq + 1));
        }
        if (step.startsWith("code:")) {
            int eq = step.indexOf('=');
            return type(step.substring(5, eq), appserver.AppServer.lastCode(step.substring(eq + 1)));
        }
        if (step.startsWith("hold:")) {
            int eq = step.indexOf('=');
            return hold(step.substring(5, eq), Long.parseLong(step.substring(eq + 1)));
        }
        if (step.equals("back")) return back();
        if (step.startsWith("wait:")) return waitFor(Long.parseLong(step.substring(5)));
        throw new IllegalArgumentException("unknown step " + step);
    }

    /** Presses a view (by id name or text) for ms of clock time and lets go, as a finger would; the microphone records meanwhile. */
    public AppDriver hold(String idOrText, long ms) {
        View v = find(idOrText);
        if (v == null) throw new IllegalStateException("no view '" + idOrText + "' on " + top().getClass().getSimpleName());
        reach(v, v, true);
        long down = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        microphone(v, ms);
        waitFor(ms);
        long up = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, x, y, 0));
        return waitFor(500);
    }

    /**
     * The phone's microphone: Robolectric's MediaRecorder writes no sound, so a recorder the held view runs gets ms of
     * recording (silent AMR-NB frames, 20 ms each) at the output file the app asked for.
     */
    private static void microphone(View v, long ms) {
        for (Class<?> c = v.getClass(); c != View.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() != android.media.MediaRecorder.class) continue;
                try {
                    f.setAccessible(true);
                    android.media.MediaRecorder r = (android.media.MediaRecorder) f.get(v);
                    String path = r == null ? null : shadowOf(r).getOutputPath();
                    if (path == null || new File(path).length() > 0) continue;
                    try (FileOutputStream out = new FileOutputStream(path)) {
                        out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
                        byte[] frame = new byte[13]; // mode 0 (4.75 kbit/s): header and 12 bytes of silence
                        frame[0] = 0x04;
                        for (long t = 0; t < ms; t += 20) out.write(frame);
                    }
                } catch (ReflectiveOperationException | IOException e) {
                    throw new IllegalStateException(e);
                }
            }
    }
}
