/*
 * Loads the user's credit list for a CreditLevelView. It queries the credit endpoint with an empty
 * body, parses the reply into CreditLevelDataBeen and shows it, and shows any status other than 1
 * as an error.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.view.CreditLevelView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.CreditLevelDataBeen

class CreditLevelPresenter : BasePresenter<CreditLevelView>() {

    /**
     * 信用列表
     */
    fun loadCreditList() {
        // view is dereferenced with !!, so a view must be attached both when this is called and
        // when the reply arrives.
        HttpClient.getInstance()
            .query(view!!.context, "/userCredit/creditList", "", object : LoadingHttpCallback(view!!.context) {
                override fun onSuccess(data: String?) {
                    val information = JSON.parseObject(data, CreditLevelDataBeen::class.java)
                    view!!.showCreditLevel(information)
                }

                override fun onStatus(code: Int, msg: String?) {
                    if (code != 1) view!!.showError(msg ?: "")
                }
            })

    }

    override fun onAttach() {


    }

    override fun onDetach() {

    }

}
