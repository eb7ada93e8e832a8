/*
 * Callbacks for a binding-status screen: a loading state, messages, bind info, pay-binding
 * settings, a request to start a WeChat login and a loaded signal.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen

interface BindStatusView : BaseView {
    fun setLoading(loading : Boolean)

    fun showMessage(msg : String)

    fun showBindInfo(setBindInfoBeen: SetBindInfoBeen)

    fun showBindPaySet(bindPaySetBeen: WithdrawalBindPaySetBeen)

    fun requestWxLogin()

    fun onLoaded()

}
