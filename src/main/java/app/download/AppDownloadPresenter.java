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

import e9.f_2;

import core.t;

import functional.l_2;
import functional.p_2;

import java.io.File;

import app.adapter.base.BasePresenter;

import contract.ProjectView;

import app.util.FileUploader;
import app.util.ImageCompressor;
import app.util.JsonParams;
import app.util.PopupDialogs;

import compress.CompressCallback;

import t8.a_2;
import t8.i_2;
import t8.q_2;

import http.HttpClient;
import http.JsonCallback;

public class AppDownloadPresenter extends BasePresenter<ProjectView> {

    public static ProgressDialog progressDialog;

    public boolean downloading = false;

    @Override
    public void onAttach() {

    }

    public void fetchPublishConfig(Context context, String taskId) {
        String data = "";
        if (!TextUtils.isEmpty(taskId)) {
            data = JsonParams.taskIdOnlyJson(taskId);
        }

        HttpClient.getInstance().request(context, "/task/getPublishConfig", data, new JsonCallback(view.getContext()) {

            @Override
            public void onSuccess(String response) {
                ((ProjectView) getPublishView(AppDownloadPresenter.this)).onPublishConfigLoaded(response);
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ((ProjectView) getPublishErrorView(AppDownloadPresenter.this)).onPublishConfigError(response);
            }
        });
    }

    public static Object getPublishErrorView(AppDownloadPresenter presenter) {
        return presenter.view;
    }

    public static Object getPublishView(AppDownloadPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void onDetach() {

    }

    public void downloadApk(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 重置下载状态
        downloading = false;

        String SavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/money/" + File.separator + "money_" + "1.0" + ".apk";

        // 删除已存在的目标文件
        new File(SavePath).delete();
        new File(f_2.C(SavePath)).delete();

        // 显示提示框
        progressDialog = ProgressDialog.show(context, "下载APP", "下载中，请稍等...", true);
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_download_app, null);
        TextView cancelTv = customView.findViewById(R.id.tvCancel);
        TextView tvTitle = customView.findViewById(R.id.textTitle);
        progressDialog.setContentView(customView);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != getDownloadDialog()) {
                    getDownloadDialog().dismiss();
                    if (isDownloading(AppDownloadPresenter.this)) {
                        q_2.e().c();
                    }
                }

            }
        });
        tvTitle.setText("请稍后...");
        q_2.e().d(url).k(SavePath).h(new i_2() {
            @Override
            public void f(a_2 task, int soFarBytes, int totalBytes) {
                Log.e("FileDownloader", "下载进度  paused  ");
            }

            @Override
            public void b(a_2 task) {
                getDownloadDialog().dismiss();
                if (null != getDownloadView(AppDownloadPresenter.this)) {
                    ((ProjectView) getDownloadErrorView(AppDownloadPresenter.this)).onApkDownloaded(SavePath);
                }
            }

            @Override
            public void i(a_2 task, Throwable ex, int retryingTimes, int soFarBytes) {
                Log.e("FileDownloader", "下载进度  retry  ");
            }

            @Override
            public void a(a_2 task) {
                Log.e("FileDownloader", "下载进度  blockComplete  ");
            }

            @Override
            public void d(a_2 task, Throwable ex) {
                getDownloadDialog().dismiss();
            }

            @Override
            public void k(a_2 task) {
                Log.e("FileDownloader", "下载进度  warn  ");
            }

            @Override
            public void c(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("FileDownloader", "connected BaseDownloadTask");
            }

            @Override
            public void h(a_2 task, int soFarBytes, int totalBytes) {
                Log.e("FileDownloader", "下载进度  progress  " + totalBytes);
                setDownloading(AppDownloadPresenter.this, true);
                tvTitle.setText("下载中,当前进度" + soFarBytes * 100L / totalBytes + "%");
            }

            @Override
            public void g(a_2 task, int soFarBytes, int totalBytes) {
                Log.e("FileDownloader", "开始进度");
                getDownloadDialog().show();
            }
        }).start();

    }

    public void chooseFile(Context context, String path, Activity activity) {
        ImageCompressor.compressImageByPath(context, path, new CompressCallback() {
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
        FileUploader.INSTANCE.uploadFile(activity, file, "1", new p_2<String, String, t>() {
            @Override
            public t j(String file, String result) {
                ((ProjectView) getUploadView(AppDownloadPresenter.this)).onImageUploaded(result, file);
                return null;
            }
        }, new l_2<String, t>() {
            @Override
            public t f(String message) {

                return null;
            }
        }, new pj.a_2<t>() {
            @Override
            public t a() {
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
        return presenter.view;
    }

    public static Object getUploadErrorView(AppDownloadPresenter presenter) {
        return presenter.view;
    }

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
        return presenter.view;
    }

    public static Object getDownloadErrorView(AppDownloadPresenter presenter) {
        return presenter.view;
    }
}
