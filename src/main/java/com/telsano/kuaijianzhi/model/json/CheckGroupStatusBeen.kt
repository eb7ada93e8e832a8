/*
 * Holds one nullable Int status, which starts null.
 */
package com.telsano.kuaijianzhi.model.json

class CheckGroupStatusBeen {
    var status: Int? = null
}
