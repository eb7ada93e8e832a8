/*
 * Sends the account log-off request and shows a confirmation dialog, for a LoadingView. logOff
 * signs an empty body with the endpoint path. On success it shows a message and passes true to
 * setLoading; on failure it shows the observer's message. showTipDialog does not use the request
 * or the view.
 */
package app.presenter2

import android.content.Context
import com.mimelia.base.been.ResponseBeen
import com.work.lib_preferred.ui.pop.PreferredTipDialog
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.http.BaseHttpObserver
import app.sign.buildSignHeaders
import app.view.contract.LoadingView

/**
 * 1、注销账户
 */
class LogOffPresenter : ApiPresenter<LoadingView>() {

    fun logOff(context: Context) {
        RequestHelper.subscribe(
            jobApi(context).logOffIndex(
                buildSignHeaders(
                    context,
                    "",
                    "/user/logOffIndex"
                )
            ),
            context,
            object : BaseHttpObserver() {
                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showMessage("注销成功")
                    view?.setLoading(true)
                }
            })
    }

    fun showTipDialog(mContext: Context, msg: String, listener: PreferredTipDialog.SureListener?) {
        // XPopup wraps a new PreferredTipDialog; the cast holds because asCustom returns the popup
        // it was given.
        val notifyDialog = com.lxj.xpopup.XPopup.Builder(mContext)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PreferredTipDialog(mContext, msg)) as PreferredTipDialog
        // The listener may be null and is attached before show, so it is in place when the dialog
        // appears.
        notifyDialog.setFollowOnClick(listener)
        notifyDialog.show()
    }

}
