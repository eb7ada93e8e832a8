/*
 * Holds head image URL, nickname and user id, all nullable strings starting null.
 */
package com.telsano.kuaijianzhi.model.json

class CheckUserIdExistBeen {
    var headImgUrl: String? = null
    var nickName: String? = null
    var userId: String? = null
}
