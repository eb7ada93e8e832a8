/*
 * Holds a user's fan and follow counts together with one page of related users, each entry a
 * FansAttentionListBeen.
 */
package com.telsano.kuaijianzhi.model.json.fans_attention

class FansAttentionDataBeen {

    /**
     * myFansCount : 0
     * myFollowsCount : 0
     * page : {"list":[],"pageNum":0,"pageSize":0,"pages":0,"size":0,"total":0}
     */
    var myFansCount: Int? = null
    var myFollowsCount: Int? = null
    var page:FansAttentionPageBeen? = null


}
