/*
 * One record-list entry; all four fields are nullable and start as null.
 */
package com.telsano.kuaijianzhi.model.json

class TaskUserRecDataListBeen  {

    var headImg: String? = null
    var nickName: String? = null
    var recDate: Long? = null
    var status: Int? = null
}
