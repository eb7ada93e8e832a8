/*
 * Holds a title, content, url and invite code, each null until set.
 */
package com.telsano.kuaijianzhi.model.json

class ShareConfigDataBeen {
    var title: String? = null
    var content: String? = null
    var url: String? = null
    var inviteCode: String? = null
}
