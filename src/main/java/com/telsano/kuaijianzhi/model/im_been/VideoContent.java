/*
 * Uploads a picture or a video file to the server's multiUpload endpoint with OkGo and reports a
 * new VideoContent carrying the first returned key and URL to a stored callback. Pictures are
 * compressed first; videos are sent as given. After an accepted upload the sent file is deleted,
 * and for pictures the original file too. The LoadingManager dialog is shown when the request
 * starts, fed progress while bytes go out, and closed on message, error or success. The callback
 * and luanImgFile are fields read when the response arrives, so a second call before the first
 * finishes changes whom the first reports to and what it deletes.
 */
package com.telsano.kuaijianzhi.model.im_been;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telsano.kuaijianzhi.model.UploadFileModel;

import java.io.File;

import app.helper.AppManager;
import image.VideoContentCallback;
import app.helper.ImageCompressor;
import app.util.LoadingManager;

import compress.CompressCallback;

import app.http.HttpClient;

import app.http.JsonCallback;

public class VideoContent extends MediaContent {

    /*图片的key*/
    private String imgKey;
    /*图片的url*/
    private String imgUrl;


    private String videoKey;
    private String videoUrl;

    /**
     * Original picture, set only by createImageContentFile so the success handler can delete it
     * along with the compressed copy; reset to null once deleted so it is not deleted twice.
     */
    private File luanImgFile;

    public VideoContent() {

    }

    private VideoContentCallback videoContentCallback;

    /**
     * 只保存回调，bitmap 未使用
     * callback 创建结果回调
     */
    public void createImageContentBitmap(Bitmap bitmap, VideoContentCallback callback) {
        videoContentCallback = callback;
    }

    /**
     * 压缩图片文件后上传
     * file 图片文件
     * callback 创建结果回调
     */
    public void createImageContentFile(Context c, File file, VideoContentCallback callback) {
        videoContentCallback = callback;
        // Stored before compression starts because the response handler, not this method, deletes
        // it.
        luanImgFile = file;
        ImageCompressor.compressFile(c, file, new CompressCallback() {
            @Override
            public void onCompressed(Context context, File arg) {
                uploadFile(context, arg);
            }
        });
    }

    public void createVideoContentFile(Context c, File file, VideoContentCallback callback) {
        videoContentCallback = callback;
        // Videos skip compression and go straight to upload; on an accepted upload this very file
        // is the one deleted.
        uploadFile(c, file);
    }

    public void uploadFile(Context c, File b) {
        // tag(this) ties the request to this instance, so OkGo can cancel it by that tag.
        OkGo.<String>post(HttpClient.getInstance().getBaseUrl() + "/file/multiUpload")
                .tag(this)
                .isMultipart(true)
                .params("file", b)               // 这里可以上传文件
                .params("sourceType", 1)
                .execute(new JsonCallback(c) {
                    @Override
                    public void onMessage(String message) {
                        // A message-only outcome just closes the dialog; the callback is not
                        // called.
                        LoadingManager.Companion.getInstance().dismissAll();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LoadingManager.Companion.getInstance().dismissAll();
                        if (videoContentCallback != null) {
                            videoContentCallback.onResult(-1, "发送失败", null);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        LoadingManager.Companion.getInstance().dismissAll();
                        Log.i("TAG", "onSuccess: " + response);
                        UploadFileModel model = JSON.parseObject(response.body(), UploadFileModel.class);
                        // Code 1 means the upload was accepted, and only then is the local file
                        // removed. Any other code keeps it and reports -1 and "发送失败".
                        if (model.getCode() == 1) {
                            AppManager.deleteFile(b);

                            if (luanImgFile != null) {
                                AppManager.deleteFile(luanImgFile);
                                luanImgFile = null;
                            }

                            UploadFileModel.DataBean dataBean = model.getData();
                            // Both lists must be non-empty and only element 0 of each is used. If
                            // either is empty after code 1, the files are still deleted but the
                            // callback is never called.
                            if (dataBean.getKeys().size() > 0 && dataBean.getFileUrls().size() > 0) {
                                // Kept on this instance as well as copied into the new result
                                // object handed to the callback.
                                imgKey = dataBean.getKeys().get(0);
                                imgUrl = dataBean.getFileUrls().get(0);
                                if (videoContentCallback != null) {
                                    VideoContent videoContent = new VideoContent();
                                    videoContent.imgKey = imgKey;
                                    videoContent.imgUrl = imgUrl;
                                    videoContent.setImg_link(imgUrl);
                                    videoContentCallback.onResult(0, "", videoContent);
                                }
                            }
                        } else {
                            if (videoContentCallback != null) {
                                videoContentCallback.onResult(-1, "发送失败", null);
                            }
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Shows the dialog with "发送中" before any bytes are sent; the message,
                        // error and success handlers each close it.
                        LoadingManager.Companion.getInstance().showLoadingWithText(c, "发送中");
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // fraction runs from 0 to 1 as the multipart body is written, for example
                        // 0.5 when half the bytes have gone out.
                        LoadingManager.Companion.getInstance().setProgress(progress.fraction);
                    }

                });
    }


}
