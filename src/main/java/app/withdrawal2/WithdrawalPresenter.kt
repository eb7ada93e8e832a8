/*
 * Backs a withdrawal view. It fetches bind info and cash info through HttpClient and hands the
 * parsed beans to the view. It checks the withdrawal form locally before posting /order/cashApply,
 * and it changes the WeChat binding, reloading cash info when that succeeds. Bind info also fills
 * the prompt fields that the WeChat and Alipay popups display, so loadBindInfo must finish first
 * or the popups show empty text.
 */
package app.withdrawal2

import com.lxj.xpopup.XPopup
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.view.WithdrawalUserView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.http.WithdrawalApplyHttpBeen
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen
import com.telsano.kuaijianzhi.model.json.withdrawal.WithdrawalUserInfo
import com.telsano.kuaijianzhi.widget.pop.AlipayAuthModifyPop
import com.telsano.kuaijianzhi.widget.pop.WXAuthModifyPop

class WithdrawalPresenter : BasePresenter<WithdrawalUserView>() {
    /**
     * Shown by WXAuthModifyPop; stays "" until loadBindInfo succeeds.
     */
    var chanBindWxStr: String? = ""
    /**
     * Shown by AlipayAuthModifyPop; also stays "" until bind info loads.
     */
    var chanBindZfbStr: String? = ""
    /**
     * Set from the bind-info response; null until then.
     */
    var updateRealNameStr: String? = null
    override fun start() {
    }

    override fun stop() {
    }

    fun changeWxBind(code: String) {
        val params = HashMap<String, String>()
        params["code"] = code
        HttpClient.getInstance().post(mView.context, "/user/changeBindWx2", JSON.toJSONString(params),
            object : LoadingHttpCallback(mView.context) {
                override fun onData(message: String?) {
                }

                // Any code other than 1 shows the server message. On 1 the cash info is reloaded
                // so the view reflects the new account.
                override fun onResult(code: Int, message: String?) {
                    if (code != 1) {
                        mView?.showMessage(message ?: "")
                    }
                    if (code == 1) {
                        // 更换成功刷新
                        loadCashInfo()
                        mView?.showMessage("更换微信账号成功")
                    }
                }
            })
    }

    fun loadBindInfo() {
        HttpClient.getInstance().get(mView?.context, "/user/getBindInfo2", "", object : JsonCallback(mView?.context) {
            override fun onResult(code: Int, message: String?) {
                if (code != 1) {
                    mView?.showMessage(message ?: "")
                }
            }

            override fun onData(message: String?) {
                // The view gets the bean before the prompt fields are copied out of it.
                val been = JSON.parseObject(message, SetBindInfoBeen::class.java)
                mView?.showBindInfo(been)

                chanBindWxStr = been.chanBindWxStr
                chanBindZfbStr = been.chanBindZfbStr
                updateRealNameStr = been.updateRealNameStr
            }
        })
    }


    fun showLoadingDialog() {
        mView?.setLoading(true)
    }

    fun loadCashInfo() {
        // Returns without sending a request when there is no view or context to attach it to.
        if (mView == null || mView?.context == null) {
            return
        }
        val params = ""
        HttpClient.getInstance().get(mView?.context, "/user/getCashInfo", params, object : JsonCallback(mView?.context) {
            override fun onData(message: String?) {
                val been = JSON.parseObject(
                    message,
                    WithdrawalUserInfo::class.java
                )
                mView?.showUserInfo(been)
            }
        })
    }

    /**
     * Checks run in order, and the first failure shows its message and returns. The order is
     * empty, literal zero, non-numeric, below 1, above 1000, then balance, then account fields.
     */
    fun submitWithdrawal(
        money: String, type: String, orderTarget: String, realName: String, aliPayNum: String,
        surplusBalance: String//当前可提现余额 有可能是分数为0
    ) {
        if (mView == null || mView?.context == null) {
            return
        }
        if (TextUtils.isEmpty(money)) {
            mView?.showMessage("请输入提现金额")
            return
        }
        // Literal zeros get their own text. Other zero forms such as "0.000" pass here but fail
        // the below-1 check.
        if (money == "0" || money == "0." ||
            money == "0.0" || money == "0.00") {
            mView?.showMessage("提现金额不能为0元")
            return
        }
        if (money.toDoubleOrNull() == null) {
            mView?.showMessage("请输入正确的提现金额")
            return
        }
        // Example: "0.5" parses and is below 1, so it stops here; "1500" passes this check and
        // stops at the 1000 limit.
        if (money.toDouble() < 1.toDouble()) {
            mView?.showMessage("提现金额不能小于1元")
            return
        }
        if (money.toDouble() > 1000) {
            mView?.showMessage("提现金额不能大于1000元")
            return
        }
        // An empty surplusBalance skips both balance checks. Example: with balance "50", money
        // "80" shows the limit message with 50.
        if (!TextUtils.isEmpty(surplusBalance)) {//当前可提现余额 有可能是分数为0
            if (surplusBalance == "0" || surplusBalance == "0." || surplusBalance == "0.0" || surplusBalance == "0.00") {
                mView?.showMessage("可提现余额为0元")
                return
            }
            if (money.toDouble() > surplusBalance.toDouble()) { //提现的钱 大于可提现的余额
                mView?.showMessage("提现金额不能大于$surplusBalance")
                return
            }
        }
        val childInfo = WithdrawalApplyHttpBeen()
        // Alipay needs both the account and the real name; any other target is treated as WeChat
        // and needs only the real name.
        if ("2" == orderTarget) {
            if (TextUtils.isEmpty(aliPayNum)) {
                mView?.showMessage("请输入支付宝账号")
                return
            }
            if (TextUtils.isEmpty(realName)) {
                mView?.showMessage("请输入真实姓名")
                return
            }
            childInfo.aliPayNum = aliPayNum
            childInfo.realName = realName
        } else {
            if (TextUtils.isEmpty(realName)) {
                mView?.showMessage("请填写微信实名")
                return
            }
            childInfo.realName = realName
        }
        childInfo.cashMoney = money
        childInfo.orderTarget = orderTarget //提现账户：2支付宝，其他为微信
        childInfo.type = type
        val params = JSON.toJSONString(childInfo)
        HttpClient.getInstance().post(
            mView?.context, "/order/cashApply", params,
            object : LoadingHttpCallback(mView?.context) {
                // Only code 0 shows the server message here; success is reported in onSuccess.
                override fun onResult(code: Int, message: String?) {
                    if (code == 0) {
                        mView?.showMessage(message ?: "")
                    }
                }

                override fun onSuccess(message: String?) {
                    // Re-enables the view before the success text is shown.
                    mView?.setEnabled(true)
                    mView?.showMessage("提现申请成功，等待审核")
                }

                override fun onData(message: String?) {}
            })
    }

    /**
     * 支付宝认证弹框
     */
    fun showAlipayAuthModifyPop(realName: Boolean) {
        XPopup.Builder(mView?.context).dismissOnTouchOutside(false)
            .asCustom(AlipayAuthModifyPop(mView.context, realName, chanBindZfbStr ?: ""))
            .show()
    }

    /**
     * 微信认证弹框
     */
    fun showWxAuthModifyPop() {
        XPopup.Builder(mView?.context).dismissOnTouchOutside(false).asCustom(
            WXAuthModifyPop(
            mView.context,
            chanBindWxStr ?: "",
            { mView.onWxAuthModify() },
        )).show()
    }
}
