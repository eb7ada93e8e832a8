/*
 * Page of IntegralBonusRecordPageListBeen entries plus paging counters; all fields nullable and
 * default null.
 */
package com.telsano.kuaijianzhi.model.json.integral_bonus

class IntegralBonusRecordPageBeen {
    var list: List<IntegralBonusRecordPageListBeen>? = null
    var pageSize: Int? = null //    每页的数量
    var pageNum: Int? = null //当前页码
    var size: Int? = null //当前页面的数量
    var total: Int? = null //总记录数
    var pages: Int? = null //总页数
}
