/*
 * Holds member-center state: a role, an optional expiry and membership flag, and a list of price
 * entries.
 */
package com.telsano.kuaijianzhi.model.json.member_center

import com.telsano.kuaijianzhi.model.been.MemberCenterPriceBeen

class MemberCenterDataBeen {
    var role: Int = 0
    var expireDate: Long? = null
    var isMember: Boolean? = null
    var memberConfigs: MutableList<MemberCenterPriceBeen>? = null
}
