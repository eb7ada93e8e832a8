/*
 * Holds one menu entry's fields, all nullable and starting null; only jumpType is an Int, and the
 * rest are strings.
 */
package com.telsano.kuaijianzhi.model.json

class FindMenusBeen {
    var desc: String? = null
    var icon: String? = null
    var id: String? = null
    var jumpType: Int? = null
    var name: String? = null
    var sort: String? = null
    var status: String? = null
    var type: String? = null
    var url: String? = null
}
