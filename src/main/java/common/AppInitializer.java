package common;

import android.content.Context;

/**
 * A static init hook that takes a Context; its body does no work, so calling it has no side
 * effects.
 */
public class AppInitializer {
    public static void init(Context context) {
    }
}
