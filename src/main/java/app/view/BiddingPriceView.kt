/*
 * Callbacks to show bidding price data, plain messages and error text, each through its own
 * method.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.bidding_price.BiddingPriceBeen

interface BiddingPriceView:BaseView {

    fun showBiddingPrice(biddingPrice : BiddingPriceBeen)

    fun showMessage(msg: String)

    fun showError(msg:String)

}
