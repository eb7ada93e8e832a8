/*
 * Holds a count and price as strings, both starting null.
 */
package com.telsano.kuaijianzhi.model.http

class BuyRefreshPackageHttpBeen {
    var count: String? = null
    var price: String? = null
}
