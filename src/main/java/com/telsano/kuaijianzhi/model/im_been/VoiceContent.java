/*
 * Uploads a recorded voice file to the same multiUpload endpoint and reports a new VoiceContent
 * carrying the first returned key and URL to a stored callback. The file comes from the
 * two-argument constructor. createVoiceContent saves the callback and then starts the upload, so
 * an instance built with the empty constructor has no file to send. Unlike the video path, the
 * local file is not deleted here, and the request goes through LoadingHttpCallback rather than
 * driving LoadingManager itself.
 */
package com.telsano.kuaijianzhi.model.im_been;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telsano.kuaijianzhi.model.UploadFileModel;

import java.io.File;

import app.decor.LoadingHttpCallback;

import image.VoiceContentCallback;

import app.http.HttpClient;

public class VoiceContent extends MediaContent {
    /*录音时长*/
    private int duration;
    /*录音文件*/
    private File voiceFile;
    /*图片的key*/
    private String imgKey;
    /*图片的url*/
    private String imgUrl;

    private VoiceContentCallback voiceContentCallback;

    public VoiceContent() {

    }

    /**
     * Private, so createVoiceContent is the only entry; the field name "file" and sourceType 1 are
     * the same values the video upload sends.
     */
    private void uploadFile(Context c, File b) {
        OkGo.<String>post(HttpClient.getInstance().getBaseUrl() + "/file/multiUpload")
                .tag(this)
                .isMultipart(true)
                .params("file", b)               // 这里可以上传文件
                .params("sourceType", 1)
                .execute(new LoadingHttpCallback(c) {
                    @Override
                    public void onMessage(String body) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (voiceContentCallback != null) {
                            voiceContentCallback.onResult(-1, "发送失败", null);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("TAG", "onSuccess: " + response);
                        UploadFileModel model = JSON.parseObject(response.body(), UploadFileModel.class);
                        // Code 1 means the server accepted the file; any other code reports -1,
                        // "发送失败" and a null content.
                        if (model.getCode() == 1) {
                            UploadFileModel.DataBean dataBean = model.getData();
                            // Only element 0 of keys and fileUrls is used; if either list is
                            // empty, nothing is reported at all.
                            if (dataBean.getKeys().size() > 0 && dataBean.getFileUrls().size() > 0) {
                                imgKey = dataBean.getKeys().get(0);
                                imgUrl = dataBean.getFileUrls().get(0);
                                if (voiceContentCallback != null) {
                                    // The new object carries only the key and URL, with img_link
                                    // equal to imgUrl; duration and voiceFile are not copied into
                                    // it.
                                    VoiceContent voiceContent = new VoiceContent();
                                    voiceContent.imgKey = imgKey;
                                    voiceContent.imgUrl = imgUrl;
                                    voiceContent.setImg_link(imgUrl);
                                    voiceContentCallback.onResult(0, "", voiceContent);
                                }
                            }
                        } else {
                            if (voiceContentCallback != null) {
                                voiceContentCallback.onResult(-1, "发送失败", null);
                            }
                        }
                    }
                });
    }

    public void createVoiceContent(Context c, VoiceContentCallback callback) {
        // Must be stored before uploadFile runs, since the response handlers read this field when
        // they fire.
        voiceContentCallback = callback;
        uploadFile(c, voiceFile);
    }

    public VoiceContent(int duration, File voiceFile) {
        this.duration = duration;
        this.voiceFile = voiceFile;
    }

}
