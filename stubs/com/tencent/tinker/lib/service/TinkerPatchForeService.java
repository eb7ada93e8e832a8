// Stand-in for Tinker's TinkerPatchForeService (com.tencent.tinker.lib.service): the service the main process
// binds to while a patch runs.
package com.tencent.tinker.lib.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class TinkerPatchForeService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
