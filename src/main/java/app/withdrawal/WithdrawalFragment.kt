/*
 * Shows a withdrawal form for either Alipay or WeChat and turns the typed amount into a net amount
 * after the service fee. The WeChat form is used for modes 3 and 4, and the Alipay form for any
 * other mode. After onViewCreated looks up the views, initViews wires listeners and asks the
 * presenter for cash and bind info. showUserInfo and showBindInfo then fill the form and keep the
 * balance, fee rates and phone-bind flag in fields that later calls read. The host activity must
 * be a WithdrawalActivity, which holds account and bind state that showUserInfo writes and reset
 * reads back.
 */
package app.withdrawal

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.BindPhoneActivity
import com.telsano.kuaijianzhi.activity.use.WithdrawalActivity
import com.telsano.kuaijianzhi.model.bus.BindPhoneBus
import com.telsano.kuaijianzhi.model.bus.ModifyAlipayInfoBus
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen
import com.telsano.kuaijianzhi.model.json.withdrawal.WithdrawalUserInfo
import com.telsano.kuaijianzhi.utils.ext.setStyledSpanTextWithColor

import de.hdodenhof.circleimageview.CircleImageView

import app.view.WithdrawalUserView
import app.withdrawal2.WithdrawalPresenter
import app.adapter.base.BaseMvpFragment
import app.util.ImageLoader
import app.util.UserSession
import watcher.DecimalTextWatcher

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WithdrawalFragment : BaseMvpFragment<WithdrawalUserView, WithdrawalPresenter>(), WithdrawalUserView {

    private var aliPayLayout: LinearLayout? = null//支付宝布局
    private var wxPayLayout: LinearLayout? = null//微信布局

    private var userIcon: CircleImageView? = null//用户icon
    private var wxPayName: TextView? = null//微信名称

    private var aliPayAccount: EditText? = null//支付宝账号
    private var aliPayName: EditText? = null//支付宝名称

    private var taskBalance: TextView? = null//任务余额
    private var withdrawalRule: TextView? = null//提现规则
    private var taskMoney: EditText? = null//提现金额

    private var actualAmount: TextView? = null//实际到账金额

    private var submitButton: Button? = null//提交按钮

    private var wxRealName: EditText? = null//微信实际姓名

    private var changeWxButton: AppCompatButton? = null
    private var changeAlipayButton: AppCompatButton? = null

    private var wxApi: IWXAPI? = null

    private var isMember: Boolean = false//是否是会员
    /**
     * This value never changes in the code shown, so every request sends "2" as its channel.
     */
    private var channelType = 2//提现渠道类型

    //提现方式：3、4为微信，其余为支付宝
    private var withdrawalMode = 1

    /**
     * This is sent as the last argument of submitWithdrawal. It stays "" until showUserInfo sets
     * it, and a missing server value becomes "0.00".
     */
    private var taskAccount: String = ""//任务余额
    /**
     * Both rates stay "" until showUserInfo sets them. They are set only when the rule text
     * resource is non-empty.
     */
    private var commonServiceFee: String = ""//普通用户提现服务费比例
    private var memberServiceFee: String = ""//会员用户提现服务费比例
    /**
     * This decides what a submit click does: true goes on to withdrawal, false opens phone
     * binding. showUserInfo and reset both overwrite it.
     */
    private var bindPhone: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_withdrawal
    }


    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        // A missing argument or key keeps the default mode 1, which shows the Alipay layout.
        arguments?.let {
            if (it.containsKey("WithdrawalModeType")) {

                withdrawalMode = it.getInt("WithdrawalModeType")
            }
        }
        //支付宝布局
        aliPayLayout = view?.findViewById(R.id.llWithdrawalAliPay)
        //微信布局
        wxPayLayout = view?.findViewById(R.id.llWithdrawalWxPay)

        //用户icon
        userIcon = view?.findViewById(R.id.iv_user_icon)
        //微信名字
        wxPayName = view?.findViewById(R.id.tvWxPayName)
        //支付宝账号
        aliPayAccount = view?.findViewById(R.id.editAliPayAccount)
        //支付宝名字
        aliPayName = view?.findViewById(R.id.editAliPayName)
        //任务余额
        taskBalance = view?.findViewById(R.id.tvWithdrawalTask)
        //提现说明
        withdrawalRule = view?.findViewById(R.id.tvTaskWithdrawalRule)
        //输入的钱，需要精度区分
        taskMoney = view?.findViewById(R.id.editTaskMoney)
        //提现按钮
        submitButton = view?.findViewById(R.id.butTaskWithdrawal)
        //实际到账金额
        actualAmount = view?.findViewById(R.id.tvWithdrawalTaskActualAmount)
        //微信姓名
        wxRealName = view?.findViewById(R.id.editWxRealName)

        changeAlipayButton = view?.findViewById<AppCompatButton>(R.id.butChangeAlipayBind)
        changeWxButton = view?.findViewById<AppCompatButton>(R.id.butChangeWXBind)
        // This must run after the lookups above, because initViews sets visibility and listeners
        // on these fields.
        initViews()
    }

    override fun createPresenter(): WithdrawalPresenter {
        return WithdrawalPresenter()
    }


    /**
     * A true flag submits the withdrawal. Modes 3 and 4 send type "1" with the WeChat real name;
     * any other mode sends "2" with the Alipay name. The Alipay account field is sent in both cases,
     * and the balance stays "" until showUserInfo has run.
     */
    override fun setLoading(isShowLoading: Boolean) {
        if (isShowLoading) {
            val inputMoney = taskMoney?.text.toString().trim()
            val aliPayNAME = aliPayName?.text.toString().trim()
            val wxNAME = wxRealName?.text.toString().trim()
            val account = aliPayAccount?.text.toString().trim()
            // The amount is passed as typed. No minimum or balance check happens here.
            presenter?.submitWithdrawal(
                inputMoney,
                channelType.toString(),
                "${if (withdrawalMode == 3 || withdrawalMode == 4) 1 else 2}",
                if (withdrawalMode == 3 || withdrawalMode == 4) wxNAME else aliPayNAME,
                account,
                taskAccount
            )
        }
    }

    override fun onWxAuthModify() {
        // This uses the api object created in initViews. It is null only if initViews has not run.
        sendWxAuth(activity, wxApi)
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }


    fun initViews() {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        // 将该app注册到微信
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")

        // This is read once, so a change in member status is not seen until the view is created
        // again.
        isMember = UserSession.isVip()

        /*EditText输入数字精度处理*/
        taskMoney?.let {
            val simpleTextWatcher = object : DecimalTextWatcher.SimpleTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //提现金额
                    val input = s?.toString()?.trim() ?: ""
                    // Every edit that passes the watcher recomputes the net amount label.
                    updateActualAmount(input)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            it.addTextChangedListener(DecimalTextWatcher(it, 2, simpleTextWatcher))
        }

        //根据提现方式切换布局
        if (withdrawalMode == 3 || withdrawalMode == 4) {
            aliPayLayout?.visibility = View.GONE
            wxPayLayout?.visibility = View.VISIBLE
        } else {
            aliPayLayout?.visibility = View.VISIBLE
            wxPayLayout?.visibility = View.GONE
        }

        submitButton?.setOnClickListener { onSubmitClick(it) }

        changeAlipayButton?.setOnClickListener { onChangeAlipayClick(it) }
        changeWxButton?.setOnClickListener { onChangeWxClick(it) }

        // Until showUserInfo runs, fee rates and the balance are "" and bindPhone is false. A
        // click before then opens phone binding.
        presenter?.loadCashInfo()
        presenter?.loadBindInfo()
    }

    override fun setEnabled(enabled: Boolean) {
        // The flag is ignored, and any call just reloads cash info.
        presenter?.loadCashInfo()
    }

    private fun onSubmitClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (bindPhone) {
            // This only asks the presenter for a loading dialog. The request itself is sent from
            // setLoading when it is called with true.
            presenter?.showLoadingDialog()
        } else {
            val userInfo = UserSession.getUserInfo2()
            // Without an attached activity or a stored user, the click does nothing.
            if (activity != null && userInfo != null) {
                val intent = Intent(activity, BindPhoneActivity::class.java)
                intent.putExtra("UserId", userInfo.id.toString())
                startActivity(intent)
            }
        }
    }

    private fun onChangeAlipayClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter?.showAlipayAuthModifyPop(true)
    }

    private fun onChangeWxClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter?.showWxAuthModifyPop()
    }


    override fun showUserInfo(result: WithdrawalUserInfo) {
        // This early return makes the later requireContext calls safe from throwing on a detached
        // fragment.
        if(context==null){
           return
        }
        //刷新微信UI
        wxPayName?.text = result.wxNickName
        //微信实际姓名
        val aliPayUserName = result.realName ?: ""
        // The same realName fills both the WeChat real-name field and the Alipay name field.
        wxRealName?.setText(result.realName)
        //加载微信头像
        if (!TextUtils.isEmpty(result.headImg)) {
            if (context != null) {
                ImageLoader.loadWithIcon(requireContext(), result.headImg, userIcon)
            }
        }

        //刷新支付宝UI

        val aliPayNumber = result.aliPayNum ?: ""
        aliPayAccount?.setText(aliPayNumber)
        aliPayName?.setText(aliPayUserName)
        taskAccount = result.taskAccount ?: "0.00"
        taskBalance?.text = "可提现余额：${taskAccount}"

        // The resource string is used as a format pattern. Its argument is
        // taskAccountCashServiceFee plus a percent sign, so 5 shows as "5%". This field is
        // separate from the common and member rates used in the amount math.
        withdrawalRule?.setText(requireContext().resources.getString(R.string.withdrawal_task_rule))
        val ruleTxt = withdrawalRule?.text.toString()
        if (!TextUtils.isEmpty(ruleTxt)) {
            val commonRate = result.commonCashServiceFee ?: "0"
            val memberRate = result.memberCashServiceFee ?: "0"
            //普通用户提现服务费比例
            commonServiceFee = commonRate
            //会员用户提现服务费比例
            memberServiceFee = memberRate

            val serviceFee: String = result.taskAccountCashServiceFee + "%"
            val rule = String.format(ruleTxt, serviceFee)
            withdrawalRule?.text = rule
        }
        // This comes from the same isBindPhone value passed to updateSubmitText below.
        bindPhone = result.isBindPhone

        // The cast throws if the host is not a WithdrawalActivity. The stored name, account and
        // flag are what reset later reads back.
        activity?.let {
            (it as WithdrawalActivity).setAccountInfo(aliPayUserName, aliPayNumber)
            (it as WithdrawalActivity).setRuleChecked(bindPhone)
        }

        updateSubmitText(result.isBindPhone)
    }


    fun updateSubmitText(boolean: Boolean) {
        if (boolean) {
            submitButton?.text = "确认提现"
        } else {
            submitButton?.text = "请绑定手机号"
        }
    }

    /*
       * 发起微信登录
       */
    fun sendWxAuth(activity: Activity?, wxapi: IWXAPI?) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "bbbl_wx_login_test"
        // A null api gives null, which is not true, so it shows the same toast as a failed send.
        val isSend = wxapi?.sendReq(req)
        if (isSend != true) {
            Toast.makeText(activity, "微信认证走丢了，跳转至登陆界面，请尝试再次登陆", Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun showBindInfo(info: SetBindInfoBeen) {
        // Each button is shown only when the server allows changing that binding. GONE also frees
        // its layout space.
        changeWxButton?.visibility=if(info.canUpdateWx) View.VISIBLE else View.GONE
        changeAlipayButton?.visibility=if(info.canUpdateZfb) View.VISIBLE else View.GONE
    }

    /**
     * Invalid, empty or below-1 amounts hide the label. Input starting or ending with "." returns
     * early and leaves the label as it was. The fee rate is cut to two decimals after dividing by
     * 100, so rates finer than whole percent are dropped. For example, rate 2.5 gives 0.02, and
     * input 100.00 gives a fee of 2.0000, shown as 95.00 at rate 5 or 98.00 at rate 2.5.
     */
    fun updateActualAmount(s1: String) {
        var actualValue = ""
        if (TextUtils.isEmpty(s1)) {
            actualAmount?.visibility = View.GONE
            return
        }
        if (s1.startsWith(".") || s1.endsWith(".")) {
            return
        }
        // Text that cannot parse becomes 0.0 and is hidden like any amount below 1.
        if ((s1.toDoubleOrNull() ?: 0.0) < 1) {
            actualAmount?.visibility = View.GONE
            return
        }
        //计算实际到账金额
        if (isMember) {
            if (!TextUtils.isEmpty(memberServiceFee)) {
                val inputAmount = BigDecimal(s1)
                // When the rate is still "", this branch is skipped. The label is then shown with
                // the prefix and no amount.
                val serviceFee = BigDecimal(memberServiceFee)
                val percentage =
                    (serviceFee.divide(
                        BigDecimal(100), 2,
                        BigDecimal.ROUND_DOWN
                    )).multiply(BigDecimal(s1))
                val temp = inputAmount.subtract(percentage)
                // The truncation also applies to the net value. For input 10.5 at rate 3, the fee
                // is 0.03 × 10.5 = 0.315, 10.5 − 0.315 = 10.185, and the label shows 10.18.
                actualValue = temp.setScale(2, BigDecimal.ROUND_DOWN).toString()
            }

        } else {
            // This branch matches the member one except for the rate. A change to one usually
            // needs the same change in the other.
            if (!TextUtils.isEmpty(commonServiceFee)) {
                val inputAmount = BigDecimal(s1)
                val serviceFee = BigDecimal(commonServiceFee)
                val percentage =
                    (serviceFee.divide(
                        BigDecimal(100), 2,
                        BigDecimal.ROUND_DOWN
                    )).multiply(BigDecimal(s1))
                val temp = inputAmount.subtract(percentage)

                actualValue = temp.setScale(2, BigDecimal.ROUND_DOWN).toString()
            }

        }
        actualAmount?.visibility = View.VISIBLE
        val temp = "实际到账金额：${'\u00A5'}" + actualValue
        // Index 7 is just after the seven-character label and its colon, so the span runs from the
        // yen sign to the end.
        actualAmount?.setStyledSpanTextWithColor(
            temp,
            7,
            temp.length,
            46,
            R.color.text_color_red
        )
    }


    override fun reset() {
        if (activity != null) {
            // The account fields are overwritten only when the host holds a non-empty name. The
            // bind flag below is always taken from the host.
            val aliAount = (activity as WithdrawalActivity).getAccountName()
            if (!TextUtils.isEmpty(aliAount)) {
                val aliMobile = (activity as WithdrawalActivity).getAccount()
                aliPayAccount?.setText(aliMobile)
                aliPayName?.setText(aliAount)
            }
            bindPhone = (activity as WithdrawalActivity).isRuleChecked()
            updateSubmitText(bindPhone)
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WeiXin) {
        if(!TextUtils.isEmpty(event.code)){
            // The auth code started by sendWxAuth arrives here and is passed on to rebind WeChat.
            val code = event.code
            presenter?.changeWxBind(code)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: BindPhoneBus) {
        // Only the fragment the user can see reloads. Fragments out of view ignore the event.
        if (event.result&&userVisibleHint) {
            presenter?.loadCashInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: ModifyAlipayInfoBus) {
        if(!TextUtils.isEmpty(event.alipayInfo)){
            // Only the account field is updated. The Alipay name field keeps its text.
            aliPayAccount?.setText(event.alipayInfo)
        }
    }
}
