/*
 * Pairs an id with one ImMsgDataMsgBeen under immsg, whose chatType, type and status arrive as
 * strings such as "0".
 */
package com.telsano.kuaijianzhi.model.json.im_msg_ingo

class ImMsgDataBeen {


    /**
     * id : string
     * immsg : {"cusUserId":"string","userId":"string","taskUserId":"string","id":0,"taskId":"string","recId":"string","chatType":"0","createDate":"string","type":"0","dealResult":"string","status":"0","imGroupId":"string"}
     */
     var id: String? = null
     var immsg: ImMsgDataMsgBeen? = null


}
