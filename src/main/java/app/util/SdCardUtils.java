package app.util;

import android.os.Environment;

public class SdCardUtils {

    static {
        new SdCardUtils();
    }

    /**
     * 判断SDCard是否存在
     *
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean isSdCardMounted() {
        // True only for a writable mount; a read-only mount gives false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
