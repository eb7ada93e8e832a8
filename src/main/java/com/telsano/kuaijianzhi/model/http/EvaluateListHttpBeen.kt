/*
 * Holds paging numbers and a type string, all starting null.
 */
package com.telsano.kuaijianzhi.model.http

class EvaluateListHttpBeen {
    var pageNum: Int? = null
    var pageSize: Int? = null
    var type: String? = null
}
