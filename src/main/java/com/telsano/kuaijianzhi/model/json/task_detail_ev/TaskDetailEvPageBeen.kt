/*
 * Extends BaseModel with a nullable list of entries and nullable paging counters.
 */
package com.telsano.kuaijianzhi.model.json.task_detail_ev

import com.pelverex.libcommon.been.BaseModel

class TaskDetailEvPageBeen : BaseModel() {

    var list: MutableList<com.telsano.kuaijianzhi.model.json.task_detail_ev.TaskDetailEvPageListBeen>? = null
    /**
     * Has this class's own type, so one page may nest another.
     */
    var page: TaskDetailEvPageBeen? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var pages: Int? = null
    var size: Int? = null
    var total: Int? = null
}
