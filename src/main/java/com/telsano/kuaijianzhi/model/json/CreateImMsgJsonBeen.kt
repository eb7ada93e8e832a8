/*
 * Kotlin holder for one nullable id string, null until assigned.
 */
package com.telsano.kuaijianzhi.model.json

class CreateImMsgJsonBeen {
    var id: String? = null
}
