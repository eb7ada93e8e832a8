// Stand-in for OpenImage's OnRequestPermissionListener (com.flyjingfish.openimagelib.listener).
package com.flyjingfish.openimagelib.listener;

public interface OnRequestPermissionListener { void onCall(boolean isGranted); }
