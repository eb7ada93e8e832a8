/*
 * Holds an html string, with type and id numbers defaulting to zero.
 */
package com.telsano.kuaijianzhi.model.json

class ProjectRuleHtmlBeen {
    var html: String = ""
    var type = 0
    var id = 0
}
