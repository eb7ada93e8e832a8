/*
 * Holds a list of strings that starts empty and can never be null.
 */
package com.telsano.kuaijianzhi.model.json.evaluate

class EvaluateModelDataBeen {
    var models: MutableList<String> = mutableListOf()
}
