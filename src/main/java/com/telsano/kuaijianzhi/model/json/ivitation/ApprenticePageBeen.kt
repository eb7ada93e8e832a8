/*
 * Page of ApprenticeListBeen entries plus paging counters; all six fields nullable, default null.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

class ApprenticePageBeen {
    var list: List<ApprenticeListBeen>? = null
    var pageSize:Int? = null
    // 当前页码
    var pageNum: Int? = null
    // 总记录数
    var total: Int? = null
    // 总页码
    var pages: Int? = null
    //当前页面的数量
    var size: Int? = null

}
