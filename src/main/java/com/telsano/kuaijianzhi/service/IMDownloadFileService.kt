/*
 * Downloads the audio of a voice chat message and writes its local path back into the stored
 * message. onStartCommand copies the Url, MsgID, chatId and Duration extras into fields.
 * downloadVoice checks the URL, loads the message, skips the download when the stored audio path
 * already ends in the same file name, deletes old copies and starts an OkGo GET. That request's
 * callback then calls ChatMessageHelper.updateMsgExtraVoice.
 */
package com.telsano.kuaijianzhi.service

import android.app.Service
import android.content.Intent
import android.os.Environment
import android.os.IBinder
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.takiku.im_lib.entity.ExtraParamVoiceBeen
import chat.ChatMessageHelper
import files.FileUtil
import java.io.File

class IMDownloadFileService : Service() {

    /**
     * These fields keep the values of the last start command; an extra missing from a later intent
     * leaves the earlier value in place, and downloadVoice reads chatId from here rather than from
     * a parameter.
     */
    private var url: String = ""
    private var msgId: String = ""
    private var chatId: String = ""
    private var duration: Int = 0

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun downloadFile(url: String, dir: String, fileName: String, msgId: String, duration: Int) {
        OkGo.get<File>(url).execute(DownloadFileCallback(dir, fileName, this, msgId, duration))
    }

    /**
     * Copies the service's chatId when created, so a later start command for another chat does
     * not change which message the finished download updates.
     */
    private class DownloadFileCallback(
        val destDir: String,
        val destFileName: String,
        val service: IMDownloadFileService,
        val msgId: String,
        val duration: Int
    ) : FileCallback(destDir, destFileName) {

        private val chatId: String = service.chatId

        override fun onSuccess(response: Response<File>) {
            ChatMessageHelper.updateMsgExtraVoice(chatId, msgId, destDir + destFileName, duration)
        }

        override fun onStart(request: Request<File, out Request<*, *>>) {
            super.onStart(request)
        }

        override fun downloadProgress(progress: Progress) {
            super.downloadProgress(progress)
        }

        override fun onError(response: Response<File>) {
            super.onError(response)
        }

        /**
         * onFinish follows both onSuccess and onError; the message is updated only in onSuccess.
         * destDir already ends with a separator, so plain concatenation gives the full path.
         */
        override fun onFinish() {
            super.onFinish()
        }
    }

    private fun downloadVoice(url: String, msgId: String, duration: Int) {

        if (TextUtils.isEmpty(url)) {
            return
        }

        // Example: a URL ending in /voice/a.amr splits so that the last element, a.amr, becomes
        // the file name; a URL with no slash gives one element and nothing is downloaded.
        val list = url.split("/")
        if (list.isEmpty() || list.size <= 1) {
            return
        }

        val name = list[list.size - 1]// 获取到语音文件名字

        // Without a stored message for this chat and message id there is nothing to update, so no
        // download starts.
        val chatMsg = ChatMessageHelper.queryChatMsgByMsgId(chatId, msgId) ?: return




        val msgVoiceBeen = JSON.parseObject(chatMsg.extraParam, ExtraParamVoiceBeen::class.java)


        // Example: a stored path /x/money/a.amr ends in a.amr, which equals the name taken from
        // the URL, so the existing file is kept.
        val audioFilePathList = msgVoiceBeen.audioFilePath.split("/")
        // 如果文件名是一样的，则不在下载
        if (audioFilePathList[audioFilePathList.size - 1] == name) {
            return
        }

        // Files land in a money folder under external storage; the trailing separator lets dir and
        // name be joined directly.
        val dir = Environment.getExternalStorageDirectory().absolutePath + "/money" + File.separator

        // 先删除已存在的文件
        File(dir + name).delete()
        // Both the target file and its FileUtil.tempPathOf companion are removed before fetching
        // again.
        File(FileUtil.tempPathOf(dir + name)).delete()

        // 下载保存
        downloadFile(url, dir, name, msgId, duration)


    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {

            // 下载文件路径
            if (intent.hasExtra("Url")) {
                url = intent.getStringExtra("Url") ?: ""
            }

            if (intent.hasExtra("MsgID")) {
                msgId = intent.getStringExtra("MsgID") ?: ""
            }

            if (intent.hasExtra("chatId")) {
                chatId = intent.getStringExtra("chatId") ?: ""
            }

            if (intent.hasExtra("Duration")) {
                duration = intent.getIntExtra("Duration", 0)
            }

            downloadVoice(url, msgId, duration)

        }

        return super.onStartCommand(intent, flags, startId)
    }
}
