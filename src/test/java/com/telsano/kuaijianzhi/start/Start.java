package com.telsano.kuaijianzhi.start;

import appserver.AppServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * README's start command: starts the server stand-in on 127.0.0.1, points the app at it, runs the app under
 * Robolectric from its launcher (StartApp) with the steps given, and exits (Robolectric's threads never end).
 */
public class Start {
    public static void main(String[] args) throws Exception {
        AppServer server = AppDriver.server();
        System.setProperty("start.steps", String.join(";", args));
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
