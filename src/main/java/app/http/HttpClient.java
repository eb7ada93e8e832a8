/*
 * Sends every request the app makes through one shared instance. The base URL and the token are
 * read from SPUtils on each call, so a new config or a new login takes effect on the next request.
 * Results and any loading UI come only from the Callback passed in.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

/**
 * 接口请求：JSON 请求体以 POST 发往 baseUrl + path，带 token 请求头。
 */
public class HttpClient {
    /**
     * Created eagerly when the class loads. getInstance and instance() both return this same
     * object.
     */
    public static final HttpClient instance = new HttpClient();

    public static HttpClient getInstance() {
        return instance;
    }

    public static HttpClient instance() {
        return instance;
    }

    /**
     * The apiUrl of the server config (UserSession.saveConfig); before the first config, the system property app.baseUrl.
     */
    public String getBaseUrl() {
        // An empty stored value falls back to the system property. If that is also unset, the base
        // URL is empty and the request goes to the path alone.
        String url = SPUtils.getInstance().getString("APiUrlValue", "");
        return TextUtils.isEmpty(url) ? System.getProperty("app.baseUrl", "") : url;
    }

    public void post(Context context, String path, String json, Callback<String> callback) {
        // Tagging with the Context groups requests under it, so OkGo can cancel them by that tag.
        // A null json is sent as an empty body, and a missing token is sent as an empty header.
        OkGo.<String>post(getBaseUrl() + path).tag(context)
                .headers("token", SPUtils.getInstance().getString("token", ""))
                .upJson(json == null ? "" : json).execute(callback);
    }

    // The other verbs are the same request; the loading ones get their loading UI from the callback.
    public void get(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void request(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void postJson(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void submit(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void postWithLoading(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void query(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void submitWithLoading(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void submitLoading(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void postLoading(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void postSilently(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void requestWithLoading(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void requestLoading(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void postWithPopup(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void postWithDialog(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void getWithLoading(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void fetch(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void send(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void put(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    /**
     * put and delete also send a POST, so the server tells actions apart only by the path.
     */
    public void delete(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void postLogin(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void requestJson(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void postSecure(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
    public void postLoadingWithBody(Context c, String p, String j, Callback<String> cb) { post(c, p, j, cb); }
}
