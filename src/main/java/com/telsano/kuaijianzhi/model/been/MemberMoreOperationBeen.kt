/*
 * Holds one nullable title string, null until a caller sets it.
 */
package com.telsano.kuaijianzhi.model.been

class MemberMoreOperationBeen {
    var title: String? = null
}
