// Stand-in for com.orhanobut:logger (not in pom.xml): writes log lines to android.util.Log.
package com.orhanobut.logger;

public class AndroidLogAdapter implements LogAdapter {
    @Override
    public void log(int priority, String tag, String message) { android.util.Log.println(priority, tag, message); }
}
