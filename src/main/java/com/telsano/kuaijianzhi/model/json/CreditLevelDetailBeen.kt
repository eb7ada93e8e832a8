/*
 * Holds one level's number, name, counts, score bounds and range text; Ints start at 0 and strings
 * start empty.
 */
package com.telsano.kuaijianzhi.model.json

class CreditLevelDetailBeen {
    var level: Int = 0
    var levelName: String = ""
    var jgCount: Int = 0
    var zsCount: Int = 0
    var hgCount: Int = 0
    var starCount: Int = 0
    var maxScore: Int = 0
    var minScore: Int = 0
    var levelRange: String = ""
    var countNameDetail: String = ""
}
