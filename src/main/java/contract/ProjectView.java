package contract;

import com.lzy.okgo.model.Response;

import app.adapter.base.BaseView;

/** Pages of the publish-task editor; each page overrides the callbacks it uses. */
public interface ProjectView extends BaseView {
    /** Publish config (task types, minimum up-time). */
    default void onSuccess(String json) {
    }

    default void onError(Response<String> response) {
    }

    default void onApkDownloaded(String filePath) {
    }

    default void onImageUploaded(String key, String url) {
    }

    default void onTaskResult(String resultData, String task) {
    }

    default void showMessage(String msg) {
    }

    default void onRequestFinished() {
    }

    default void onResponse(Response<String> response) {
    }

    default void onMessage(String message) {
    }
}
