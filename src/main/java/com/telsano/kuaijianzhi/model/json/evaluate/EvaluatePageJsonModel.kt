/*
 * Carries the paging counts and the evaluation rows of one page, and each field stays null until
 * set.
 */
package com.telsano.kuaijianzhi.model.json.evaluate

class EvaluatePageJsonModel {
    var pageSize: Int? = null
    var pageNum: Int? = null
    var pages: Int? = null
    var total: Int? = null
    var size: Int? = null
    var list: List<EvaluateListJsonModel>? = null
}
