/*
 * Holds a title, a mutable answer list that starts empty, and rightAnswer, which starts at 0.
 */
package com.telsano.kuaijianzhi.model.json

class AnswerBeen {
    var answsers: MutableList<String> = mutableListOf()
    var title: String = ""
    var rightAnswer: Int = 0
}
