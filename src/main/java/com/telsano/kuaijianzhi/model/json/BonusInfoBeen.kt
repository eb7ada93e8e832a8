/*
 * Holds a single html string field, which starts as an empty string.
 */
package com.telsano.kuaijianzhi.model.json

class BonusInfoBeen {
    var html: String = ""
}
