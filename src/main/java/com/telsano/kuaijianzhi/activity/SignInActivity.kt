/*
 * Runs the daily sign-in page. initData wires the clicks and the horizontal day list, then asks
 * SignPresenter for the signed state, which comes back through showSignedData to fill the streak
 * count, balance, button state and SignStepAdapter rows. A sign is submitted in two ways: the
 * button sends currentDay, and the adapter callback sends the tapped item's index. Opening a gift
 * box shows a GetGiftPop whose callback records giftIndex before calling receiveGift.
 * showSignResult later reads that giftIndex to clear the gift flag on the same row, so these two
 * fields carry state between the callbacks and the presenter results.
 */
package com.telsano.kuaijianzhi.activity

import com.lxj.xpopup.XPopup
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity2.ActivityStack
import app.adapter.SignStepAdapter
import app.presenter.SignPresenter
import app.util.PopupDialogs
import app.view.SignView
import com.alibaba.android.arouter.facade.annotation.Route
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.json.UserSignedDataBeen
import com.telsano.kuaijianzhi.model.json.sign.SignDataBeen
import com.telsano.kuaijianzhi.widget.pop.GetGiftPop
import com.telsano.kuaijianzhi.widget.pop.GetGiftResultPop
import org.greenrobot.eventbus.EventBus

@Route(path = "/PageSignIn/SignIn")
class SignInActivity : BaseActivity<SignView, SignPresenter>(),
    SignView, View.OnClickListener {

    @JvmField
    var closeButton: ImageView? = null

    @JvmField
    var signDayText: TextView? = null

    @JvmField
    var submitButton: Button? = null

    @JvmField
    var accountText: TextView? = null

    @JvmField
    var statusText: TextView? = null

    @JvmField
    var bannerImage: ImageView? = null

    @JvmField
    var signDayList: RecyclerView? = null

    @JvmField
    var adapter: SignStepAdapter? = null

    /**
     * Adapter position of the gift box most recently opened. It is written in the gift-open
     * callback and read by showSignResult, so it must be set before receiveGift answers.
     */
    @JvmField
    var giftIndex = 0

    /**
     * Day index sent by the submit button. It starts at 1 and is replaced by the first item
     * flagged isCurrentDay in showSignedData, becoming 0 if that item has no index.
     */
    @JvmField
    var currentDay = 1

    /**
     * Switches the status bar to transparent as a side effect before the layout id is returned.
     */
    override fun getLayoutId(): Int {
            setTransparentStatusBar()
            return R.layout.activity_sign_in
        }

    override fun initData() {
        super.initData()
        closeButton?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
        bannerImage?.setOnClickListener(this)
        adapter = SignStepAdapter()
        signDayList?.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL,
            false)
        signDayList?.adapter = adapter
        presenter?.loadUserSigned()
        // The callback flags are handled independently: click submits a sign with the item's index
        // text, and showGiftPop opens the gift popup, so one event can do both.
        adapter?.setSignAndGetGiftBoxListener { showGiftPop: Boolean, click: Boolean, curIndex: String, hasGift: Boolean ->
            if (click) {
                presenter?.submitSign(true, curIndex)
            }
            if (showGiftPop) {
                val GetGiftPop = XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(
                    true)
                    .asCustom(GetGiftPop(context!!)).show() as GetGiftPop
                GetGiftPop.setGiftOpenCallback {
                    // Maps curIndex back to a row by comparing each item's index as text; for
                    // example, curIndex "3" matches the row whose index is 3. If nothing matches,
                    // giftIndex keeps its previous value.
                    val giftPos = adapter?.data?.indexOfFirst { it.index?.toString() == curIndex } ?: -1
                    if (giftPos >= 0) giftIndex = giftPos
                    presenter?.receiveGift(hasGift)
                }
            }
        }
    }

    override fun showSignedData(userSignedDataBeen: UserSignedDataBeen) {
        val userSigned = userSignedDataBeen.userSigned
        if (userSigned != null) {
            val continueDays = userSigned.continueDays
            val temp = continueDays ?: 0
            signDayText?.text = temp.toString() + ""
            val todaySigned = userSigned.todaySigned
            // The same views are reused on every reload, so each branch sets both the click
            // listener and the enabled state. Detaching the listener when today is already signed
            // keeps onClick from submitting again.
            if (todaySigned) {
                statusText?.text = "已领取"
                submitButton?.setOnClickListener(null)
                submitButton?.isEnabled = false
                submitButton?.text = "今日已签到"
                submitButton?.setBackgroundResource(R.drawable.shape_text_gray_25)
            } else {
                statusText?.text = ""
                submitButton?.setOnClickListener(this)
                submitButton?.isEnabled = true
                submitButton?.text = "立即签到"
                submitButton?.setBackgroundResource(R.drawable.shape_sign_in_but)
            }
            var account = userSigned.account
            if (account == null) {
                account = "0.00"
            }
            accountText?.text = account
            val indexBeens = userSigned.indexs
            val len = indexBeens?.size ?: 0
            // Takes the first item marked as the current day; for example, rows for days 1..7 with
            // day 4 flagged give currentDay = 4.
            for (i in 0 until len) {
                val indexBeen = indexBeens?.get(i)
                if (indexBeen != null && indexBeen.isCurrentDay) {
                    val index = indexBeen.index
                    currentDay = index ?: 0
                    break
                }
            }
            // Rows are replaced only when a list arrives; a null list leaves the previous rows on
            // screen.
            if (indexBeens != null) {
                adapter?.data?.clear()
                adapter?.setList(indexBeens)
            }
            val count = indexBeens?.size ?: 0
            if (count > 0) {
                // Jumps to the last row, for example position 6 when 7 days are listed.
                signDayList?.scrollToPosition(count - 1)
            }
        } else {
            // Without userSigned only the button is re-enabled; the texts, currentDay and rows
            // keep their earlier values.
            submitButton?.setOnClickListener(this)
            submitButton?.isEnabled = true
            submitButton?.setBackgroundResource(R.drawable.shape_sign_in_but)
        }
    }

    override fun initView() {
        super.initView()
        // Registering here lets the banner click close every registered activity through
        // finishActivityStack.
        ActivityStack.getInstance().pushActivity(this)
        closeButton = findViewById(R.id.ivPersonalClose)
        signDayText = findViewById(R.id.tvSignDay)
        val stepLayout: LinearLayout =
            findViewById(R.id.llStepLayout)
        submitButton = findViewById(R.id.butSubmitSign)
        accountText = findViewById(R.id.signAccount)
        statusText = findViewById(R.id.tvSignStatus)
        bannerImage = findViewById(R.id.ivSignInBanner)
        signDayList = findViewById(R.id.rvSignDay)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivPersonalClose -> {
                finish()
            }
            R.id.butSubmitSign -> {
                // The button passes false, while the adapter callback passes true, and it uses
                // currentDay converted to text as the index.
                presenter?.submitSign(false, currentDay.toString() + "")
            }
            R.id.ivSignInBanner -> {
                // Posts SignIntentHallBus(2) to EventBus subscribers, then finishes the registered
                // stack and this activity.
                EventBus.getDefault().post(SignIntentHallBus(2))
                ActivityStack.getInstance().finishActivityStack()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showSignData(result: SignDataBeen) {
        if (result.signResu != null) {
            val suc = "恭喜您，成功获取${result.signResu!!.money ?: ""}现金,已自动存入余额"
            PopupDialogs.showFollowDialogWithRange(mContext,
                suc,
                8,
                suc.length - 10) {}
        }
    }

    override fun showSignError(errorMsg: String) {
        showToast3(errorMsg)
    }

    override fun showSignMessage(err: String) {
        PopupDialogs.showFollowDoTask(mContext,
            err) {
            finish()
        }
    }

    override fun createPresenter(): SignPresenter {
        return SignPresenter()
    }

    /**
     * Only a received gift changes the list: hasGift is cleared on the row at giftIndex, only that
     * item is refreshed, and then the amount popup is shown. A false result does nothing.
     */
    override fun showSignResult(isReceiveGift: Boolean, money: String) {
        if (isReceiveGift) {
            val list = adapter?.data
            if (list != null) {
                list[giftIndex].hasGift = false
                adapter?.notifyItemChanged(giftIndex)
            }
            showGiftResultPop(money)
        }
    }

    fun showGiftResultPop(money: String) {
        val getGiftResultPop = XPopup.Builder(context).hasShadowBg(false)
            .dismissOnBackPressed(true).asCustom(GetGiftResultPop(context!!)).show() as GetGiftResultPop
        getGiftResultPop.setGetGiftMsgTip(money.toString())
    }
}
