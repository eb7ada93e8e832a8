/*
 * Holds the paging counters and entry list for one pending-release page; each field stays null
 * until it is set.
 */
package com.telsano.kuaijianzhi.model.json.pending_release

/**
 * 功能描述： 待投放可发布页面数据模型
 */
class PendingReleasePageBeen {
    var pageNum:Int?=null
    var pageSize:Int?=null
    var pages:Int?=null
    var size:Int?=null
    var total:Int?=null
    var list:List<PendingReleasePageListBeen>?=null
}
