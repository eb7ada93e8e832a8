/*
 * Wraps one page of evaluation rows; the page stays null until set.
 */
package com.telsano.kuaijianzhi.model.json.evaluate

class EvaluateDataJsonModel {
    var page: EvaluatePageJsonModel? = null
}
