/*
 * Pairs a text string with a mutable list of CreditLevelDetailBeen entries that starts empty.
 */
package com.telsano.kuaijianzhi.model.json

class CreditLevelDataBeen {
    var text: String = ""
    var list: MutableList<CreditLevelDetailBeen> = mutableListOf()
}
