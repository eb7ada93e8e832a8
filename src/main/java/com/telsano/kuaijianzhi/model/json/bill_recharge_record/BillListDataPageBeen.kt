/*
 * Holds a list of BillListBeen beside five page counters, each nullable and null until set.
 */
package com.telsano.kuaijianzhi.model.json.bill_recharge_record

class BillListDataPageBeen {

    var list: List<BillListBeen>? = null

    var pageNum: Int? = null
    var pageSize: Int? = null
    var size: Int? = null
    var total: Int? = null
    var pages: Int? = null
}
