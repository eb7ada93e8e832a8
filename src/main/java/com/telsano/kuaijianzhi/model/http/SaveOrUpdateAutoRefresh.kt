/*
 * Holds seven string fields; id starts empty rather than null, and the other six start null.
 */
package com.telsano.kuaijianzhi.model.http

class SaveOrUpdateAutoRefresh {
    var id: String = ""
    var taskId: String? = null
    var name: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var timeLimit: String? = null
    var everyDayRepeat: String? = null
}
