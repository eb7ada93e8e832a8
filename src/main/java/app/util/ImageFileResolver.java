/*
 * Turns a list of path strings into File objects on background AsyncTasks and hands each one to a
 * callback on the main thread. resolveFiles starts one FileLoadTask per path, always with flag
 * true, and wraps the caller's callback so that a null callback is ignored. Empty paths produce no
 * callback, so the caller can get fewer callbacks than paths.
 */
package app.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.weltevia.kuaijianzhi.R;

import java.io.File;
import java.util.List;

public class ImageFileResolver {
    /**
     * 解析处理一个文件list，内部包含多线程异步处理
     *
     * @param paths 多线程异步执行的异步参数列表
     */
    public static void resolveFiles(Context context, List<String> paths, final FileCallback callback) {
        // A null list shows an error toast; an empty list does nothing and never calls back.
        if (paths == null) {
            Toast.makeText(context, R.string.picker_image_error, Toast.LENGTH_LONG).show();
            return;
        }
        for (final String path : paths) {
            new FileLoadTask(context, true, path, new FileCallback() {
                @Override
                public void onFileReady(File file, boolean flag) {
                    if (callback != null) {
                        callback.onFileReady(file, flag);
                    }
                }
            }).execute();
        }

    }

    public static class FileLoadTask extends AsyncTask<Void, Void, File> {
        public String path;
        public boolean flag;
        public FileCallback callback;

        public FileLoadTask(Context mContext, boolean flag, String path, FileCallback callback) {
            this.flag = flag;
            this.path = path;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public File doInBackground(Void... params) {
            // Only wraps the string in a File; whether the file exists is not checked.
            String path = this.path;
            if (TextUtils.isEmpty(path))
                return null;

            File file = new File(path);
            return file;
        }

        @Override
        public void onPostExecute(File file) {
            super.onPostExecute(file);
            // Runs on the main thread after doInBackground; the null results from empty paths are
            // dropped here rather than passed on.
            if (file != null && callback != null) {
                callback.onFileReady(file, flag);
            }
        }
    }

    /**
     * 文件数据返回结果
     */
    public interface FileCallback {
        void onFileReady(File file, boolean flag);
    }
}
