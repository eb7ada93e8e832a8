package manager;

import android.app.Application;

import com.lzy.okgo.OkGo;

import java.util.concurrent.TimeUnit;

import netconfig.HttpConfig;

/** Timeouts for the file downloads and cancelling the one in progress (downloads run through OkGo). */
public class EvaluateManager {
    private static final EvaluateManager INSTANCE = new EvaluateManager();

    public static EvaluateManager getInstance() {
        return INSTANCE;
    }

    private HttpConfig.Options options;

    public static EvaluateManager with(Application app) {
        return INSTANCE;
    }

    public EvaluateManager setConfig(HttpConfig.Builder builder) {
        options = builder.getOptions();
        return this;
    }

    /** Puts the configured timeouts on the client the downloads run on. */
    public void init() {
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .connectTimeout(options.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(options.getReadTimeout(), TimeUnit.MILLISECONDS).build());
    }

    public void cancel() {
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
    }
}
