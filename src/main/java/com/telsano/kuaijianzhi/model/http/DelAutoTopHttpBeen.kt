/*
 * Holds an id and status; defaults are an empty id and status -1.
 */
package com.telsano.kuaijianzhi.model.http

class DelAutoTopHttpBeen {
    var id: String = ""
    var status: Int = -1
}
