/*
 * Pairs five nullable page counters with a nullable list of CollectionJsonBeen entries.
 */
package com.telsano.kuaijianzhi.model.json.collection

class CollectionPageBeen {

    var pageNum: Int? = null
    var pageSize: Int? = null
    var size: Int? = null
    var total: Int? = null
    var pages: Int? = null

    var list: List<CollectionJsonBeen>? = null
}
