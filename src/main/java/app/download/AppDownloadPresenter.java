/*
 * Presenter for a ProjectView screen that fetches the task publish config, downloads an APK and
 * hands it over, and compresses and uploads chosen images. HTTP, download and upload results all
 * flow back through getView(), which the anonymous callbacks reach through small static accessors.
 * The download dialog lives in a static field shared by every instance, and the downloading flag
 * decides whether cancelling pauses downloads; onDetach closes the dialog and clears the field.
 */
package app.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.pop.FollowDialog;
import com.telsano.kuaijianzhi.widget.pop.TipOneButDialog;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;

import app.adapter.base.BasePresenter;

import contract.ProjectView;

import app.util.FileUploader;
import app.helper.ImageCompressor;
import app.util.JsonParams;
import app.util.PopupDialogs;

import compress.CompressCallback;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import app.http.HttpClient;
import app.http.JsonCallback;

public class AppDownloadPresenter extends BasePresenter<ProjectView> {

    /**
     * Static, so the latest downloadApk call from any presenter owns it; callbacks read it through
     * getDownloadDialog and null-check it, because onDetach clears it.
     */
    public static ProgressDialog progressDialog;

    /**
     * Set true once a download is started or reports progress; the cancel button pauses downloads
     * only when it is true.
     */
    public boolean downloading = false;

    @Override
    public void onAttach() {

    }

    public void fetchPublishConfig(Context context, String taskId) {
        // A null or empty task id sends an empty body instead of the task-id JSON.
        String data = "";
        if (!TextUtils.isEmpty(taskId)) {
            data = JsonParams.taskIdOnlyJson(taskId);
        }

        // The callback takes the view's context rather than the passed one, so a view must be
        // attached when this runs.
        HttpClient.getInstance().request(context, "/task/getPublishConfig", data, new JsonCallback(getView().getContext()) {

            @Override
            public void onResponse(String response) {
                ((ProjectView) getPublishView(AppDownloadPresenter.this)).onSuccess(response);
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onError(Response<String> response) {
                // super.onError runs first so JsonCallback does its own error handling; the raw
                // response then goes to the view.
                super.onError(response);
                ((ProjectView) getPublishErrorView(AppDownloadPresenter.this)).onError(response);
            }
        });
    }

    /**
     * These static getters only return getView(); the anonymous callbacks use them to reach the
     * presenter's view.
     */
    public static Object getPublishErrorView(AppDownloadPresenter presenter) {
        return presenter.getView();
    }

    public static Object getPublishView(AppDownloadPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void onDetach() {
        // Dismissing and nulling the shared dialog lets later callbacks from a running download
        // skip it.
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void downloadApk(Context context, String url) {
        // A null or empty URL returns before any file is deleted or any dialog is shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 重置下载状态
        downloading = false;

        // The file name is fixed under external storage, so each download replaces the previous
        // APK at the same path.
        String SavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/money/" + File.separator + "money_" + "1.0" + ".apk";

        // 删除已存在的目标文件
        new File(SavePath).delete();
        // Deleting FileDownloader's temp file as well as the target stops the task from resuming a
        // partial file, so it starts from zero.
        new File(FileDownloadUtils.getTempPath(SavePath)).delete();

        // 显示提示框
        progressDialog = ProgressDialog.show(context, "下载APP", "下载中，请稍等...", true);
        // The custom layout replaces the dialog's default content after show; the progress
        // callback writes the percentage into tvTitle.
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_download_app, null);
        TextView cancelTv = customView.findViewById(R.id.tvCancel);
        TextView tvTitle = customView.findViewById(R.id.textTitle);
        progressDialog.setContentView(customView);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When downloading is set, this pauses every FileDownloader task, not only this
                // one; the dialog is dismissed either way.
                if (null != getDownloadDialog()) {
                    getDownloadDialog().dismiss();
                    if (isDownloading(AppDownloadPresenter.this)) {
                        FileDownloader.getImpl().pauseAll();
                    }
                }

            }
        });
        tvTitle.setText("请稍后...");
        FileDownloader.getImpl().create(url).setPath(SavePath).setListener(new FileDownloadListener() {
            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("FileDownloader", "下载进度  paused  ");
            }

            @Override
            public void completed(BaseDownloadTask task) {
                if (null != getDownloadDialog()) {
                    getDownloadDialog().dismiss();
                }
                if (null != getDownloadView(AppDownloadPresenter.this)) {
                    ((ProjectView) getDownloadErrorView(AppDownloadPresenter.this)).onApkDownloaded(SavePath);
                }
            }

            @Override
            public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                Log.e("FileDownloader", "下载进度  retry  ");
            }

            @Override
            public void blockComplete(BaseDownloadTask task) {
                Log.e("FileDownloader", "下载进度  blockComplete  ");
            }

            @Override
            public void error(BaseDownloadTask task, Throwable ex) {
                if (null != getDownloadDialog()) {
                    getDownloadDialog().dismiss();
                }
                Log.e("FileDownloader", "下载失败", ex);
                // The failure popup needs both a view and its context; without either, the failure
                // is only logged.
                if (null != getDownloadView(AppDownloadPresenter.this) && null != ((ProjectView) getDownloadErrorView(AppDownloadPresenter.this)).getContext()) {
                    PopupDialogs.INSTANCE.showFollowSimple(((ProjectView) getDownloadErrorView(AppDownloadPresenter.this)).getContext(), "下载失败，请重试", new FollowDialog.FollowListener() {

                        @Override
                        public void onSureClick() {

                        }
                    });
                }
            }

            @Override
            public void warn(BaseDownloadTask task) {
                Log.e("FileDownloader", "下载进度  warn  ");
            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("FileDownloader", "connected BaseDownloadTask");
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("FileDownloader", "下载进度  progress  " + totalBytes);
                // Progress sets the flag as well, so a cancel pressed mid-download pauses the
                // task.
                setDownloading(AppDownloadPresenter.this, true);
                // Multiplying by 100L does the arithmetic in long, since 30,000,000 bytes × 100
                // would overflow int; 5,242,880 of 20,971,520 bytes gives 25%.
                tvTitle.setText("下载中,当前进度" + soFarBytes * 100L / totalBytes + "%");
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("FileDownloader", "开始进度");
                if (null != getDownloadDialog()) {
                    // ProgressDialog.show above already displayed the dialog, so this only changes
                    // anything if it was dismissed before the task was queued.
                    getDownloadDialog().show();
                }
            }
        }).start();
        // Set right after start() returns, before any progress event, so cancel can pause the task
        // from the outset.
        downloading = true;

    }

    public void chooseFile(Context context, String path, Activity activity) {
        // Compression runs first, and only the compressed file is uploaded, together with the
        // given activity.
        ImageCompressor.compressPath(context, path, new CompressCallback() {
            @Override
            public void onCompressed(Context context, File dst) {
                uploadImage(dst, activity);
            }
        });
    }
    public void showTip(Context context){
        PopupDialogs.showTitledTipDialog(context, "温馨提示", "开启后，如用户做过相同项目名称的任务，则无法报名。\n\n温馨提示：如果任务有后台审核，不建议开启此功能，开启后无法关闭。",
                new TipOneButDialog.OnSureClickListener() {

                    @Override
                    public void onSure() {

                    }
                });
    }
    public void uploadImage(File file, Activity activity) {
        // The success callback swaps the argument order: the uploader's (file, result) reach the
        // view as onImageUploaded(result, file). Messages from the second callback are ignored,
        // and the third shows a popup asking the user to upload again.
        FileUploader.INSTANCE.uploadFile(activity, file, "1", new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String file, String result) {
                ((ProjectView) getUploadView(AppDownloadPresenter.this)).onImageUploaded(result, file);
                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String message) {

                return null;
            }
        }, new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public Unit invoke() {
                PopupDialogs.INSTANCE.showFollowSimple(((ProjectView) getUploadErrorView(AppDownloadPresenter.this)).getContext(), "图片上传失败，请重新上传 ", new FollowDialog.FollowListener() {

                    @Override
                    public void onSureClick() {

                    }
                });
                return null;
            }
        });
    }

    public static Object getUploadView(AppDownloadPresenter presenter) {
        return presenter.getView();
    }

    public static Object getUploadErrorView(AppDownloadPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Static accessors let the anonymous callbacks read and write the downloading flag.
     */
    public static boolean isDownloading(AppDownloadPresenter appDownloadPresenter) {
        return appDownloadPresenter.downloading;
    }

    public static void setDownloading(AppDownloadPresenter appDownloadPresenter,boolean b) {
         appDownloadPresenter.downloading=b;
    }

    //获取弹出框
    public static ProgressDialog getDownloadDialog() {

        return progressDialog;
    }

    public static Object getDownloadView(AppDownloadPresenter presenter) {
        return presenter.getView();
    }

    public static Object getDownloadErrorView(AppDownloadPresenter presenter) {
        return presenter.getView();
    }
}
