package com.telsano.kuaijianzhi.model.json.im_msg_ingo

/**
 * The sample's taskType and singleId keys have no field here, and imGroupId has no sample key.
 */
class IMMsgTaskGroupInfoJsonBeen {
    /**
     * id : string
     * taskId : string
     * taskType : string
     * recId : string
     * groupName : string
     * chatType : string
     * type : string
     * singleId : string
     * dealResult : string
     * status : string
     * cusUserNickName : string
     * cusUserId : string
     * cusUserHeadImg : string
     * userId : string
     * userNickName : string
     * userHeadImg : string
     * taskUserId : string
     * taskUserNickName : string
     * taskUserHeadImg : string
     * createDate : 0
     */
    var id: String? = null
    var taskId: String? = null
    var recId: String? = null
    var groupName: String? = null
    var chatType: String? = null
    var type: String? = null
    var dealResult: String? = null
    var status: String? = null
    var cusUserNickName: String? = null
    var cusUserId: String? = null
    var cusUserHeadImg: String? = null
    var userId: String? = null
    var userNickName: String? = null
    var userHeadImg: String? = null
    var taskUserId: String? = null
    var taskUserNickName: String? = null
    var taskUserHeadImg: String? = null
    /**
     * createDate is a Long here (sample 0), whereas ImMsgDataMsgBeen holds createDate as a String.
     */
    var createDate: Long? = null
    var imGroupId: String? = null
}
