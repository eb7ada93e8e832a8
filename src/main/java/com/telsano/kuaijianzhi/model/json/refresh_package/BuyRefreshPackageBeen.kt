/*
 * Holds the offered refresh packages and the remaining task account and refresh count, which
 * default to empty and zero.
 */
package com.telsano.kuaijianzhi.model.json.refresh_package

class BuyRefreshPackageBeen {
    var refreshs:MutableList<BuyRefreshPackageDataBeen>?=null
    var remainTaskAccount:String=""
    var remainRefreshCount:Int=0
}
