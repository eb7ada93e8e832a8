/*
 * Prints an IM send's outcome to standard output, with the exception text on failure and the
 * response code on success, and does nothing else.
 */
package com.telsano.kuaijianzhi.activity.chat

import com.takiku.im_lib.entity.base.Response
import call.Call
import call.HttpCallback
import java.io.IOException

class ChatImSendLogger : HttpCallback {

    override fun onFailure(call: Call?, e: IOException?) {
        println(" IM发送  失败 ${e?.toString()}")
    }

    override fun onResponse(call: Call?, response: Response?) {
        println(" IM发送  成功 ${response?.code}")
    }
}
