package callback;

import android.os.Handler;

import com.takiku.im_lib.entity.base.Response;

import java.io.IOException;

import call.Call;
import call.HttpCallback;

/** Hands the outcome of an IM call to the wrapped callback on the handler's thread. */
public class MainThreadCallback implements HttpCallback {
    private final HttpCallback callback;
    private final Handler handler;

    public MainThreadCallback(HttpCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(() -> callback.onFailure(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        handler.post(() -> callback.onResponse(call, response));
    }
}
