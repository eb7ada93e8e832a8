/*
 * Holds one entry's fields under snake_case names, all nullable and null by default, with the two
 * dates kept as Long.
 */
package com.telsano.kuaijianzhi.model.json.black_list

class BlackListJsonBeen {
    var head_img_url: String? = null
    var close_date: Long? = null
    var nick_name: String? = null
    var id: String? = null
    var close_reason: String? = null
    var do_close_date: Long? = null
    var status: Int? = null
    var deal: String? = null
}
