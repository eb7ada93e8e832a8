/*
 * Pairs a nullable list of TimeTopAndReCommendationTarsBeen items with a numeric fee that starts
 * at zero.
 */
package com.telsano.kuaijianzhi.model.json

class TimeTopAndReCommendationIndexBeen {
    var tars: List<TimeTopAndReCommendationTarsBeen>? = null
    var topServiceFee = 0.0

}
