package com.telsano.kuaijianzhi.activity

import android.net.Uri
import android.os.Message
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.helper.UriPathUtils

/**
 * 图片选择结果回调
 */
class MediaResultCallback(private val activity: TaskDetailActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
        for (media in result) {
            var imgPath = media?.path
            if (media != null && media.path.contains("content://")) {
                val imageUri = Uri.parse(media.path)
                imgPath = UriPathUtils.getContentPath(imageUri, activity)
            }
            val message = Message.obtain()
            // 1001 is the code that TaskMessageHandler treats as an image path to upload.
            message.what = 1001
            message.obj = imgPath
            activity.messageHandler.sendMessage(message)
        }
    }

    override fun onCancel() {
        // 取消选择
    }
}
