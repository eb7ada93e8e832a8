/*
 * Carries the paging counts and the user rows of one page, and every field stays null until set.
 */
package com.telsano.kuaijianzhi.model.json.doing_task

class DoingTaskPageBeen {
    var pageSize: Int? = null
    var pageNum: Int? = null
    var pages: Int? = null
    var total: Int? = null
    var size: Int? = null
    var list: List<DoingTaskUserBeen>? = null
}
