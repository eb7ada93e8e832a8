/*
 * Handles messages queued for TaskDetailActivity. Code 1000 asks the presenter to show the
 * explanation popup with the task's new-user video, or an empty string if it is missing. Code 1001
 * takes the picked image path, stores it on the activity and uploads it; an empty path shows a
 * toast instead.
 */
package com.telsano.kuaijianzhi.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import java.io.File

class TaskMessageHandler(private val activity: TaskDetailActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1000 -> {
                activity.presenter?.showExplainPop(activity.taskDetail?.data?.newUserVideo ?: "")
            }
            1001 -> {
                // 图片处理
                val imgPath = msg.obj as String
                if (!TextUtils.isEmpty(imgPath)) {
                    activity.uploadFileUrl = imgPath
                    activity.presenter?.uploadFile(activity, File(imgPath), activity)
                } else {
                    activity.showToast3("当前图片不存在，请重新选择")
                }
            }
        }
    }
}
