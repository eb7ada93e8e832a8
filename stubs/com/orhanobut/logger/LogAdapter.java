// Stand-in for com.orhanobut:logger (not in pom.xml): the output a log line is handed to.
package com.orhanobut.logger;

public interface LogAdapter {
    void log(int priority, String tag, String message);
}
