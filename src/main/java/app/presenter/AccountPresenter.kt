/*
 * Lets a deposit screen read the user's deposit, top it up, ask for it back and read one account
 * record. Each of these is one HTTP call whose reply is parsed with fastjson and handed to the
 * attached DepositView. Most methods check the view and its context before the request. Each
 * callback checks view again, so a reply is not shown when view is null at that time. The
 * presenter keeps no state of its own; the view held by BasePresenter is all the calls share.
 */
package app.presenter

import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.BaseModel
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.json.pay_json.GetDepositBeen
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.DepositView

/**
 * The view type is nullable, so view is checked against null at each step; onCreate and onDestroy
 * do nothing here.
 */
class AccountPresenter : BasePresenter<DepositView?>() {
    override fun onCreate() {}
    override fun onDestroy() {}

    /*获取保证金*/
    fun loadDeposit() {
        // The context is passed both to HttpClient and to the callback, so without a view or its
        // context the method returns before any request.
        if (view == null || view?.getContext() == null) {
            return
        }
        // Sends request with an empty body; only onData acts on the reply, and onSuccess is
        // overridden to do nothing.
        HttpClient.getInstance().request(view?.getContext(), "/user/getDeposit", "", object : JsonCallback(view!!.getContext()) {
            override fun onData(data: String) {
                // The data is parsed as GetDepositBeen before the view check, so parsing happens
                // even when the view is gone.
                val mGetDepositBeen: GetDepositBeen = JSON.parseObject<GetDepositBeen>(data, GetDepositBeen::class.java)
                if (view != null) {
                    view?.showDeposit(mGetDepositBeen)
                }
            }

            override fun onSuccess(been: String) {}
        })
    }

    /*充值*/
    fun addDeposit(money: String) {
        if (view == null || view?.getContext() == null) {
            return
        }
        // The amount string goes to JsonParams.accountJson as given; no check on it is made here.
        val json: String = JsonParams.accountJson(money)
        // Uses submit rather than request, and the reply is read in onBody, where its result code
        // decides the outcome.
        HttpClient.getInstance().submit(view?.getContext(), "/user/addDeposit", json, object : JsonCallback(view!!.getContext()) {
            override fun onBody(been: String) {
                val mBaseModel: BaseModel = JSON.parseObject<BaseModel>(been, BaseModel::class.java)
                // Code 1 shows a fixed success message; any other code passes the server's msg to
                // showError, or an empty string when msg is null.
                if (mBaseModel.code == 1) {
                    if (view != null) {
                        view?.showMessage("充值成功")
                    }
                } else {
                    if (view != null) {
                        view?.showError(mBaseModel.msg ?: "")
                    }
                }
            }

            override fun onData(data: String) {}
        })
    }

    /*申请退回保证金*/
    fun applyWithdraw() {
        if (view == null || view?.getContext() == null) {
            return
        }
        // Same flow as addDeposit but with an empty body: code 1 shows a fixed message, otherwise
        // msg or an empty string goes to showError.
        HttpClient.getInstance().submit(view?.getContext(), "/user/backDeposit", "", object : JsonCallback(view!!.getContext()) {
            override fun onBody(been: String) {
                val mBaseModel: BaseModel = JSON.parseObject<BaseModel>(been, BaseModel::class.java)
                if (mBaseModel.code == 1) {
                    if (view != null) {
                        view?.showMessage("申请成功")
                    }
                } else {
                    if (view != null) {
                        view?.showError(mBaseModel.msg ?: "")
                    }
                }
            }

            override fun onData(data: String) {}
        })
    }

    /*获取用户单个账户信息*/
    fun loadAccountInfo() {
        // The account type sent is the fixed string "2". This method reads view!! directly, so a
        // view must be attached when it is called.
        val json: String = JsonParams.accountTypeJson("2")
        HttpClient.getInstance().request(view!!.getContext(), "/user/getUserSingleAccountInfo", json, object : JsonCallback(view!!.getContext()) {
            // The whole reply is read in onResponse; the account info reaches the view only when
            // its code is 1, and otherwise nothing is shown.
            override fun onResponse(been: String) {
                val mUserSingleAccountInfoBeen: UserSingleAccountInfoBeen = JSON.parseObject(been, UserSingleAccountInfoBeen::class.java)
                view?.let {
                    if (mUserSingleAccountInfoBeen.code == 1) {
                        it.showAccountInfo(mUserSingleAccountInfoBeen)
                    }
                }
            }

            override fun onData(data: String) {}
        })
    }

}
