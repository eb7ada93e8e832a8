/*
 * Drives one scripted run of the app under Robolectric and prints what each screen shows. run()
 * starts the server through AppDriver, fills a fake media store, launches the app, then performs
 * each ';'-separated step from start.steps. After the launch and after each step it calls show,
 * which prints the top screen's class, its texts, any new toast, and what app.screenshot returns.
 * Gallery is a ContentProvider that serves the photo and video files written by fill(), so fill()
 * must run before the app reads the gallery. The server is stopped in a finally block even if a
 * step throws.
 */
package com.telsano.kuaijianzhi.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The start command's run (not a unit test: surefire's includes don't name it). Starts the server stand-ins in the
 * run, where the app talks to them, with a start page of 3 seconds; fills the phone's gallery; opens the launcher, then
 * does the steps of system property start.steps (separated by ';'), printing the screen's texts and the toast shown
 * since the last print and saving a PNG after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Number of toasts already reported; show compares ShadowToast.shownToastCount() against it,
     * so each batch of new toasts is reported once, as the single line for AppDriver.toast().
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        // Keeps any startPage given on the command line and defaults it to "3" only when it is
        // unset, before the server is started.
        System.setProperty("appserver.startPage", System.getProperty("appserver.startPage", "3"));
        appserver.AppServer server = AppDriver.server();
        try {
            Gallery.fill();
            File dir = new File(System.getProperty("start.out", "target/start"));
            AppDriver app = new AppDriver().launch().waitFor(3000);
            show(app, "start", new File(dir, "step-00.png"));
            String steps = System.getProperty("start.steps", "").trim();
            int n = 0;
            // A blank start.steps gives no steps, because "".split(";") would yield one empty
            // step. Steps are trimmed and numbered from 1, so the third step saves step-03.png
            // while the launch screen is step-00.png.
            for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
                n++;
                app.step(step.trim()).waitFor(1500);
                show(app, step.trim(), new File(dir, String.format("step-%02d.png", n)));
            }
        } finally {
            // Stopping here means a failing step or screenshot still shuts the server down.
            server.stop();
        }
    }

    private void show(AppDriver app, String step, File png) throws Exception {
        System.out.println("== " + step + " -> " + app.top().getClass().getName());
        for (String t : app.texts()) System.out.println("   " + t);
        // Only a count above the remembered one means a new toast. For example, a count of 2
        // against toasts = 1 prints one line and sets toasts to 2.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   [toast " + AppDriver.toast() + "]");
        }
        System.out.println("   [screenshot " + app.screenshot(png) + "]");
    }

    /** The phone's media store (gallery) as the picture picker reads it: a PNG photo and a 3-second video. */
    public static class Gallery extends ContentProvider {
        public static File photo, video;

        /** Puts a photo (drawn here) and a short video in the phone's storage and serves them as its media store. */
        public static void fill() throws IOException {
            // The external files directory is created if missing; the writes below would throw if
            // it could not be.
            File dcim = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
            dcim.mkdirs();
            photo = new File(dcim, "photo.png");
            Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.rgb(80, 160, 220));
            Paint p = new Paint();
            p.setColor(Color.rgb(250, 200, 60));
            c.drawCircle(128, 128, 80, p);
            try (FileOutputStream o = new FileOutputStream(photo)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
            video = new File(dcim, "video.mp4");
            try (FileOutputStream o = new FileOutputStream(video)) { o.write(new byte[1024]); }
            // The video holds only 1024 zero bytes, so its size and duration come entirely from
            // these shadow entries; "3000" matches the duration column that query returns.
            for (int key : new int[]{18, 19, 9}) ShadowMediaMetadataRetriever.addMetadata(video.getPath(), key, key == 9 ? "3000" : "256"); // width, height, duration
            // 1,500,000 µs is half of the 3000 ms duration; both frames reuse the photo's bitmap.
            for (long us : new long[]{0, 1_500_000}) ShadowMediaMetadataRetriever.addFrame(video.getPath(), us, b); // its start and middle frames
            Robolectric.setupContentProvider(Gallery.class, "media");
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A null projection returns every column listed here.
            String[] cols = projection != null ? projection : new String[]{"_id", "_data", "mime_type", "width", "height", "duration", "_size",
                    "bucket_display_name", "_display_name", "bucket_id", "date_added", "orientation", "count"};
            MatrixCursor c = new MatrixCursor(cols);
            // If any selection argument is "1" or "3", only the matching kinds are returned;
            // otherwise both files are. For example, {"1"} gives only the photo row, while null or
            // {"1","3"} give both rows.
            List<String> types = args == null ? List.of() : List.of(args); // media_type 1: images, 3: videos
            boolean some = types.contains("1") || types.contains("3");
            for (File f : new File[]{photo, video}) {
                if (f == null) continue; // a gallery with a photo only
                boolean isVideo = f == video;
                if (some && !types.contains(isVideo ? "3" : "1")) continue;
                Object[] row = new Object[cols.length];
                for (int i = 0; i < cols.length; i++)
                    switch (cols[i]) {
                        case "_id": row[i] = isVideo ? 2 : 1; break;
                        case "_data": row[i] = f.getPath(); break;
                        case "mime_type": row[i] = isVideo ? "video/mp4" : "image/png"; break;
                        case "_display_name": row[i] = f.getName(); break;
                        case "bucket_display_name": row[i] = "Camera"; break;
                        case "bucket_id": row[i] = 7; break;
                        case "_size": row[i] = f.length(); break;
                        case "width": case "height": row[i] = 256; break;
                        case "duration": row[i] = isVideo ? 3000 : 0; break;
                        case "orientation": row[i] = 0; break;
                        // Seconds since the epoch, as date_added is read.
                        case "date_added": row[i] = System.currentTimeMillis() / 1000; break;
                        // Covers "count" and any other column not named above.
                        default: row[i] = 1;
                    }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
            String limit = args == null ? null : args.getString("android:query-arg-sql-limit");
            // A limit not ending in "offset 0" is treated as a later page and answered with an
            // empty cursor, so a paging reader stops after one page. For example, "20 offset 0"
            // gets the rows and "20 offset 20" gets none. Otherwise the call delegates with the
            // bundle's selection and its arguments, without a sort order.
            return limit != null && !limit.endsWith("offset 0") ? new MatrixCursor(projection)
                    : query(uri, projection, args == null ? null : args.getString("android:query-arg-sql-selection"),
                    args == null ? null : args.getStringArray("android:query-arg-sql-selection-args"), null);
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * The gallery is read-only: inserts, deletes and updates change nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
