package util;

import android.content.Context;

/** Fetches the device's advertising ids (OAID) with the cert saved from /config/getOaidCert. */
public class SdkInit {
    public interface Listener {
        void onIds(String ids);
    }

    private final Listener listener;

    public SdkInit(Listener listener) {
        this.listener = listener;
    }

    /** No OAID provider is linked in this build, so the ids come back empty, as on an unsupported device. */
    public void init(Context context) {
        if (listener != null) listener.onIds("");
    }
}
