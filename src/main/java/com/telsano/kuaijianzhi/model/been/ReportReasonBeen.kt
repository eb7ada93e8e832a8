/*
 * Holds one report reason entry; every field is nullable and starts as null.
 */
package com.telsano.kuaijianzhi.model.been

class ReportReasonBeen {

    var reasonType: Int? = null
    var reason: String? = null
    var isChoice: Boolean? = null
}
