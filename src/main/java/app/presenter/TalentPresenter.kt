/*
 * Loads invitation-reward data from three /userFriend endpoints through HttpClient loading
 * requests. Parsed results go to the PromotionView, and errors are shown unless their code is 1.
 * Claiming a reward treats code 1 in onError as success: it shows a confirmation and reloads the
 * reward data for the same month.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.util.JsonParams
import app.view.PromotionView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionReachedBeen
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionTalentIndexBeen
import app.http.HttpClient

class TalentPresenter : BasePresenter<PromotionView>() {

    /**
     * The month reaches the server only when selected is true; otherwise the body is empty, so
     * loadFlData() posts "" even though month defaults to 1.
     */
    fun loadFlData(selected: Boolean = false, month: Int = 1) {
        val jsonStr = JsonParams.monthTypeJson(month)
        HttpClient.getInstance().postLoading(view.context, "/userFriend/flData2",
                if (selected) jsonStr else "",
                object : LoadingHttpCallback(view.context) {
            override fun onSuccess(data: String) {
                val been = JSON.parseObject(data, PromotionReachedBeen::class.java)
                view?.showReached(been)
            }

            override fun onError(code: Int, message: String?) {
                if (code != 1) {
                    view?.showMessage(message ?: "")
                }
            }
        })
    }

    /**
     * Posts an empty body and passes the parsed talent index to the view.
     */
    fun loadDrIndex() {
        HttpClient.getInstance().postLoading(view.context, "/userFriend/drIndex2",
                "", object : LoadingHttpCallback(view.context) {
            override fun onSuccess(data: String) {
                val been = JSON.parseObject(data, PromotionTalentIndexBeen::class.java)
                view?.showTalentIndex(been)
            }

            override fun onError(code: Int, message: String?) {
                if (code != 1) {
                    view?.showMessage(message ?: "")
                }
            }
        })
    }

    /**
     * The body built from month and step is posted through postLoadingWithBody, unlike the other
     * two requests.
     */
    fun receiveFlAward(month: Int, step: Int) {
        val jsonStr = JsonParams.stepMonthJson(month, step)
        HttpClient.getInstance().postLoadingWithBody(view.context, "/userFriend/getFlAward2",
                jsonStr, object : LoadingHttpCallback(view.context) {
            // Nothing happens here; the claim outcome is handled in onError.
            override fun onSuccess(data: String) {
            }

            override fun onError(code: Int, message: String?) {
                if (code != 1) {
                    view?.showMessage(message ?: "")
                } else {
                    // Code 1 here is the success path. For example, receiveFlAward(3, 2) shows the
                    // confirmation and then calls loadFlData(true, 3), so the refresh sends month
                    // 3.
                    view?.showMessage("领取成功")
                    loadFlData(true, month)
                }
            }
        })
    }

    /**
     * Both lifecycle hooks are empty.
     */
    override fun onStart() {

    }

    override fun onDestroy() {

    }
}
