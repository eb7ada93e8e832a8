/*
 * Builds video thumbnails off the main thread and hands them back through a callback.
 * loadThumbnail starts a ThumbnailTask on AsyncTask's thread pool. The task looks for a cached PNG
 * named after the file, minus its extension, under EmoticonConstants.thumbnailDir; otherwise it
 * grabs a frame with extractVideoThumbnail and passes it to BitmapUtils.saveBitmap. onPostExecute
 * then hands the result, possibly null, to the ThumbnailCallback on the main thread; the shared
 * instance is created eagerly in a static field.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import constants.EmoticonConstants;

public class ThumbnailLoader {

    public static ThumbnailLoader instance = new ThumbnailLoader();

    public static ThumbnailLoader getInstance() {
        return instance;
    }

    public void loadThumbnail(String fileName, String data, ImageView iv, int width, int height, ThumbnailCallback callback) {
        ThumbnailTask task = new ThumbnailTask(fileName, data, iv, width, height, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * createVideoThumbnail grabs a frame at the given kind's size; extractThumbnail then
     * centre-crops and scales it to width by height, and OPTIONS_RECYCLE_INPUT recycles the
     * intermediate frame. A null frame stays null.
     */
    public final Bitmap extractVideoThumbnail(String mFilePath, int width, int height, int kind) {

        Bitmap bitmap = null;
        bitmap = ThumbnailUtils.createVideoThumbnail(mFilePath, kind);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

        return bitmap;
    }

    public class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {

        public String fileName;
        public String imageUrl;
        public ImageView imageView;
        public int width;
        public int height;
        public ThumbnailCallback callback;

        public ThumbnailTask(String fileName, String imageUrl, ImageView imageView, int width, int height, ThumbnailCallback callback) {
            // 去掉扩展名，作为缓存文件名
            int index = fileName.lastIndexOf('.');
            // "clip.mp4" becomes "clip" and "a.b.mp4" becomes "a.b"; a name without a dot is kept
            // whole.
            if (index > -1 && index < fileName.length())
                fileName = fileName.substring(0, index);
            this.fileName = fileName;
            this.imageUrl = imageUrl;
            this.imageView = imageView;
            this.width = width;
            this.height = height;
            this.callback = callback;
        }

        @Override
        public Bitmap doInBackground(Void... params) {

            Bitmap bitmap = null;
            // A null or empty source skips all work, and the callback receives null.
            if (!TextUtils.isEmpty(imageUrl)) {
                File dir = new File(EmoticonConstants.thumbnailDir, fileName + ".png");
                if (dir.exists() && dir.isFile()) {
                    bitmap = BitmapFactory.decodeFile(dir.getPath());
                    // A cache file that exists but fails to decode is rebuilt from the video, and
                    // the result goes to ImageCache keyed by the source rather than back to disk.
                    if (bitmap == null) {
                        bitmap = extractVideoThumbnail(imageUrl, width, height, MediaStore.Images.Thumbnails.MICRO_KIND);
                        ImageCache.getInstance().put(imageUrl, bitmap);
                    }
                } else {
                    bitmap = extractVideoThumbnail(imageUrl, width, height, MediaStore.Images.Thumbnails.MICRO_KIND);
                    if (bitmap != null) {
                        // Only a non-null frame is saved, so a failed extraction leaves nothing to
                        // find on the next load and is tried again then.
                        BitmapUtils.saveBitmap(bitmap, fileName);
                    }
                }
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread and needs a non-null callback, which receives the source and
            // view along with the bitmap so the receiver can match them up.
            callback.onThumbnailReady(imageUrl, imageView, bitmap);
        }
    }

    public interface ThumbnailCallback {
        void onThumbnailReady(String data, ImageView iv, Bitmap bitmap);
    }
}
