package app.helper;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import compress.CompressCallback;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressor {

    /**
     * Static pass counter shared by all compressions. It is reset to 0 after the final pass.
     */
    public static int compressCount = 0;

    /**
     * Files larger than this (bytes) are worth compressing; Luban skips files under 100 KB too.
     */
    public static long maxFileLength = 100 * 1024;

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
        String dir = AppManager.imageDir;
        new File(dir).mkdirs();
        return dir;
    }

    public static void compressFile(Context context, File mCompressFile, CompressCallback callback) {

        List<File> mFiles = new ArrayList<>();
        mFiles.add(mCompressFile);
        Luban.with(context)
                .load(mFiles) // 此处来源的每一张图片都会执行压缩过程
                .ignoreBy(100)
                .setTargetDir(getCompressDir()) // 保存路径
                .filter(new CompressionPredicate() { // 需要过滤才执行压缩过程
                    @Override
                    public boolean apply(String path) {
                        if (TextUtils.isEmpty(path))
                            return false;
                        // GIF files, matched case-insensitively, and empty paths are left out of
                        // compression.
                        return !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File imageFile) {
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
        }).launch();

    }

    public static void compressPath(Context context, String filePath, CompressCallback mCompressCallback) {
        File mCompressFile = new File(filePath);
        compressFile(context, mCompressFile, mCompressCallback);
    }
}
