/*
 * A one-shot timer built with a timeout in milliseconds, where -1 means it never expires. start
 * must be called exactly once before isTimeout.
 */
package chat;

/**
 *计时器
 */
public class TimeoutTracker {

    public long startTime;
    public boolean started;
    public boolean noTimeout;
    public long timeout;

    public TimeoutTracker(long timeout) {
        if(timeout == -1){
            noTimeout = true;
        }
        this.timeout = timeout;
    }

    public boolean isTimeout() {
        if(!started){
            throw new IllegalStateException("This TimeoutTracker haven't started yet");
        }
        if(noTimeout){
            return false;
        }
        // The test is strict, so with timeout 500 it is true only once more than 500 ms have
        // passed.
        return (System.currentTimeMillis() - startTime) > timeout;
    }

    public void start() {
        // A second start throws instead of resetting the clock.
        if(started){
            throw new IllegalStateException("This TimeoutTracker already started");
        }
        started = true;
        startTime = System.currentTimeMillis();
    }

}
