/*
 * Holds the wall-clock time in milliseconds at which this class was first initialized.
 */
package app.helper;

public class StartupClock {
    public static long startTime = System.currentTimeMillis();
}
