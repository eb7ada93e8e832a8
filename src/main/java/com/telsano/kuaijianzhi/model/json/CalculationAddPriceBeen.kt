/*
 * Holds spentAccount as a string, which starts empty rather than null.
 */
package com.telsano.kuaijianzhi.model.json

class CalculationAddPriceBeen {
    var spentAccount: String = ""
}
