/*
 * Holds six non-null string fields, each starting as an empty string.
 */
package com.telsano.kuaijianzhi.model.http

class SaveOrUpdateAutoTopBeen {
    var id: String = ""
    var taskId: String = ""
    var title: String = ""
    var startDate: String = ""
    var topHour: String = ""
    var repeat: String = ""
}
