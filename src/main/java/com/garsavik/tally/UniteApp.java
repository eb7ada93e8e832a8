/*
 * Sets up record storage once per process, in Application.onCreate, before any of the app's
 * activities is created.
 */
package com.garsavik.tally;

import android.app.Application;

import db.RecordRepository;

// 应用启动时初始化记录存储
public class UniteApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        RecordRepository.initDb(getApplicationContext());
    }
}
