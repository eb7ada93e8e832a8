/*
 * Holds one nullable Boolean value, so null, true and false are three distinct states.
 */
package com.telsano.kuaijianzhi.model.json

class DynamicConfigBeen {
    var value: Boolean? = null
}
