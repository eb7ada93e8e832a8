/*
 * Wraps one nullable page of block records as the response data.
 */
package com.telsano.kuaijianzhi.model.json.shield_list

class ShieldDataBeen {
    var page:ShieldPageBeen?=null
}
