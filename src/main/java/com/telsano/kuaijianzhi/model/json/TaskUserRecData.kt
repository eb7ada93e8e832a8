/*
 * Wraps a list of TaskUserRecDataListBeen entries, which stays null until assigned.
 */
package com.telsano.kuaijianzhi.model.json

class TaskUserRecData {
    var recsListHis: MutableList<TaskUserRecDataListBeen>? = null
}
