/*
 * Mutable response holder; every field is nullable and starts null until assigned.
 */
package com.mimelia.base.been

class ResponseBeen {
    var success: Boolean? = null
    var msg: String? = null
    var code: String? = null
    var data: String? = null
    var total: Int? = null
    var page: String? = null
    var url: String? = null
}
