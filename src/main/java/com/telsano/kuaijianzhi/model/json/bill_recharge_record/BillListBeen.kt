/*
 * Holds one bill record as mutable properties, each nullable and null by default except the two
 * current-account strings.
 */
package com.telsano.kuaijianzhi.model.json.bill_recharge_record

class BillListBeen {

    var addOrSub: Int? = null
    var status: Int? = null
    var openId: String? = null
    var orderType: Int? = null
    var createDate: Long? = null
    var account: String? = null
    var id: String? = null
    var cashAlipayNum: String? = null
    var orderNum: String? = null
    var userId: String? = null
    var realAccount: String? = null
    var orderName: String? = null
    var reason: String? = null
    var confirmDate: Long? = null
    var cashAlipayName: String? = null
    /**
     * These two cannot be assigned null from Kotlin and start empty, so reading them needs no null
     * check.
     */
    var currentTaskAccount: String = ""
    var currentAccount: String = ""
    var extraInfoJson: String? = null
}
