package app.helper;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.CompressCallback;
import cl.b_2;
import cl.e_2;
import cl.f_2;

public class ImageCompressor {

    /**
     * Static pass counter shared by all compressions. It is reset to 0 after the final pass.
     */
    public static int compressCount = 0;

    public static int getCompressCount() {
        return compressCount;
    }

    public static int setCompressCount(int compressCount) {
        ImageCompressor.compressCount = compressCount;
        return ImageCompressor.compressCount;
    }

    public static int incrementCompressCount() {
        // Returns the count from before the increment.
        return compressCount++;
    }

    public static String getCompressDir() {
        String dir = AppManager.IMAGE_DIR;
        new File(dir).mkdirs();
        return dir;
    }

    public static void compressFile(Context context, File mCompressFile, CompressCallback callback) {

        List<File> mFiles = new ArrayList<>();
        mFiles.add(mCompressFile);
        e_2.j(context)
                .o(mFiles) // 此处来源的每一张图片都会执行压缩过程
                .j(100)
                .q(getCompressDir()) // 保存路径
                .i(new b_2() { // 需要过滤才执行压缩过程
                    @Override
                    public boolean apply(String path) {
                        if (TextUtils.isEmpty(path))
                            return false;
                        // GIF files, matched case-insensitively, and empty paths are left out of
                        // compression.
                        return !path.toLowerCase().endsWith(".gif");
                    }
                }).p(new f_2() {
            @Override
            public void onStart() {
            }

            @Override
            public void a(File imageFile) {
                // 压缩结果再压缩一次，共两次后回调
                incrementCompressCount();
                // After the first pass the count is 1 and the output goes through again. After the
                // second pass it is 2, so the counter resets before the callback.
                if (getCompressCount() < 2) {
                    compressFile(context, imageFile, callback);
                } else {
                    setCompressCount(0);
                    if (callback != null) {
                        callback.onCompressed(context, imageFile);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }).k();

    }

    public static void compressPath(Context context, String filePath, CompressCallback mCompressCallback) {
        File mCompressFile = new File(filePath);
        compressFile(context, mCompressFile, mCompressCallback);
    }
}
