/*
 * Holds evaluation content, grade and two ids, all nullable strings starting null.
 */
package com.telsano.kuaijianzhi.model.http

class EvaluateHttpBeen {
    var content: String? = null
    var grade: String? = null
    var recId: String? = null
    var taskId: String? = null
}
