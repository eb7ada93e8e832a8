package app.image;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.BitmapUtils;

/** Loads local images scaled to a cell size on a background thread, with a memory cache by path. */
public class BitmapLoader {

    public interface BitmapLoadCallback {
        void onLoadComplete(Bitmap bitmap, String path);
    }

    private static final BitmapLoader INSTANCE = new BitmapLoader();
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public static BitmapLoader getInstance() {
        return INSTANCE;
    }

    /** Returns the cached bitmap, or null and delivers it later through the callback on the main thread. */
    public Bitmap load(final String path, Point size, final BitmapLoadCallback callback) {
        Bitmap cached = cache.get(path);
        if (cached != null) return cached;
        final int w = size.x, h = size.y;
        executor.execute(() -> {
            final Bitmap bitmap = BitmapUtils.decodeSampledBitmap(path, w, h);
            if (bitmap != null) cache.put(path, bitmap);
            main.post(() -> callback.onLoadComplete(bitmap, path));
        });
        return null;
    }
}
