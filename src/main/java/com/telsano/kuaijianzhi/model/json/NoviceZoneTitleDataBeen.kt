/*
 * Holds one name string, which starts empty rather than null.
 */
package com.telsano.kuaijianzhi.model.json

class NoviceZoneTitleDataBeen {
    var name: String = ""
}
