/*
 * Search and paging values; every field starts null except sortType.
 */
package com.telsano.kuaijianzhi.model.http

class ApprenticeListPostHttpBeen {
    var key: String? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var sortType: Int = 1       //排序类型 默认1
    var type: String? = null
}
