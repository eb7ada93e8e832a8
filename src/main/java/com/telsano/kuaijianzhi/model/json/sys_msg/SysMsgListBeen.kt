/*
 * Holds one system message; every field is nullable and starts null.
 */
package com.telsano.kuaijianzhi.model.json.sys_msg

class SysMsgListBeen {

    var content: String? = null
    var createDate: Long? = null
    var id: String? = null
    var targetOs: String? = null
    var title: String? = null
}
