/*
 * Drives the invitation-reward screen. It fetches the reward explanation and the share settings
 * over HTTP, parses each JSON reply with fastjson and hands the result to the attached
 * InvitationRewardView. fetchRedCount picks one of two red-packet popups from the server's
 * redPacketCount, and the redPacketShown flag limits each fetch to at most one popup. The
 * red-packet popups are kept in fields so that a new request is ignored while one is still
 * showing. Accepting the no-money popup, once the login check passes, runs the caller's callback
 * and then loadShareConfig after a 200 ms delay.
 */
package app.presenter

import com.lxj.xpopup.XPopup
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.InvitationRedCountBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.InvitationRewardExplainJsonBeen
import com.telsano.kuaijianzhi.widget.pop.InvitationRedMoneyPop
import com.telsano.kuaijianzhi.widget.pop.InvitationRedNoMoneyPop
import com.telsano.kuaijianzhi.widget.pop.SharePop
import com.telsano.kuaijianzhi.widget.pop.ShareQrCodePop
import com.lxj.xpopup.enums.PopupAnimation
import app.adapter.base.BasePresenter
import app.view.InvitationRewardView
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.util.UserSession

class InvitationPresenter : BasePresenter<InvitationRewardView>() {
    /**
     * Reset to false at the start of each fetchRedCount and set to true when its reply is first
     * handled, so only the first reply after a reset opens a popup.
     */
    private var redPacketShown = false
    private var noMoneyPop: InvitationRedNoMoneyPop? = null
    private var moneyPop: InvitationRedMoneyPop? = null


    fun isRedPacketShown(): Boolean {
        return redPacketShown
    }

    fun setRedPacketShown(redPacketShown: Boolean) {
        this.redPacketShown = redPacketShown
    }

    /**
     * The type argument is only printed to the console; the request sends no parameters. A
     * successful reply is parsed into InvitationRewardExplainJsonBeen and shown only if a view is
     * still attached.
     */
    fun loadInviteIndex(type: Int, iContext: Context) {
        println("getApprenticeIndex 点击  type  = $type")
        HttpClient.getInstance().get(
            iContext,
            "/userFriend/inviteIndex2",
            "",
            object : JsonCallback(iContext) {
                override fun onSuccess(json: String?) {
                    val invitationDataJsonBeen =
                        JSON.parseObject(json, InvitationRewardExplainJsonBeen::class.java)
                    mView?.showRewardExplain(invitationDataJsonBeen)
                }
            })
    }

    // 判断是否显示红包弹框
    fun fetchRedCount(context: Context, callback: () -> Unit) {
        // Cleared first so that this request's reply can open a popup even if an earlier fetch
        // already set the flag; onSuccess then checks and sets it.
        redPacketShown = false
        HttpClient.getInstance().get(
            context,
            "/userFriend/getRedCount",
            "",
            object : JsonCallback(context) {
                override fun onSuccess(json: String?) {
                    val invitationRedCountBeen =
                        JSON.parseObject(json, InvitationRedCountBeen::class.java)
                    if (!isRedPacketShown()) {
                        setRedPacketShown(true)
                        // A count of 0 shows the no-money popup with the maximum award and
                        // forwards callback to its accept action. Any other count, e.g. 3, shows
                        // the money popup with that count, and callback is never run.
                        if (invitationRedCountBeen.redPacketCount == 0) {// 没有领取过红包
                            showRedNoMoneyPop(invitationRedCountBeen.redPacketMaxAward){
                                callback()
                            }

                        } else {// 已经领取过红包
                            showRedMoneyPop(
                                invitationRedCountBeen.redPacketMaxAward,
                                invitationRedCountBeen.redPacketCount
                            )
                        }
                    }
                }
            })
    }

    /**
     * Sends JsonParams.fxTypeJson(2) through a LoadingHttpCallback. On success the parsed
     * ShareConfigDataBeen goes to showShareConfig; on error the message is shown only when the
     * code is 0, and a null message is shown as empty text.
     */
    fun loadShareConfig() {

        HttpClient.getInstance().request(
            mView?.context,
            "/config/getShare",
            JsonParams.fxTypeJson(2),
            object : LoadingHttpCallback(mView.context) {

                override fun onError(code: Int, msg: String?) {
                    if (code == 0) {
                        mView?.showMessage(msg ?: "")
                    }
                }

                override fun onSuccess(json: String?) {
                    val shareConfigDataBeen = JSON.parseObject(json, ShareConfigDataBeen::class.java)
                    mView?.showShareConfig(shareConfigDataBeen)
                }
            }
        )
    }

    override fun onStart() {}

    override fun onStop() {}
    /**
     * Returns early while the previous money popup is still showing, so repeated calls don't stack
     * dialogs. Otherwise a new popup replaces the stored one, and its open-envelope result handler
     * is set to an empty lambda.
     */
    fun showRedMoneyPop(money: String, type: Int) {
        if (moneyPop != null && moneyPop!!.isShow()) {
            return
        }
        moneyPop =
            XPopup.Builder(mView.context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(
                    InvitationRedMoneyPop(
                        mView.context, money, type
                    )
                ) as InvitationRedMoneyPop
        moneyPop!!.setOpenInvitationEnvelopeResult { }
        moneyPop!!.show()
    }

    /**
     * Uses the same guard as showRedMoneyPop: nothing happens while the stored no-money popup is
     * showing.
     */
    fun showRedNoMoneyPop(money: String, callback:()->Unit) {
        if (noMoneyPop != null && noMoneyPop!!.isShow()) {
            return
        }
        noMoneyPop = XPopup.Builder(mView.context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(
                InvitationRedNoMoneyPop(
                    mView.context, money
                )
            ) as InvitationRedNoMoneyPop

        noMoneyPop?.setInvitationType{
            // When requireLogin returns true the accept action stops here, so neither callback nor
            // loadShareConfig runs.
            if (UserSession.requireLogin()) return@setInvitationType
            // Posts to the main looper, so callback and then loadShareConfig run on the UI thread
            // 200 ms after the tap.
            Handler(Looper.getMainLooper()).postDelayed({
                callback()
                loadShareConfig()
            }, 200)
        }
        noMoneyPop!!.show()
    }

    /**
     * Returns silently when no view or context is attached. Otherwise it wires each share-target
     * click to a view method and then shows the popup.
     */
    fun showSharePop(data: ShareConfigDataBeen) {
        if (mView == null) {
            return
        }
        if (mView.context == null) {
            return
        }
        val popupView = XPopup.Builder(mView.context)
            .asCustom(SharePop(mView.context, data)) as SharePop
        popupView.setShareQQClick {
            mView?.clearList()
        }
        popupView.setShareQQZoneClick {
            mView?.showEmpty()
        }
        popupView.setShareWeiChatClick {
            mView?.showNetworkError()
        }
        popupView.setShareWeiCircleClick {
            mView?.showLoading()
        }
        popupView.show()
    }

    /**
     * Works like showSharePop but registers three click handlers, with no setShareQQZoneClick
     * handler.
     */
    fun showShareQrCodePop(data: ShareConfigDataBeen) {
        if (mView == null) {
            return
        }
        if (mView.context == null) {
            return
        }
        val popupView = XPopup.Builder(mView.context)
            .asCustom(ShareQrCodePop(mView.context, data)) as ShareQrCodePop
        popupView.setShareQQClick {
            mView?.clearList()
        }
        popupView.setShareWeiChatClick {
            mView?.showNetworkError()
        }
        popupView.setShareWeiCircleClick {
            mView?.showLoading()
        }
        popupView.show()
    }
}
