package handler;

import com.alibaba.fastjson.JSON;
import com.takiku.im_lib.interceptor.Interceptor;

/** Passes the frames that are whole messages (a JSON object with a head) to the listener. */
public class MessageHandler implements Interceptor {
    public interface MessageListener {
        void onMessage(String msg);
    }

    private final MessageListener listener;

    public MessageHandler(MessageListener listener) {
        this.listener = listener;
    }

    static boolean isMessage(String msg) {
        return JSON.parseObject(msg).containsKey("head");
    }

    @Override
    public void intercept(String message) {
        if (isMessage(message)) listener.onMessage(message);
    }
}
