package com.telsano.kuaijianzhi.model.json.give_up

class GiveUpDataList {
    /**
     * date : 0
     * headImgUrl : string
     * imgUrls : ["hello"]
     * nickName : string
     * reason : string
     * reasonType : 0
     * taskId : string
     */
    var date: Long? = null
    var headImgUrl: String? = null
    var nickName: String? = null
    var reason: String? = null
    /**
     * reasonType is non-null and defaults to 0, unlike every other field here.
     */
    var reasonType  = 0
    var taskId: String? = null
    var imgUrls: List<String>? = null
}
