/*
 * One help-center question with its type; all six fields are nullable and start as null.
 */
package com.telsano.kuaijianzhi.model.json

class UserHelpCenterDataQuestionBeen {
    var createDate: Long? = null
    var icon: String? = null
    var id: Int? = null
    var question: String? = null
    var typeId: Int? = null
    var typeName: String? = null

}
