package compress;

import android.content.Context;

import java.io.File;

/** Result of an image compression: the compressed file. */
public interface CompressCallback {
    void onCompressed(Context context, File file);
}
