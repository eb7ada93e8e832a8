/*
 * Loads the invite poster data for the attached view. A fetch request goes to
 * /userFriend/invitePoster with the view's context. An anonymous LoadingHttpCallback parses a
 * success into an InvitePosterBeen for showPoster and shows any error message except code 1.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.view.InvitePosterView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.InvitePosterBeen
import app.http.HttpClient

class InvitePosterPresenter : BasePresenter<InvitePosterView>() {
    override fun onCreate() {

    }

    /**
     * 获取分享邀请海报信息
     */
    fun loadInvitePoster() {
        // The view's context is read directly, without a null check. So this must be called while
        // a view is attached.
        HttpClient.getInstance().fetch(mView.context,
                "/userFriend/invitePoster",
                "",
                object : LoadingHttpCallback(mView.context) {
                    override fun onSuccess(json: String) {
                        val been = JSON.parseObject(json, InvitePosterBeen::class.java)
                        mView?.showPoster(been)
                    }

                    override fun onError(code: Int, msg: String?) {
                        // Code 1 is silent. Other codes show their message, with null turned into
                        // an empty string.
                        if (code != 1) {
                            mView?.showMessage(msg ?: "")
                        }
                    }
                })
    }

    override fun onDestroy() {

    }

}
