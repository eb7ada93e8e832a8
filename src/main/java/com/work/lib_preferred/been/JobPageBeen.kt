/*
 * One page of job rows with its paging counters, all zero and the list empty initially.
 */
package com.work.lib_preferred.been

class JobPageBeen {
    var pageNum: Int = 0
    var pageSize: Int = 0
    var pages: Int = 0
    var size: Int = 0
    var total: Int = 0
    var list: List<JobPageDataBeen> = arrayListOf()
}
