/*
 * Callbacks to show real-name data, validation results, titled dialogs and messages.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.GetUserRealNameBeen
import com.telsano.kuaijianzhi.model.json.ValidRealNameBeen

interface RealNameView:BaseView {


    fun showRealName(getUserRealNameBeen: GetUserRealNameBeen)

    fun showDialog(title: String, ms:String)

    fun showValidResult(validRealNameBeen: ValidRealNameBeen)

    /**
     * The message parameter is nullable, so implementers must handle null text.
     */
    fun showMessage(msg: String?)

}
