/*
 * Describes one task record as flat mutable fields: counts, prices, status codes, Long timestamps
 * and display text. Primitive fields default to zero or false and reference fields to null, so an
 * unset value cannot be told apart from a real zero.
 */
package com.telsano.kuaijianzhi.model.json.my_new_order

class TaskNewBillboardTaskListBeen {
    var doingTaskCount: Int = 0
    var appealCount: Int = 0
    /**
     * Declared as Any?, so callers must check its runtime type before use, because no date type is
     * enforced here.
     */
    var downDate: Any? = null
    var suggestionCount: Int = 0
    var employCount: Int = 0
    var finishCount: Int = 0
    var id: String? = null
    var notDealAppealCount: Int = 0
    var notDealComplainCount: Int = 0
    var projectIcon: String? = null
    var projectName: String? = null
    var recCount: Int = 0
    /**
     * This is a non-null Long that defaults to 0, unlike downDate, which may be null or of any
     * type.
     */
    var recommandExpireDate: Long = 0
    var recommandStatus: Int = 0
    var remainCount: Int = 0
    var remarks: Any? = null
    var singlePrice: Double = 0.0
    var status: Int = 0
    var statusPage: Int = 0
    var taskNum: Int = 0
    var taskingLimit: Int = 0
    var taskingTime: Int = 0
    var title: String? = null
    var topExpireDate: Long = 0
    var topStatus: Int = 0
    var totalCount: Int = 0
    var totalPrice: Double = 0.0
    var typeId: Int = 0
    var upDate: Long = 0
    var userId: Int = 0
    var viewCount: Int = 0
    var createDate: Long = 0
    var failDesc: String? = null
    var upTimingDate: Long = 0
    var examineStatus: Int = 0
    var needExamineCount: Int = 0
    var examineTime: Int = 0
    var osType: Int = 0
    var fastExamine: Int = 0
    var autoRefresh: Boolean = false
    var iconImgUrl: String? = null
    var complainCount: Int = 0
    var isShowRecommand: Boolean = false
}
