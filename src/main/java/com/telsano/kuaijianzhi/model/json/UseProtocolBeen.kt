/*
 * Carries one nullable HTML string, which is null until a value is assigned.
 */
package com.telsano.kuaijianzhi.model.json

class UseProtocolBeen {

    var html: String? = null
}
