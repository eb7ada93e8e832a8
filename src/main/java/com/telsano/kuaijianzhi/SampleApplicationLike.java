/*
 * Sets up app-wide services when the process starts and tracks whether the app is in the
 * foreground, so it can start or stop the IM services. onCreate configures networking, Realm,
 * MMKV, utility libraries and the settings store, and exposes them through static fields.
 * Lifecycle callbacks do this work only for a logged-in user, and they share the static isActive
 * and isBackGround flags. A stopped activity that leaves the process out of the foreground marks
 * it as background and stops both IM services. A later start or resume restarts the notification
 * service and sends the stored user ID to the login service.
 */
package com.telsano.kuaijianzhi;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.im.DatabaseManager;
import app.im.ImManager;
import app.helper.AppManager;
import app.helper.StartupClock;
import app.util.Logger;
import util.SdkInit;
import app.util.UserSession;

import chat.ImConstants;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.tencent.mmkv.MMKV;
import com.telsano.kuaijianzhi.model.bus.IMOffLineMessageBus;
import com.telsano.kuaijianzhi.service.IMHeartbeatService;
import com.telsano.kuaijianzhi.service.IMReceiverNotificationService;
import com.telsano.kuaijianzhi.service.LoginJgService;

import debug.DebugConfig;

import settings.store.BaseStore;
import settings.store.StoreFactory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import startup.AppInit;

import db.AppRealmMigration;

import manager.EvaluateManager;

import netconfig.HttpConfig;

public class SampleApplicationLike extends MultiDexApplication {
    /**
     * Lock taken by onActivityStarted and onActivityResumed. The flag is checked again inside it,
     * so a restart runs only if the flag still holds once the lock is held.
     */
    private final Object objectIM = new Object();

    public static final String TAG = "Tinker.SampleApplicationLike";
    private static String oaid;
    public static BaseStore paramDao;
    public static Context mContext;
    public static OkGo mOkGo;
    //是否拒绝同意登录用户协议
    public static boolean isLoginUserAgreementPop;
    //是否需要弹出权限提示弹框
    public static boolean isAndPermissionTipPop;
    public static boolean isInvitationShow = false;
    //是否拒绝同意登登录
    public static boolean isNoLoginIn;
    //是否需要强制更新
    public static boolean isForceUpdate=false;
    //是否正在更新版本
    public static boolean isUpdateApp=false;
    //公共弹窗是否进行过一次了,防止重复请求
    public static boolean isShowIndexPopTask=true;

    /**
     * Set true when the IM services are restarted, and false in appOnForegroundFalse.
     */
    public static boolean isActive;//前端运行

    /**
     * Set true by appOnForegroundFalse and by onTrimMemory, and cleared when the IM services are
     * restarted.
     */
    public static boolean isBackGround;//后台运行

    /**
     * Default Realm instance, opened on the main thread during onCreate through initReal.
     */
    public static Realm realm;




    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setIsSupportOaid(boolean isSupportOaid) {
        SampleApplicationLike.isSupportOaid = isSupportOaid;
    }

    /**
     * Returns the stored error code as text, which is "0" until the two-argument setter runs.
     */
    public static String getErrorCode() {
        return String.valueOf(errorCode);
    }

    /**
     * Records both values; the one-argument overload leaves errorCode as it was.
     */
    public static void setIsSupportOaid(boolean isSupportOaid, int errorCode) {
        SampleApplicationLike.isSupportOaid = isSupportOaid;
        SampleApplicationLike.errorCode = errorCode;
    }

    /**
     * Starts as true, so isSupportOaid reports support until a setter clears it.
     */
    private static boolean isSupportOaid = true;
    private static int errorCode;




    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // The path ends with a slash, so callers can append a file name directly.
        AppManager.imageDir = mContext.getFilesDir().getPath() + "/LuBanPartJob/image/";

        initNet();
        // Realm must be initialised before initReal sets its default configuration.
        Realm.init(this);
        MultiDex.install(this);
        //AppRealm一些配制
        initReal();




        //MMKV一些配制
        MMKV.initialize(this);
        // Runs after MMKV is initialised, before the database manager, Utils and the lifecycle
        // callbacks are set up.
        AppInit.init(this);

        DatabaseManager.getInstance().setContext(this);

        UserSession.setCouponPageEnabled(false);
        Utils.init(this);
        initActivityLifecycleCallbacks();

        paramDao = new StoreFactory().createStore(this);
    }




    private void initActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (!UserSession.isLoggedIn()) return;
                // Looks for the heartbeat service by its fully qualified class name.
                boolean runService = isRunService(activity, IMHeartbeatService.class.getName());
                Logger.INSTANCE.logWithContext(getApplicationContext(), activity.getClass().getName() + " 应用从后台回到前台 onActivityStarted " + " runService = " + runService + " isBackGround = " + isBackGround + "\n");
                // Reconnects only when the app was marked as background and the heartbeat service
                // is still listed as running. Otherwise it just clears the stored offline markers.
                if (isBackGround && runService) {
                    synchronized (objectIM) {
                        if (isBackGround) {
                            //长连接属于后台重新登录
                            isBackGround = false;
                            isActive = true;
                            //启动心跳服务
                            starHeartbeatService();
                            //初始化长连接
                            connectIM();
                        }
                    }
                } else {
                    SPUtils.getInstance().put("IsOffLineState", false);//MQTT设定没有离线状态
                    SPUtils.getInstance().put("IMHeartbeat", 0);//没有离线轮询，置为i
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (!UserSession.isLoggedIn()) return;
                // Milliseconds since StartupClock.startTime. For example, at 2000 it is above
                // 1500, so the IM services restart at once and the clock resets. At 800 it falls
                // through to the running-service check.
                long timeIMHeartbeat = System.currentTimeMillis() - StartupClock.startTime;
                Logger.INSTANCE.logWithContext(getApplicationContext(), " 应用从后台回到前台 onActivityResumed " + " timeIMHeartbeat = " + timeIMHeartbeat + "\n");
                if (timeIMHeartbeat > 1500.0) {
                    StartupClock.startTime = System.currentTimeMillis();

                    isActive = true;
                    isBackGround = false;
                    //启动心跳服务
                    starHeartbeatService();
                    //初始化长连接
                    connectIM();
                } else {
                    boolean runService = isRunService(activity, IMHeartbeatService.class.getName());
                    Logger.INSTANCE.logWithContext(getApplicationContext(), " 应用从后台回到前台 onActivityResumed " + " runService = " + runService + " isActive = " + isActive + "\n");
                    // With the heartbeat service gone, a reconnect happens only if no other path
                    // has already set isActive.
                    if (!runService) {
                        synchronized (objectIM) {
                            if (!isActive) {
                                Logger.INSTANCE.logWithContext(getApplicationContext(), " 应用从后台回到前台 onActivityResumed " + " 调用IM登录" + "\n");
                                isActive = true;
                                isBackGround = false;
                                //启动心跳服务
                                starHeartbeatService();
                                //初始化长连接
                                connectIM();
                            }
                        }
                    } else {
                        SPUtils.getInstance().put("IsOffLineState", false);//MQTT设定没有离线状态
                        SPUtils.getInstance().put("IMHeartbeat", 0);//没有离线轮询，置为i
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (!UserSession.isLoggedIn()) return;
                // Waits until the main message queue is idle before checking process importance,
                // so the check runs after the pending lifecycle messages. Returning false removes
                // the handler after one run.
                Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        Logger.INSTANCE.logWithContext(getApplicationContext(), activity.getClass().getName() + " 应用从前台回到后台 onActivityStopped " + " isAppOnForeground() = " + AppUtils.isAppForeground() + " isActive = " + isActive + "\n");
                        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE) ;
                        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
                        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                            // Any entry for this package that is not at foreground importance
                            // triggers the background transition.
                            if (appProcess.processName.equals(activity.getPackageName()) && appProcess.importance!= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                //长连接属于后台
                                appOnForegroundFalse();
                            }
                        }
                        return false;
                    }
                });
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

        });
    }

    /**
     * 用来判断服务是否运行.
     *
     * @param context   上下文
     * @param className 判断的服务名字
     * @return true 在运行 false 不在运行
     */
    public boolean isRunService(Context context, String className) {
        boolean isRunning = false;
        // An empty service list returns false at once; otherwise the first exact class-name match
        // ends the scan.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (className.equals(serviceList.get(i).service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * Resets the heartbeat counter and offline flag in SharedPreferences, then starts
     * IMReceiverNotificationService; it does not start IMHeartbeatService.
     */
    private void starHeartbeatService() {
        SPUtils.getInstance().put("IMHeartbeat", 0);
        SPUtils.getInstance().put("IsOffLineState", false);
        //MQTT 启动长连接进行监听
        Intent startTIMService = new Intent(this.getApplicationContext(), IMReceiverNotificationService.class);
        this.getApplicationContext().startService(startTIMService);
    }


    /**
     * Marks the app as background, posts IMOffLineMessageBus(true) on the default EventBus, and
     * stops both the heartbeat and the notification services.
     */
    private void appOnForegroundFalse() {
        isBackGround = true;
        isActive = false;
        EventBus.getDefault().post(new IMOffLineMessageBus(true));
        Intent startTIMService = new Intent(this.getApplicationContext(), IMHeartbeatService.class);
        this.getApplicationContext().stopService(startTIMService);

        Intent startTIMServiceHeartbeat = new Intent(this.getApplicationContext(), IMReceiverNotificationService.class);
        this.getApplicationContext().stopService(startTIMServiceHeartbeat);


    }

    private void connectIM() {
        // Falls back to an empty string when no user ID is stored, so the extra is never null.
        String token = SPUtils.getInstance().getString("UserID", "");
        Intent startTIMService = new Intent(this.getApplicationContext(), LoginJgService.class);
        startTIMService.putExtra("UserId", token + "");
        this.getApplicationContext().startService(startTIMService);
    }

    private void readIMConfig() {
        // Copies the stored URL and port into ImConstants before connecting; missing values become
        // "" and 0.
        String imUrl = SPUtils.getInstance().getString("IMUrlValue", "");
        int imPort = SPUtils.getInstance().getInt("IMPortValue", 0);
        ImConstants.appKey = imUrl;
        ImConstants.appCode = imPort;
        ImManager.getInstance().connect();
    }


    private void initReal() {
        String appRealmName = "part_time_job_money.realm";//数据库的名字
        // Raising this number makes Realm run AppRealmMigration on existing files with an older
        // schema.
        long appRealmVersion = 9;//数据库的版本

        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                // 数据库名
                .name(appRealmName)
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .compactOnLaunch()
                // 数据库版本
                .schemaVersion(appRealmVersion)
                // 设置Realm迁移类
                .migration(new AppRealmMigration())
                .build());
        try {
            // If opening fails, the error is logged and realm stays null.
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            Logger.INSTANCE.logWithContext(getApplicationContext(), " initReal 打开数据库失败 " + e + "\n");
            // After a failed open, drops the default configuration set above.
            Realm.removeDefaultConfiguration();
        }
    }

    /**
     * Builds an SdkInit with the caller's listener and starts it on the given context.
     */
    public static void initMinSdk(Context context, SdkInit.Listener listener) {
        new SdkInit(listener).init(context);
    }


    private void initNet() {
        Application app = this;

        DebugConfig.enabled = true;

        // Both the connect and read timeouts are 15000 for this client.
        EvaluateManager.with(app).setConfig(new HttpConfig.Builder(new HttpConfig.Options().connectTimeout(15000).readTimeout(15000))).init();
        //初始化OkGo
        mOkGo = OkGo.getInstance().init(app)//必须调用初始化
                .setCacheMode(CacheMode.NO_CACHE)/*设置读取方式*/
                .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)                   /*设置缓存的过期时间，单位毫秒*/
                .setRetryCount(0);
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN means all of the app's UI is hidden. Only the flag is set here,
        // and the services keep running.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            SampleApplicationLike.isBackGround = true;
        }
    }


}
