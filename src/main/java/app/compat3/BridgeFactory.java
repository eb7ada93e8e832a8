/*
 * Creates a RequestOption for an Activity by wrapping it in an ActivityPermissionHost inside a
 * CompatBridge.
 */
package app.compat3;

import android.app.Activity;

import option.RequestOption;
import permission.ActivityPermissionHost;
import setup.Initializer;

public class BridgeFactory {
    static {
        // 只创建实例，不保留引用
        new Initializer();
    }

    public static RequestOption create(Activity activity) {
        return new CompatBridge(new ActivityPermissionHost(activity));
    }
}
