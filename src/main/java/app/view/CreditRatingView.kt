/*
 * Callbacks to show credit rating data and message text, both without default bodies.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.been.CreditRatingBeen

interface CreditRatingView : BaseView {
    fun showCreditRating(creditRatingBeen: CreditRatingBeen)

    /** 显示消息*/
    fun showMessage(msg: String)

}
