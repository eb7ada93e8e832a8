package handler;

import com.takiku.im_lib.call.ReconnectListener;

/** Waits one base interval more before each further reconnect attempt. */
public class DefaultReconnectListener implements ReconnectListener {
    @Override
    public long delayMillis(int attempt, int baseInterval) {
        return (long) baseInterval * attempt;
    }
}
