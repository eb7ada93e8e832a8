package com.telsano.kuaijianzhi.model.json.im_msg_ingo

class ImMsgDataMsgBeen {


    /**
     * cusUserId : string
     * userId : string
     * taskUserId : string
     * id : 0
     * taskId : string
     * recId : string
     * chatType : 0
     * createDate : string
     * type : 0
     * dealResult : string
     * status : 0
     * imGroupId : string
     */
     var cusUserId: String? = null
     var userId: String? = null
     var taskUserId: String? = null
     /**
      * id is numeric here, unlike the String ids of the other beans in this package.
      */
     var id: Long? = null
     var taskId: String? = null
     var recId: String? = null
     /**
      * The ImMsgDataBeen sample sends chatType, type and status as the quoted text "0", so compare
      * them as text.
      */
     var chatType: String? = null
     var createDate: String? = null
     var type: String? = null
     var dealResult: String? = null
     var status: String? = null
     var imGroupId: String? = null
}
