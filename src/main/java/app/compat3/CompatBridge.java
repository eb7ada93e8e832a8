/*
 * Implements RequestOption by keeping a PermissionHost and giving it to a new RuntimeRequest each
 * time request() is called.
 */
package app.compat3;

import android.os.Build;

import mcompat.MarshmallowCompat;
import mcompat.PreMarshmallowCompat;
import ocompat.OreoCompat;
import ocompat.PreOreoCompat;
import option.RequestOption;
import permission.PermissionHost;
import request.PermissionRequest;
import runtime.RuntimeRequest;

/**
 * 系统兼容
 */
public class CompatBridge implements RequestOption {

    public PermissionHost delegate;

    static {
        // 按系统版本选择实现
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new OreoCompat();
        } else {
            new PreOreoCompat();
        }

        // Runs once at class load, after the Oreo choice; both objects are discarded, so only
        // their constructors' effects matter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new MarshmallowCompat();
        } else {
            new PreMarshmallowCompat();
        }
    }

    public CompatBridge(PermissionHost host) {
        delegate = host;
    }

    @Override
    public PermissionRequest request() {
        return new RuntimeRequest(delegate);
    }
}
