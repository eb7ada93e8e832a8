/*
 * A help-center group with an icon, a title and a non-null questions list that starts empty.
 */
package com.telsano.kuaijianzhi.model.json

class UserHelpCenterDataBeen {

    var icon = ""
    var title = ""
    var questions : MutableList<UserHelpCenterDataQuestionBeen> = ArrayList()

}
