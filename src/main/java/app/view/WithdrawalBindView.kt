/*
 * Callbacks for a withdrawal binding screen: a loading state, messages, real-name data,
 * pay-binding settings and a checked state, none with a default body.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.GetUserRealNameBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen

interface WithdrawalBindView :BaseView {
    fun setLoading(loading : Boolean)

    fun showMessage(msg : String)

    fun showRealName(getUserRealNameBeen: GetUserRealNameBeen)

    fun showBindPaySet(bindPaySetBeen: WithdrawalBindPaySetBeen)

    fun setCheckedState(b: Boolean)

}
