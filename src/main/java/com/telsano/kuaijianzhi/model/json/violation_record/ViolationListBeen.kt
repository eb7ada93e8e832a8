/*
 * Holds one entry with ids, reason text, an Int star and a Long date, all nullable.
 */
package com.telsano.kuaijianzhi.model.json.violation_record

class ViolationListBeen {
    var createDate: Long? = null
    var id: String? = null
    var reason: String? = null
    var star: Int? = null
    var userId: String? = null
}
