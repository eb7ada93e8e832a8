/*
 * Shows the withdrawable balance and payout account for Alipay or WeChat, and submits withdrawals
 * as the WithdrawalUserView of WithdrawalPresenter. bindViews reads the mode and rule flags from
 * the arguments, finds the views and then calls initViews, which picks the visible section, wires
 * the buttons and asks for cash and bind info. showUserInfo fills the form and copies the account
 * details and the phone-bound flag to the host WithdrawalActivity, and reset restores them from
 * there. EventBus events deliver a WeChat auth code, a phone-binding result or new Alipay details.
 */
package app.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import app.adapter.base.BaseMvpFragment
import app.util.ImageLoader
import app.util.UserSession
import app.view.WithdrawalUserView
import app.withdrawal2.WithdrawalPresenter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.BindPhoneActivity
import com.telsano.kuaijianzhi.activity.use.WithdrawalActivity
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.bus.BindPhoneBus
import com.telsano.kuaijianzhi.model.bus.ModifyAlipayInfoBus
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen
import com.telsano.kuaijianzhi.model.json.withdrawal.WithdrawalUserInfo
import de.hdodenhof.circleimageview.CircleImageView
import watcher.DecimalTextWatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The host activity is cast to WithdrawalActivity in showUserInfo and reset, so this fragment must
 * be attached to that activity.
 */
class WithdrawalBalanceFragment : BaseMvpFragment<WithdrawalUserView, WithdrawalPresenter>(), WithdrawalUserView {


    private var wxApi: IWXAPI? = null

    /**
     * Set from the loaded user info or, in reset, from the host activity; it decides whether a
     * withdraw click submits or opens phone binding.
     */
    private var isBindPhone = false

    private var aliPayLayout: LinearLayout? = null
    private var wxPayLayout: LinearLayout? = null
    private var ruleLayout: LinearLayout? = null

    private var userIcon: CircleImageView? = null
    private var wxNameView: TextView? = null
    private var feeView: TextView? = null

    private var aliPayAccountEdit: EditText? = null
    private var aliPayNameEdit: EditText? = null
    private var balanceView: TextView? = null
    private var balanceEdit: EditText? = null
    private var wxRealNameEdit: EditText? = null

    private var withdrawButton: Button? = null
    private var changeWxButton: AppCompatButton? = null
    private var changeAlipayButton: AppCompatButton? = null

    /**
     * Sent as a string to submitWithdrawal; nothing in this fragment changes it from 1.
     */
    private var withdrawType = 1

    // 提现方式，1为支付宝
    private var withdrawMode = 1

    // 可提现
    private var balance = ""

    // 是否有提现规则
    private var hasRule = true

    override fun createPresenter(): WithdrawalPresenter {
        return WithdrawalPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_balance_withdrawal
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The arguments must be read before initViews, which chooses the visible section from
     * withdrawMode; missing keys keep the defaults of mode 1 with the rule shown.
     */
    override fun bindViews(rootView: View?) {
        super.bindViews(rootView)

        val args: Bundle? = arguments
        if (args != null) {
            if (args.containsKey("WithdrawalModeType")) withdrawMode =
                args.getInt(
                    "WithdrawalModeType"
                )

            if (args.containsKey("IsHaveWithdrawalRule")) hasRule = args.getBoolean("IsHaveWithdrawalRule")
        }

        aliPayLayout = rootView?.findViewById(R.id.llWithdrawalAliPay)
        wxPayLayout = rootView?.findViewById(R.id.llWithdrawalWxPay)
        userIcon = rootView?.findViewById(R.id.iv_user_icon)

        wxNameView = rootView?.findViewById(R.id.tvWxPayName)
        aliPayAccountEdit = rootView?.findViewById(R.id.editAliPayAccount)
        aliPayNameEdit = rootView?.findViewById(R.id.editAliPayName)
        balanceView = rootView?.findViewById(R.id.tvWithdrawalBalance)
        balanceEdit = rootView?.findViewById(R.id.editBalanceMoney)
        withdrawButton = rootView?.findViewById(R.id.butBalanceWithdrawal)
        wxRealNameEdit = rootView?.findViewById(R.id.editWxRealName)
        changeAlipayButton = rootView?.findViewById(R.id.butChangeAlipayBind)
        changeWxButton = rootView?.findViewById(R.id.butChangeWXBind)
        feeView = rootView?.findViewById(R.id.tvWithdrawalFee)

        ruleLayout = rootView?.findViewById(R.id.llWithdrawalRule)
        // The rule section is only ever made visible here, so with hasRule false it keeps the
        // visibility set in the layout.
        if (hasRule && ruleLayout != null) ruleLayout!!.visibility = View.VISIBLE
        initViews()
    }

    private fun initViews() {

        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")

        if (balanceEdit != null) balanceEdit!!.addTextChangedListener(
            DecimalTextWatcher(balanceEdit!!, 2)
        )

        // Example: mode 1 or 2 shows the Alipay form and hides WeChat, while mode 3 or any other
        // value does the reverse. setLoading uses the same split for the pay type.
        if (withdrawMode == 1 || withdrawMode == 2) {
            aliPayLayout?.visibility = View.VISIBLE
            wxPayLayout?.visibility = View.GONE
        } else {
            aliPayLayout?.visibility = View.GONE
            wxPayLayout?.visibility = View.VISIBLE
        }

        withdrawButton?.setOnClickListener {
            onBindOrWithdrawClick(it)
        }

        presenter?.loadCashInfo()

        changeAlipayButton?.setOnClickListener {
            onChangeAlipayClick(it)
        }

        changeWxButton?.setOnClickListener {
            onChangeWxClick(it)
        }

        presenter?.loadBindInfo()

    }

    /**
     * When a phone is bound, this only calls showLoadingDialog, and the request itself is built in
     * setLoading. Otherwise it opens BindPhoneActivity with the user id, and does nothing if there
     * is no activity or no stored user info.
     */
    private fun onBindOrWithdrawClick(view: View){
        if (isBindPhone) presenter?.showLoadingDialog() else {
            val info: UserInfoModel? = UserSession.getUserInfo2()
            if (activity == null || info == null) return
            val intent = Intent(activity, BindPhoneActivity::class.java)
            intent.putExtra("UserId", info.id.toString())
            intent.putExtra("isWithdrawalBindPhone", true)
            startActivity(intent)
        }
    }

    private fun onChangeAlipayClick(view: View){
        presenter?.showAlipayAuthModifyPop(true)
    }

    private fun onChangeWxClick(view: View){
        presenter?.showWxAuthModifyPop()
    }

    /**
     * A null realName or aliPayNum becomes an empty string for the Alipay fields and the host
     * activity, and a null account is shown and stored as "0.00".
     */
    override fun showUserInfo(data: WithdrawalUserInfo) {

        wxNameView?.text = data.wxNickName

        wxRealNameEdit?.setText(data.realName)

        if (!TextUtils.isEmpty(data.headImg) && context != null) ImageLoader.loadWithIcon(
            requireContext(),
            data.headImg, userIcon
        )

        val realName: String = data.realName ?: ""

        val aliPayNum: String = data.aliPayNum ?: ""

        aliPayAccountEdit?.setText(aliPayNum)
        aliPayNameEdit?.setText(realName)

        balance = data.account?:"0.00"
        balanceView?.text = "可提现余额：$balance"

        isBindPhone = data.isBindPhone

        // reset later reads these values back through getAccountName, getAccount and
        // isRuleChecked.
        if (null != activity) {
            (activity as WithdrawalActivity).setAccountInfo(realName, aliPayNum)
            (activity as WithdrawalActivity).setRuleChecked(isBindPhone)
        }

        feeView?.text = "4、余额每天可提现一次，提现手续费${data.accountCashServiceFee}%"

        updateWithdrawButton(data.isBindPhone)
    }

    /**
     * Only the true case acts: it reads the trimmed form fields and sends them with the stored
     * balance. A false value is ignored.
     */
    override fun setLoading(isLoading: Boolean) {
        if(isLoading){
            val balanceMoney = balanceEdit?.text.toString().trim()
            val name = aliPayNameEdit?.text.toString().trim()
            val wxRealName = wxRealNameEdit?.text.toString().trim()
            // 支付宝账号
            val account = aliPayAccountEdit?.text.toString().trim()
            // Modes 1 and 2 send pay type "2" with the Alipay name; every other mode sends
            // "1" with the WeChat real name. The Alipay account is sent in every case.
            val isAliPay = withdrawMode == 1 || withdrawMode == 2
            presenter?.submitWithdrawal(
                balanceMoney,
                withdrawType.toString(),
                if (isAliPay) "2" else "1",
                if (isAliPay) name else wxRealName,
                account, balance
            )
        }
    }

    /**
     * Starts WeChat authorization with this fragment's wxApi; a code that later arrives as a
     * WeiXin event is passed to changeWxBind.
     */
    override fun onWxAuthModify() {
        sendWxAuthRequest(activity, wxApi)
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    /**
     * The flag is ignored; every call just asks the presenter to reload the cash info.
     */
    override fun setEnabled(isEnable: Boolean) {
        presenter?.loadCashInfo()
    }

    override fun showBindInfo(info: SetBindInfoBeen) {
        changeWxButton?.setVisibility(if (info.canUpdateWx) View.VISIBLE else View.GONE)
        changeAlipayButton?.setVisibility(if (info.canUpdateZfb) View.VISIBLE else View.GONE)
    }

    /**
     * Only the label changes; what a click does depends on the isBindPhone field, which this
     * method does not set.
     */
    fun updateWithdrawButton(isBindPhone: Boolean) {
        if (isBindPhone) {
            withdrawButton?.text = "确认提现"
        } else {
            withdrawButton?.text = "请绑定手机号"
        }
    }

    /**
     * 恢复设置的提现信息
     */
    override fun reset() {

        // Nothing is restored without a host activity. The Alipay fields are refilled only when
        // the activity holds a non-empty account name, but the phone-bound flag and the button
        // label always come from isRuleChecked.
        if (activity == null) return

        val accountName = (activity as WithdrawalActivity).getAccountName()
        if (!TextUtils.isEmpty(accountName)) {
            val account = (activity as WithdrawalActivity).getAccount()
            aliPayAccountEdit?.setText(account)
            aliPayNameEdit?.setText(accountName)
        }
        isBindPhone = (activity as WithdrawalActivity).isRuleChecked()
        updateWithdrawButton(isBindPhone)
    }

    /**
     * Requests the user-info scope. A null api and a false return from sendReq both show the long
     * toast, and nothing is retried.
     */
    fun sendWxAuthRequest(activity: Activity?, api: IWXAPI?) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "bbbl_wx_login_test"
        // 没有微信接口实例或发送失败时提示
        if (api?.sendReq(req) != true) {
            Toast.makeText(activity, "微信认证走丢了，跳转至登陆界面，请尝试再次登陆", Toast.LENGTH_LONG).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WeiXin) {
        // An empty code is ignored; otherwise the presenter is asked to change the WeChat binding
        // with it.
        if (!TextUtils.isEmpty(event.code)) {
            val code: String = event.code
            presenter?.changeWxBind(code)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: BindPhoneBus) {

        // Reloads only after a successful binding, and only while userVisibleHint is true.
        if (event.result && userVisibleHint) {
            // 绑定手机号完成，重新加载提现数据
            presenter?.loadCashInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: ModifyAlipayInfoBus) {

        // Only the account field is updated, and the name field keeps its value; an empty payload
        // changes nothing.
        if (!TextUtils.isEmpty(event.alipayInfo)) {
            aliPayAccountEdit?.setText(event.alipayInfo)
        }

    }
}
