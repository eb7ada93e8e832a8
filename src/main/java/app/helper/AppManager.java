package app.helper;

import android.app.Activity;

import java.io.File;

public class AppManager {
    /** Folder for compressed images; set at start-up under the app's files dir. */
    public static String imageDir;
    /** The activity registered as current, cleared again by removeInstance. */
    public static Activity instance;

    public static void removeInstance(Activity activity) {
        if (instance == activity) instance = null;
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) file.delete();
    }
}
