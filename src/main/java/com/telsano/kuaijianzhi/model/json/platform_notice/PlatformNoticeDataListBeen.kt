/*
 * Holds one platform notice: title, content, read status, creation time, a user id and a numeric
 * id.
 */
package com.telsano.kuaijianzhi.model.json.platform_notice

class PlatformNoticeDataListBeen{
    var readStatus:String?=null
    var createDate:Long?= null
    var title:String?=null
    var userId:String?=null
    var id:Int? =null
    var content:String?=null
}
