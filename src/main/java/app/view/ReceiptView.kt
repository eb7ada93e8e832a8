/*
 * Implemented by the screen that ReceiptPresenter drives; onRetry is its reload request after a
 * record changes.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.ReceiptFragmentBeen

interface ReceiptView : BaseView {
    fun showReceipts(receiptFragmentBeen: ReceiptFragmentBeen)
    fun showMessage(msg: String)
    fun onRetry()
    fun onImageLoaded(imgUrl: String, imgKey: String)
}
