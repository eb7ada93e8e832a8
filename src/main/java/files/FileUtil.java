package files;

public class FileUtil {
    /** Companion file a download writes to before it is complete. */
    public static String tempPathOf(String path) {
        return path + ".tmp";
    }
}
