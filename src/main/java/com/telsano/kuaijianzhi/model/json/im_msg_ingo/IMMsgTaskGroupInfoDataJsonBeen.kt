/*
 * Wraps one IMMsgTaskGroupInfoJsonBeen under info, the same record type that
 * ConversationListPageBeen lists, so a single conversation and a page of them share one shape.
 */
package com.telsano.kuaijianzhi.model.json.im_msg_ingo

class IMMsgTaskGroupInfoDataJsonBeen {

    /**
     * info : {"id":"string","taskId":"string","taskType":"string","recId":"string","groupName":"string","chatType":"string","type":"string","singleId":"string","dealResult":"string","status":"string","cusUserNickName":"string","cusUserId":"string","cusUserHeadImg":"string","userId":"string","userNickName":"string","userHeadImg":"string","taskUserId":"string","taskUserNickName":"string","taskUserHeadImg":"string","createDate":0}
     * remark : string
     */
    var info: IMMsgTaskGroupInfoJsonBeen? = null

}
