// Stand-in for Tinker's TinkerPatchService (com.tencent.tinker.lib.service): without the Tinker loader no
// patch can be applied, so the service logs the request and stops.
package com.tencent.tinker.lib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class TinkerPatchService extends Service {
    public static void runPatchService(Context context, String path) {
        context.startService(new Intent(context, TinkerPatchService.class).putExtra("patch_path_extra", path));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("Tinker.PatchService", "no Tinker loader, patch not applied: " + (intent == null ? null : intent.getStringExtra("patch_path_extra")));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
