// Stand-in for com.orhanobut:logger (not in pom.xml): holds the adapters log lines go to.
package com.orhanobut.logger;

import java.util.ArrayList;
import java.util.List;

public final class Logger {
    private static final List<LogAdapter> adapters = new ArrayList<>();

    public static void addLogAdapter(LogAdapter adapter) { adapters.add(adapter); }
}
