/*
 * Fetches the user's credit rating from /userCredit/index with an empty body, parses the reply
 * into CreditRatingBeen and passes it to the attached view, showing non-empty server messages for
 * failures whose code is not 1.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.view.CreditRatingView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.been.CreditRatingBeen

class CreditRatingPresenter : BasePresenter<CreditRatingView>() {


    fun loadCreditRating() {
        // Nothing is sent when no view or context is attached, since both the request and its
        // callback need the view's context.
        if (view == null || view!!.context == null) {
            return
        }
        HttpClient.getInstance().post(view!!.context, "/userCredit/index", "",
                object : JsonCallback(view!!.context) {
            override fun onSuccess(json: String) {
                // The view may detach while the request runs, so the result is dropped once its
                // context is gone.
                if (view?.context == null) return
                val bean = JSON.parseObject(json, CreditRatingBeen::class.java)
                view?.showCreditRating(bean)
            }

            override fun onError(code: Int, msg: String) {
                if(code!=1){
                    if (!TextUtils.isEmpty(msg)) {
                        view?.showMessage(msg)
                    }
                }
            }
        })
    }


    override fun onStart() {}

    override fun onStop() {}
}
