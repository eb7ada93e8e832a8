/*
 * Callbacks for a withdrawal user screen: loading and enabled states, a reset, a WeChat auth
 * change notice, withdrawal user info, bind info and message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen
import com.telsano.kuaijianzhi.model.json.withdrawal.WithdrawalUserInfo

interface WithdrawalUserView :BaseView {

    fun setLoading(loading: Boolean)

    fun reset()

    fun onWxAuthModify()

    fun showUserInfo(withdrawalUserInfo: WithdrawalUserInfo)

    fun showBindInfo(bindInfoBeen: SetBindInfoBeen)

    fun showMessage(msg: String)

    fun setEnabled(mPostEnabled: Boolean)
}
