// Stand-in for Luban (top.zibin.luban): on a worker thread, each image over ignoreBy KB that the filter
// accepts is decoded at a reduced sample size and saved as a JPEG in the target folder; others are
// handed back as they are. Callbacks run on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) { this.context = context; }

        public <T> Builder load(List<T> list) {
            for (T t : list) files.add(t instanceof File ? (File) t : new File(String.valueOf(t)));
            return this;
        }

        public Builder ignoreBy(int kb) { ignoreKb = kb; return this; }

        public Builder setTargetDir(String dir) { targetDir = dir; return this; }

        public Builder filter(CompressionPredicate p) { filter = p; return this; }

        public Builder setCompressListener(OnCompressListener l) { listener = l; return this; }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (File f : files) {
                main.post(() -> { if (listener != null) listener.onStart(); });
                // Each file gets its own thread, so results can arrive in any order; Luban
                // compresses them one after another on a serial executor.
                new Thread(() -> {
                    try {
                        File out = compress(f);
                        main.post(() -> { if (listener != null) listener.onSuccess(out); });
                    } catch (Exception e) {
                        main.post(() -> { if (listener != null) listener.onError(e); });
                    }
                }).start();
            }
        }

        private File compress(File f) throws Exception {
            if (filter != null && !filter.apply(f.getPath()) || f.length() <= ignoreKb * 1024L) return f;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), o);
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1280) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            Bitmap b = BitmapFactory.decodeFile(f.getPath(), o);
            if (b == null) throw new IllegalArgumentException("not an image: " + f);
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream s = new FileOutputStream(out)) {
                b.compress(Bitmap.CompressFormat.JPEG, 60, s);
            }
            b.recycle();
            return out;
        }
    }
}
