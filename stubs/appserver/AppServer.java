// Stands in for the app's HTTP server: dispatches the app's API paths to handlers working on an in-memory Store.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class AppServer {
    interface Api { Object call(Req r); }

    /** An error envelope: code != 1 with a message the app shows. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(0, msg); }
    }

    /** One request: its params (JSON body, form or query, `param` unwrapped), uploaded files and caller. */
    static class Req {
        String path;
        JSONObject p = new JSONObject();
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        Store.User user;

        String s(String... keys) {
            for (String k : keys) { String v = p.getString(k); if (v != null && !v.isEmpty()) return v; }
            return "";
        }
        int i(String key, int def) {
            try { String v = s(key); return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }
        java.math.BigDecimal d(String key) {
            try { return new java.math.BigDecimal(s(key)); } catch (NumberFormatException e) { throw new Fail("金额格式不正确"); }
        }
        Store.User need() {
            if (user == null) throw new Fail(2001, "请先登录");
            return user;
        }
    }

    static final Map<String, String> CODES = new ConcurrentHashMap<>();

    final Store st = new Store();
    final Map<String, Api> api = new HashMap<>();
    private HttpServer hs;

    public static AppServer start(int port) throws IOException {
        AppServer s = new AppServer();
        Accounts.register(s);
        Tasks.register(s);
        Money.register(s);
        Publish.register(s);
        Messages.register(s);
        Profile.register(s);
        Rewards.register(s);
        Invites.register(s);
        Preferred.register(s);
        s.hs = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.hs.createContext("/", s::handle);
        s.hs.setExecutor(Executors.newCachedThreadPool());
        s.hs.start();
        s.st.base = s.baseUrl();
        return s;
    }

    public int port() { return hs.getAddress().getPort(); }

    public String baseUrl() { return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port(); }

    public void stop() { hs.stop(0); }

    /** Sets the clock the clock-in challenge and the once-a-day withdrawal read (null: the system clock). */
    public void clock(java.time.Clock c) { st.clock = c == null ? java.time.Clock.systemDefaultZone() : c; }

    /** The last SMS code sent to a phone. */
    public static String lastCode(String phone) { return CODES.get(phone); }

    /** The feedback users sent (userId, content, imgKeys, contacts), as the server's staff reads it. */
    public java.util.List<JSONObject> feedback() { synchronized (st) { return new java.util.ArrayList<>(st.feedback); } }

    public static void main(String[] args) throws IOException {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("App server at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                byte[] f = st.files.get(path.substring(7));
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, "application/octet-stream");
                return;
            }
            Req r = new Req();
            r.path = path;
            form(r, ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) multipart(r, body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else if (ct.startsWith("application/x-www-form-urlencoded")) form(r, new String(body, StandardCharsets.UTF_8));
            else json(r, new String(body, StandardCharsets.UTF_8));
            if (r.p.containsKey("param")) json(r, r.p.getString("param"));
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (st) {
                r.user = st.byToken(token);
                Api a = api.get(path);
                JSONObject env = new JSONObject(true);
                if (a == null) {
                    env.put("code", 404);
                    env.put("msg", "no such path " + path);
                } else try {
                    Object data = a.call(r);
                    env.put("code", 1);
                    env.put("msg", "success");
                    env.put("data", data == null ? new JSONObject() : data);
                } catch (Fail f) {
                    env.put("code", f.code);
                    env.put("msg", f.getMessage());
                }
                send(ex, 200, JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    private static void json(Req r, String s) {
        s = s == null ? "" : s.trim();
        if (s.startsWith("{")) r.p.putAll(JSON.parseObject(s));
    }

    private static void form(Req r, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) r.p.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
        }
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (IOException e) { return s; }
    }

    /** Splits a multipart body into fields (params) and files. */
    private static void multipart(Req r, byte[] b, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = find(b, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = find(b, sep, start);
            if (next < 0) break;
            int headEnd = find(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] part = java.util.Arrays.copyOfRange(b, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) { r.files.put(name, part); r.fileNames.put(name, file); }
            else if (name != null) r.p.put(name, new String(part, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int find(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
