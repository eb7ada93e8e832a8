/*
 * Compresses a picture file, uploads the compressed copy through FileUploader, and hands a new
 * ImageContent holding the returned URL and key to a stored callback. The callback lives in a
 * field that the upload handlers read only when they fire. A second create call on the same object
 * before an upload finishes therefore redirects that upload's result to the newer callback.
 */
package com.telsano.kuaijianzhi.model.im_been;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;

import java.io.File;

import image.ImageContentCallback;
import app.util.FileUploader;
import app.helper.ImageCompressor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compress.CompressCallback;

public class ImageContent extends MediaContent {

    /*图片的key*/
    private String imgKey;
    /*图片的url*/
    private String imgUrl;

    public ImageContent() {

    }

    /**
     * Read only when an upload finishes, not when it starts; if it is null at that moment, success
     * and failure are both dropped without notice.
     */
    private ImageContentCallback imageContentCallback;

    /**
     * 只保存回调，bitmap 未使用
     * callback 创建结果回调
     */
    public void createImageContentBitmap(Bitmap bitmap, ImageContentCallback callback) {
        imageContentCallback = callback;
    }

    /**
     * 压缩图片文件后上传
     * file 图片文件
     * callback 创建结果回调
     */
    public void createImageContentFile(Context c, Activity a, File file, ImageContentCallback callback) {
        imageContentCallback = callback;

        // The upload starts only inside the compression callback, so the file sent is the
        // compressed copy handed back as arg, not the original file.
        ImageCompressor.compressFile(c, file, new CompressCallback() {
            @Override
            public void onCompressed(Context context, File arg) {
                uploadFile(context, arg, a);
            }
        });
    }

    public void uploadFile(Context c, File imgFile, Activity a) {
        // Three handlers follow: success receives the URL and then the key, the middle one
        // receives a string and does nothing, and the last one has no arguments and reports
        // failure.
        FileUploader.INSTANCE.uploadFile(a, imgFile, "1", new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String imgUrl, String imgKey) {
                if (imageContentCallback != null) {
                    // The result is a new object rather than this one, so this instance's imgKey
                    // and imgUrl stay unset; img_link is given the same value as imgUrl.
                    ImageContent imageContent = new ImageContent();
                    imageContent.imgKey = imgKey;
                    imageContent.imgUrl = imgUrl;
                    imageContent.setImg_link(imgUrl);
                    // Success is signalled by code 0 with an empty message; failure below uses -1,
                    // "发送失败" and a null content.
                    imageContentCallback.onResult(0, "", imageContent);
                }

                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {

                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (imageContentCallback != null) {
                    imageContentCallback.onResult(-1, "发送失败", null);
                }
                return null;
            }
        });
    }
}
