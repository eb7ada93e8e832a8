/*
 * Holds close date, reason, status and user id as nullable strings.
 */
package com.telsano.kuaijianzhi.model.http

class ProhibitionUserHttpBeen {
    var closeDate: String? = null
    var reason: String? = null
    var status: String? = null
    var userId: String? = null
}
