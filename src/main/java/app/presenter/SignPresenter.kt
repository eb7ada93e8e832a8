/*
 * Drives the daily sign-in screen: it reads the user's signed state, submits a sign-in and claims
 * a gift. Each call uses the view's context for an HTTP request and parses the JSON reply with
 * fastjson. Submitting and claiming both trigger loadUserSigned to refresh the state. The sign
 * result code decides which view method runs.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.SignView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.UserSignedDataBeen
import com.telsano.kuaijianzhi.model.json.sign.SignDataBeen
import com.telsano.kuaijianzhi.model.json.sign.SignGiftDataBeen

class SignPresenter : BasePresenter<SignView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * GET with an empty parameter string; the parsed UserSignedDataBeen goes straight to
     * showSignedData.
     */
    fun loadUserSigned() {
        HttpClient.getInstance().get(view.context, "/user/getUserSigned", "", object : JsonCallback(view.context) {

            override fun onSuccess(response: String?) {
                val data = JSON.parseObject(response, UserSignedDataBeen::class.java)
                view?.showSignedData(data)
            }

            override fun onFailure(code: Int, message: String?) {
                // Only code 0 reaches showSignError.
                if (code == 0) view?.showSignError(message ?: "")
            }
        })

    }

    fun submitSign(buContinue: Boolean, buSignedIndex: String) {
        val params = JsonParams.signJson(buContinue, buSignedIndex)
        // Unlike loadUserSigned, this POST uses LoadingHttpCallback.
        HttpClient.getInstance().post(view.context, "/user/userSigned", params, object : LoadingHttpCallback(view.context) {
            override fun onFailure(code: Int, message: String?) {
                if (code == 0) view?.showSignError(message ?: "")
            }

            override fun onSuccess(response: String?) {
                val data = JSON.parseObject(response, SignDataBeen::class.java)
                // Returns without telling the view if the body, signResu or signCode is missing.
                if (data == null || data.signResu == null || data.signResu!!.signCode == null) return

                // Code -1 shows only the message and skips showSignData.
                if (data.signResu!!.signCode == -1) {
                    view?.showSignMessage(data.signResu!!.msg ?: "")
                } else {
                    // Code 1 shows the message as an error, reloads the signed state and still
                    // falls through to showSignData; any other code, such as 0, only calls
                    // showSignData.
                    if (data.signResu!!.signCode == 1) {
                        view?.showSignError(data.signResu!!.msg ?: "")
                        loadUserSigned()
                    }
                    view?.showSignData(data)
                }
            }
        })
    }

    fun receiveGift(isBuSign: Boolean) {
        val params = JsonParams.currentDayJson(isBuSign)
        HttpClient.getInstance().post(view.context, "/user/getGift", params, object : LoadingHttpCallback(view.context) {
            override fun onFailure(code: Int, message: String?) {
                if (code == 0) view?.showSignError(message ?: "")
            }

            override fun onSuccess(response: String?) {
                // The signed state is reloaded before the gift reply is parsed.
                loadUserSigned()

                val data = JSON.parseObject(response, SignGiftDataBeen::class.java)
                // A missing money value becomes empty text, and the result is always reported as
                // true.
                val money = data.money ?: ""

                view?.showSignResult(true, money)
            }
        })
    }
}
