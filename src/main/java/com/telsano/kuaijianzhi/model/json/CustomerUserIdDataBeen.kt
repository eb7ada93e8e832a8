/*
 * Holds customer user id and head image URL, both nullable and starting null.
 */
package com.telsano.kuaijianzhi.model.json

class CustomerUserIdDataBeen {
    var customerUserId: String? = null
    var headImgUrl: String? = null
}
