package handler;

import com.takiku.im_lib.interceptor.Interceptor;

/** Passes the frames that are bare message heads (pushes, receipts, heartbeat answers) to the listener. */
public class PushHandler implements Interceptor {
    public interface HeadListener {
        void onMessage(String msg);
    }

    private final HeadListener listener;

    public PushHandler(HeadListener listener) {
        this.listener = listener;
    }

    @Override
    public void intercept(String message) {
        if (!MessageHandler.isMessage(message)) listener.onMessage(message);
    }
}
