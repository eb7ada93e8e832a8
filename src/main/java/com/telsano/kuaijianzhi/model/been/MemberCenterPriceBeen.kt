/*
 * Describes one row on the membership pricing screen. The type field picks title, selectable
 * option or list; prices are strings, alongside a selection flag and listing lines.
 */
package com.telsano.kuaijianzhi.model.been

class MemberCenterPriceBeen {
    var monthBeforePrice: String? = null
    var monthPriceName: String = ""
    var type: Int = 0 //0 标题 1 选择 2 列表
    var nowPrice: String?= null
    var monthBeforePriceZK: String?= null
    var monthRealPrice: String?= null
    var isChoice: Boolean = false
    var originalPrice: String? = null
    var listing : MutableList<String> = mutableListOf()
    var memberPageIndex : Int? = null //会员再次展示解锁的时候，0 金客服 1 查看订单号 2分享赚钱 以后添加在说
}
