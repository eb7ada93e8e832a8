/*
 * Turns each HTTP reply into calls on many empty hooks, which subclasses override as they need.
 * convertResponse reads the raw body as text, onSuccess parses it with fastjson and passes its
 * parts to the hooks, and onError handles a failed request. Every code-and-message hook runs
 * before the code is checked, so a hook such as onFail also sees code 1 and must test the code
 * itself.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import app.util.UserSession;
import okhttp3.ResponseBody;

/**
 * Reads the {code, msg, data} envelope. Every response goes to the body and (code, msg) hooks;
 * code 1 also sends the body to onSuccessBody/onBodyReceived and data to the data hooks, and 2001/2011 (login expired)
 * logs out and opens the login screen. A request that gets no answer sends its error to the failure hooks.
 */
public abstract class JsonCallback extends AbsCallback<String> {

    /**
     * The context is not kept, so the constructor has no effect.
     */
    public JsonCallback(Context context) {
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body becomes an empty string, which onSuccess then drops.
        return body == null ? "" : body.string();
    }

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        JSONObject o = TextUtils.isEmpty(body) ? null : JSON.parseObject(body);
        // An empty body fires no hook at all, not even a failure hook, so a caller waiting on one
        // gets no answer.
        if (o == null) return;
        // fastjson's getIntValue gives 0 when code is absent, so such a reply reaches only the
        // hooks above the code checks.
        int code = o.getIntValue("code");
        String msg = o.getString("msg");
        // data is read as text even when it is a nested object, so data hooks parse it again, as
        // the presenters do with JSON.parseObject.
        String data = o.getString("data");
        convertResponse(body);
        onResponse(body);
        onBody(body);
        onResponseBody(body);
        onLoginSuccess(body);
        onDataLoaded(body);
        onMessage(msg);
        onCache(msg);
        onError(code, msg);
        onResult(code, msg);
        onFailure(code, msg);
        onFail(code, msg);
        onFailed(code, msg);
        onStatus(code, msg);
        onReturnCode(code, msg);
        onError4(code, msg);
        onError5(code, msg);
        // Only code 1 reaches the data hooks; onSuccess(data) here is the String overload, not the
        // OkGo entry point.
        if (code == 1) {
            onSuccessBody(body);
            onBodyReceived(body);
            onSuccess(data);
            onData(data);
            onResult(data);
            onComplete(data);
            onDone(data);
            onEmpty(data);
            onText(data);
            onStart(data);
            onFinish(data);
            onFinish2(data);
            onSuccessMessage(data);
            onSuccessMsg(data);
            onBound(data);
            return;
        }
        // Expiry handling runs after the generic hooks have already seen 2001 or 2011, and the
        // toast is skipped when msg is empty.
        if (code == 2001 || code == 2011) {
            if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
            UserSession.logout();
            UserSession.goToLogin();
        }
    }

    @Override
    public void onError(Response<String> response) {
        // With no exception the message is empty; an exception without a message gives the text
        // "null" through String.valueOf.
        String msg = response.getException() == null ? "" : String.valueOf(response.getException().getMessage());
        onFailure(msg);
        onError(msg);
    }

    public void convertResponse(String body) {}
    public void onResponse(String body) {}
    public void onBody(String body) {}
    public void onResponseBody(String body) {}
    public void onSuccessBody(String body) {}
    public void onBodyReceived(String body) {}
    public void onLoginSuccess(String body) {}
    public void onDataLoaded(String body) {}
    public void onMessage(String msg) {}
    public void onCache(String msg) {}
    public void onError(int code, String msg) {}
    public void onResult(int code, String msg) {}
    public void onFailure(int code, String msg) {}
    public void onFail(int code, String msg) {}
    public void onFailed(int code, String msg) {}
    public void onStatus(int code, String msg) {}
    public void onReturnCode(int code, String msg) {}
    public void onError4(int code, String msg) {}
    public void onError5(int code, String msg) {}
    public void onSuccess(String data) {}
    public void onData(String data) {}
    public void onResult(String data) {}
    public void onComplete(String data) {}
    public void onDone(String data) {}
    public void onEmpty(String data) {}
    public void onText(String data) {}
    public void onStart(String data) {}
    public void onFinish(String data) {}
    public void onFinish2(String data) {}
    public void onSuccessMessage(String data) {}
    public void onSuccessMsg(String data) {}
    public void onBound(String data) {}
    /**
     * These two hooks run only from onError(Response) and get no code.
     */
    public void onFailure(String msg) {}
    public void onError(String msg) {}
}
