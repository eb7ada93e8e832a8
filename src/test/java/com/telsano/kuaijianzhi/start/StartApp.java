package com.telsano.kuaijianzhi.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The start command's run (not a unit test: surefire's includes don't name it). Opens the launcher, then does the
 * steps of system property start.steps (separated by ';'), printing the screen's texts and saving a PNG after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void run() throws Exception {
        File dir = new File(System.getProperty("start.out", "target/start"));
        AppDriver app = new AppDriver().launch().waitFor(3000);
        show(app, "start", new File(dir, "step-00.png"));
        String steps = System.getProperty("start.steps", "").trim();
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            n++;
            app.step(step.trim()).waitFor(1500);
            show(app, step.trim(), new File(dir, String.format("step-%02d.png", n)));
        }
    }

    private static void show(AppDriver app, String step, File png) throws Exception {
        System.out.println("== " + step + " -> " + app.top().getClass().getName());
        for (String t : app.texts()) System.out.println("   " + t);
        System.out.println("   [screenshot " + app.screenshot(png) + "]");
    }
}
