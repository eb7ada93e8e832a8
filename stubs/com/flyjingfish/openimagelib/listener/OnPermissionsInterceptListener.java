// Stand-in for OpenImage's OnPermissionsInterceptListener (com.flyjingfish.openimagelib.listener): the
// app checks and asks for the storage permissions the save button needs.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.OpenImageActivity;

public interface OnPermissionsInterceptListener {
    boolean hasPermissions(OpenImageActivity activity, String[] permissions);
    void requestPermission(OpenImageActivity activity, String[] permissions, OnRequestPermissionListener listener);
}
