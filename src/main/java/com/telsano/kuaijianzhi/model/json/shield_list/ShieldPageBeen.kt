/*
 * Holds the paging counters and a mutable list of block records for one page.
 */
package com.telsano.kuaijianzhi.model.json.shield_list

class ShieldPageBeen {
    var pageNum:Int?=null
    var pageSize:Int?=null
    var size:Int?=null
    var total:Int?=null
    var pages:Int?=null
    var list:MutableList<ShieldListBeen>?=null
}
