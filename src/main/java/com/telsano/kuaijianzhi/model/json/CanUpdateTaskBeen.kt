/*
 * Holds a canUpdateTask flag that defaults to false and a tip string that defaults to empty.
 */
package com.telsano.kuaijianzhi.model.json

class CanUpdateTaskBeen {
    var canUpdateTask: Boolean = false
    var tip: String = ""
}
