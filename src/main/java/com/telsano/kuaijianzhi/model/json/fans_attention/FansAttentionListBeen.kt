package com.telsano.kuaijianzhi.model.json.fans_attention

class FansAttentionListBeen {

    /**
     * friend_id : string
     * headImgUrl : string
     * isFollow : 0
     * nickName : string
     */
    var friend_id: String? = null
    var headImgUrl: String? = null
    var isFollow: Boolean? = null
    var nickName: String? = null
    /**
     * type is not among the sample keys above and starts null.
     */
    var type:String?=null

}
