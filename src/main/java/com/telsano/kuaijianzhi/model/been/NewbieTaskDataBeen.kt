/*
 * Holds the display state for one newbie task: type, status, progress maximum and finished count,
 * title, income and reward text, plus the button label and whether it can be clicked.
 */
package com.telsano.kuaijianzhi.model.been

class NewbieTaskDataBeen {
    var newbieType: Int? = null
    var newbieTaskStatus: Int? = null
    var newbieProMax: Int? = null
    var taskCompany: String? = null
    var finishTaskNum: Int? = null
    var taskTitle: String? = null
    var taskTotalNumIncome: String =""
    var taskNumMoney: String? = null
    var taskExplain: String? = null
    var butText: String? = null
    var butIsClick: Boolean = false
}
