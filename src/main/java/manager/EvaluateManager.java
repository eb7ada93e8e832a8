package manager;

import com.lzy.okgo.OkGo;

/** Cancels the file download in progress (downloads run through OkGo). */
public class EvaluateManager {
    private static final EvaluateManager INSTANCE = new EvaluateManager();

    public static EvaluateManager getInstance() {
        return INSTANCE;
    }

    public void cancel() {
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
    }
}
