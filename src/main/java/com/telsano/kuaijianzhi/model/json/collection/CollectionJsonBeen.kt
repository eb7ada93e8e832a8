/*
 * Holds one entry's fields as nullable properties, with singlePrice kept as a String while
 * recCount and remainCount are Int.
 */
package com.telsano.kuaijianzhi.model.json.collection

class CollectionJsonBeen {
    var recCount: Int? = null
    var projectName: String? = null
    var taskTitle: String? = null
    var singlePrice: String? = null
    var typeName: String? = null
    var taskId: String? = null
    var remainCount: Int? = null
    var userId: String? = null
    var headImgUrl: String? = null
}
