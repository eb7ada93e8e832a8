/*
 * Describes one pending-release entry: a user with release and appeal times and an appeal flag,
 * all nullable.
 */
package com.telsano.kuaijianzhi.model.json.pending_release

class PendingReleasePageListBeen {
    var appealDate:Long?=null
    var headImg:String?=null
    var hasAppeal:Boolean?=null
    var releaseDate:Long?=null
    var nickName:String?=null
    var userId:String?=null

}
