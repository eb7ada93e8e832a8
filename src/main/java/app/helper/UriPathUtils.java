/*
 * Resolves a content Uri to a file path by querying the resolver's DATA column, with two variants
 * that differ in how they report failure, plus a fixed pictures directory path.
 */
package app.helper;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

public class UriPathUtils {

    /**
     * Computed once when the class loads, and ends in a slash so file names can be appended
     * directly.
     */
    public static final String PHOTO_DIRECTORY
            = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/PartTimeJobMoney/";


    /**
     * 查询 uri 对应的文件路径（_data 列），查询失败时返回空串。
     */
    @SuppressLint("Range")
    public static String getPathFromUri(Uri uri, Context context) {
        // A null uri gives null, a null cursor gives "", and a missing column or empty result
        // makes getString throw, which is caught and also gives "".
        if (uri == null) {
            return null;
        }
        String[] proj = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        String path = "";
        if (cursor != null) {
            cursor.moveToFirst();
            try {
                int columnIndex = cursor.getColumnIndex(proj[0]); // 这里可能返回-1
                path = cursor.getString(columnIndex);
            } catch (Exception e) {
                path = "";
            } finally {
                cursor.close();
            }
        }

        return path;
    }


    public static String getContentPath(Uri uri, Context context) {
        String path = null;
        // Only content-scheme URIs are queried; file and other schemes return null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            //content://开头的uri
            String[] pathCols = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, pathCols, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws when the column is absent; that exception
                        // is not caught here, but the finally block still closes the cursor.
                        int columnIndex = cursor.getColumnIndexOrThrow(pathCols[0]);
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }

        }

        return path;
    }

}
