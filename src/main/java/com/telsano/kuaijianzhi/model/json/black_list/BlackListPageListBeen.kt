/*
 * Pairs five nullable page counters with a nullable list of BlackListJsonBeen entries.
 */
package com.telsano.kuaijianzhi.model.json.black_list

class BlackListPageListBeen {

    var pageNum: Int? = null
    var pageSize: Int? = null
    var size: Int? = null
    var total: Int? = null
    var pages: Int? = null

    var list: List<BlackListJsonBeen>? = null

}
