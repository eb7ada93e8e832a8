/*
 * Reads the saved "Types" string from shared preferences and hands it to the registered callback.
 * If setCallback was never called, loadData only logs the value.
 */
package app.chat.view;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;

import helper.DataCallback;

public class DataController extends BaseController {
    public DataCallback callback;

    public DataController(Context context) {
        super(context);
    }

    public void setCallback(DataCallback callback) {
        this.callback = callback;
    }

    public void loadData() {
        // A missing key yields the empty-string default rather than failing.
        String types = SPUtils.getInstance().getString("Types", "");
        Log.e(tag, "getData: " + types);
        if (callback != null) {
            callback.onData(types);
        }
    }
}
