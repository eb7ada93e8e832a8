/*
 * Mutable holder for one task's detail fields; each property has a default, so a new instance is
 * usable before any value is assigned.
 */
package com.telsano.kuaijianzhi.model.json

class TaskDetailChildObjBeen  {

    var employCount = 0
    var examineStatus = 0
    var recCount = 0
    var recommandStatus = 0
    var remainCount = 0
    var status = 0
    var totalCount = 0
    var id = ""
    var img = ""
    var projectIcon = ""
    /**
     * Nullable, as are recAverageTime, taskExamineAverageTime and failDesc; the other strings are
     * not.
     */
    var typeName: String? = ""
    var recAverageTime: String? = ""
    var title = ""
    var singlePrice = ""
    var headImg = ""
    var taskExamineAverageTime: String? = ""
    var projectName = ""
    var failDesc: String? = ""
    var taskNum = ""
}
