/*
 * Holds a single tip string, which starts empty rather than null.
 */
package com.telsano.kuaijianzhi.model.json

class FastExamineTipBeen {
    var tip: String = ""
}
