/*
 * Callbacks for pay type status, pay-binding settings, loading, messages and a checked state; all
 * have empty default bodies, so implementers override only the ones they need.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.PayTypeInfoStatusBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen

interface PayTypeView : BaseView {
    /** 显示提现状态项 **/
    fun showPayTypeStatus(been: PayTypeInfoStatusBeen) {}

    fun showBindPaySet(been: WithdrawalBindPaySetBeen) {}

    fun setLoading(b: Boolean) {}

    fun showMessage(msg: String) {}

    /** 设置为勾状态*/
    fun setCheckedState(b: Boolean) {}
}
