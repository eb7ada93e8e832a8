/*
 * Bare subclass of the base controller that adds nothing beyond its Context-taking constructor.
 */
package app.chat.view;

import android.content.Context;

public class SimpleController extends BaseController {
    public SimpleController(Context context) {
        super(context);
    }
}
