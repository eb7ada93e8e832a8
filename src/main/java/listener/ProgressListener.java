/*
 * Receives a task's state, messages, warnings, errors, progress as a value out of a maximum, and a
 * start/end range.
 */
package listener;

public interface ProgressListener {
    void onState(int state);

    void onMessage(int code, String message);

    void onProgress(int progress, int max);

    void onRange(int start, int end);

    void onWarning(int code, String message);

    void onError(int code, String message);
}
