/*
 * Holds a credit score as text, an integer credit level and a list of rule strings.
 */
package com.telsano.kuaijianzhi.model.been

class CreditRatingBeen {
    var score: String? = null
    var creditLevel: Int = 0 //信用评级
    var rules: MutableList<String> = mutableListOf()
}
