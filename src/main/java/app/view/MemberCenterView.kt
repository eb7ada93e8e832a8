/*
 * Callbacks to show member center data, message text and two prepay results, one generic and one
 * WeChat-specific, each with its own type.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.member_center.MemberCenterDataBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargePrePayBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargeWxPrePayBeen

interface MemberCenterView :BaseView {
    fun showMemberCenter(dataBean: MemberCenterDataBeen)

    fun showPrePay(rechargeDataBeen: RechargePrePayBeen)

    fun showWxPrePay(response: RechargeWxPrePayBeen)

    fun showMessage(msg:String)
}
