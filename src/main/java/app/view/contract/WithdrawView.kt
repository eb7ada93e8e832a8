/*
 * Receives a pay-binding setting bean and one account's info bean, and can show plain messages.
 */
package app.view.contract

import app.view.base.MessageView
import com.work.lib_preferred.been.UserSingleAccountInfoJobDataBeen
import com.work.lib_preferred.been.WithdrawalBindPaySetJobBeen

interface WithdrawView : MessageView{
    fun showBindPaySet(bindPaySet: WithdrawalBindPaySetJobBeen)
    fun showAccountInfo(info: UserSingleAccountInfoJobDataBeen)
}
