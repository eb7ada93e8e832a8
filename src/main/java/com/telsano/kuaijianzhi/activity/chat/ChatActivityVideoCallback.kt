/*
 * On code 0, passes the held video's img_link and the result's img_link to
 * ChatActivity.sendVideoTo; any other code toasts the message, or an empty string if null.
 */
package com.telsano.kuaijianzhi.activity.chat

import image.VideoContentCallback
import com.telsano.kuaijianzhi.model.im_been.VideoContent

class ChatActivityVideoCallback(
    private val activity: ChatActivity,
    private val videoContent: VideoContent?
) : VideoContentCallback {

    override fun onResult(code: Int, message: String?, destThumbnail: VideoContent?) {
        if (code == 0)
            ChatActivity.sendVideoTo(activity, videoContent!!.img_link, destThumbnail!!.img_link)
        else
            activity.showToast(message ?: "")
    }
}
