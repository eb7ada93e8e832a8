/*
 * Holds the paging counters and notice list for one platform notice page, all nullable.
 */
package com.telsano.kuaijianzhi.model.json.platform_notice

class PlatformNoticePageBeen {
    var pageNum:Int? = null
    var pageSize:Int?= null
    var size:Int? = null
    var total:Int? = null
    var pages:Int? = null
    var list:List<PlatformNoticeDataListBeen>?= null
}
