/*
 * Shared base for the controllers. Its constructor accepts a Context but keeps nothing, and
 * subclasses inherit the log tag.
 */
package app.chat.view;

import android.content.Context;

public class BaseController {
    public static String tag = "Controller ------------>";

    public BaseController(Context context) {
    }
}
