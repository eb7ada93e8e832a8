/*
 * Holds one project-name search result; numbers start at zero and strings start empty.
 */
package com.telsano.kuaijianzhi.model.json

class TaskProjectNameSearchBeen {

    var createDate: Long = 0L
    var id = 0
    var maxPrice = 0.0
    var pubCount = 0
    var type = 0
    var name = ""
    var tip = ""
}
