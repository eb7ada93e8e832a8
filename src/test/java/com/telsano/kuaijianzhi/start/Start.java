package com.telsano.kuaijianzhi.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * README's start command: runs the app under Robolectric from its launcher (StartApp, which starts the server
 * stand-ins on 127.0.0.1 and points the app at them) with the steps given, and exits (Robolectric's threads never end).
 */
public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("start.steps", String.join(";", args));
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
