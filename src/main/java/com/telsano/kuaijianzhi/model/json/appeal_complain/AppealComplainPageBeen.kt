/*
 * Holds one page of appeal or complaint entries with paging counters, all nullable.
 */
package com.telsano.kuaijianzhi.model.json.appeal_complain

/**
 * 申诉或投诉列表所对应的接口实体类
 */
class AppealComplainPageBeen {
    var total: Int? = null
    var list: List<AppealComplainPageListBeen>? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var size: Int? = null
    var pages: Int? = null
}
