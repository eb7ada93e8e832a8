/*
 * Callbacks that report a task's lifecycle to the UI: start, stop, retry, success, failure,
 * cancellation and progress against a total.
 */
package app.listener;

/**
 * UI执行回调接口
 */

public interface TaskListener {

    void onStart(String msg);

    void onStop(String msg);

    void onRetry();

    void onSuccess(String msg);

    void onFailure(String msg);

    void onCancel(String msg);

    void onProgress(long progress, long total);

}
