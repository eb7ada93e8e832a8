/*
 * Wraps one optional IM group info object for an accepted task.
 */
package com.telsano.kuaijianzhi.model.json

import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoJsonBeen

/**
 * 是否存在接受了的任务找到的IM
 */

class HaveTaskChatBeen {
    var immsg: IMMsgTaskGroupInfoJsonBeen? = null       // 任务相关的IM信息，null表示没有
}
