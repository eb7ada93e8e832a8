/*
 * Holds one nullable remainCount, which starts null until set.
 */
package com.telsano.kuaijianzhi.model.json

class AutoRefreshCountDataBeen {
    var remainCount: Int? = null
}
