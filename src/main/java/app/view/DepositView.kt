/*
 * Callbacks to show deposit data, account info, message text and error text, each through its own
 * method with no default body.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.json.pay_json.GetDepositBeen

interface DepositView : BaseView {
    fun showDeposit(depositBeen: GetDepositBeen)

    /** 显示支付宝信息 */
    fun showAccountInfo(accountInfoBeen: UserSingleAccountInfoBeen)

    /** 显示消息 */
    fun showMessage(msg: String)

    /** 显示错误弹窗*/
    fun showError(error: String)
}
