/*
 * Holds one ufts row: nullable string fields plus an isChoice flag that starts false.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

/**
 * Description:徒弟集训排行
 */
class ApprenticeWeekSortUftsBeen {
    var status: String? = null
    var createDate: String? = null
    var num: String? = null
    var totalAccount: String? = null
    var isChoice: Boolean = false
    var id: String? = null
}
