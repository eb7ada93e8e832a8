/*
 * Holds one nullable config string, which starts null.
 */
package com.telsano.kuaijianzhi.model.json

class ConfigDataBeen {
    var config: String? = null
}
