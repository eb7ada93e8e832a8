/*
 * Wraps a nullable read-only list of FindMenusBeen that starts null.
 */
package com.telsano.kuaijianzhi.model.json

class FindMenusDataBeen {
    var findMenus: List<FindMenusBeen>? = null
}
