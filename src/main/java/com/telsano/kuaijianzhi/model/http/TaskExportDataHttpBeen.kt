/*
 * Holds a task id, a start and end date and three type codes as strings, all starting null.
 */
package com.telsano.kuaijianzhi.model.http

class TaskExportDataHttpBeen {
    var doType: String? = null
    var endDate: String? = null
    var exportRecStatusType: String? = null
    var exportType: String? = null
    var startDate: String? = null
    var taskId: String? = null
}
