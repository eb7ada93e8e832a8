// Stand-in for JPush's cn.jpush.android.service.JPushMessageService: the app-declared message
// receiver service; without push services no message arrives.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
