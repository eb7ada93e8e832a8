/*
 * Callbacks to show credit level data or, through a separate method, an error string.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.CreditLevelDataBeen

interface CreditLevelView :BaseView {

    fun showCreditLevel(creditLevelDataBeen: CreditLevelDataBeen)

    fun showError(error : String)
}
