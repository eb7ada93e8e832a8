/*
 * Writes and reads bitmaps on disk. saveBitmap stores a PNG under the shared thumbnail directory.
 * decodeSampledBitmap reads an image file at reduced size in two passes: first for bounds only,
 * then with the chosen sample size.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import constants.EmoticonConstants;

public class BitmapUtils {

    /** Caches a video thumbnail as thumbnailDir/fileName.png, where ThumbnailLoader looks first. */
    public static void saveBitmap(Bitmap bitmap, String fileName) {
        if (bitmap == null) return;
        File file = new File(EmoticonConstants.thumbnailDir, fileName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
        }
    }

    /** Decodes the file scaled down by a power of two to about reqWidth x reqHeight. */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the halved size still covers both targets. For example,
        // 4000x3000 with a 1000x700 target gives sample 4, about 1000x750. A zero or negative
        // target keeps the sample at 1.
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
