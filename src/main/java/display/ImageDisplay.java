package display;

import android.content.Context;

/** Holder of the image option sets (placeholder, size, decoration builder). */
public class ImageDisplay {
    public abstract static class Options {
        protected Options(Context context) {
        }
    }
}
