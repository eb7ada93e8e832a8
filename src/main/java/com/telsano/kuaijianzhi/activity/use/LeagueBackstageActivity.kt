/*
 * Shows the alliance back office. It displays member and earnings stats, an invite link and its QR
 * code, and entry points for setting and viewing commission. bindViews wires the views and
 * requests the alliance index. showUnionIndex fills the stats and link, then starts a worker
 * thread that builds the QR bitmap. The worker then signals a main-thread Handler to display it.
 * The link and QR tabs toggle which panel is visible. A commission edit is held in
 * pendingProportion until the presenter reports back through onCommissionSet, which copies it into
 * the cached index.
 */
package com.telsano.kuaijianzhi.activity.use

import ag.LeagueBackstagePresenter
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.json.league_back_stage.UnionIndexBeen
import com.telsano.kuaijianzhi.widget.pop.EditUnionCommissionPop
import com.telsano.kuaijianzhi.widget.pop.LeagueBackStageRulePop
import app.util2.AppUtils
import app.util.ImageSaver
import app.util.QrCodeUtils
import app.util.ToastUtils2
import com.lxj.xpopup.XPopup
import xg.LeagueBackstageView

/**
 * 联盟后台
 */
class LeagueBackstageActivity : BaseActivity<LeagueBackstageView, LeagueBackstagePresenter>(),
    LeagueBackstageView, View.OnClickListener {

    /**
     * Kept so onCommissionSet can dismiss the popup that sent the request.
     */
    private var commissionPop: EditUnionCommissionPop? = null

    private var closeView: ImageView? = null
    private var ruleView: TextView? = null
    private var leagueNumView: TextView? = null
    private var moneyView: TextView? = null
    private var finishTaskNumView: TextView? = null
    private var meMoneyView: TextView? = null

    private var commissionSetLayout: LinearLayout? = null
    private var commissionRecordLayout: LinearLayout? = null

    private var linkView: TextView? = null
    private var linkLine: View? = null
    private var codeView: TextView? = null
    private var codeLine: View? = null
    private var linkUrlLayout: LinearLayout? = null
    private var codeLayout: LinearLayout? = null
    private var copyLinkButton: Button? = null
    private var linkUrlView: TextView? = null
    private var codeImageView: ImageView? = null
    private var downloadButton: Button? = null

    /**
     * Written by the worker thread in loadCodeBitmap and read on the main thread. It stays null
     * until generation finishes, so the download button does nothing before then.
     */
    private var codeBitmap: Bitmap? = null

    /**
     * Latest index from the presenter, used to prefill the commission popup; it is null until
     * showUnionIndex runs.
     */
    private var unionIndex: UnionIndexBeen? = null
    /**
     * Proportion last confirmed in the popup, copied into unionIndex only when onCommissionSet is
     * called.
     */
    private var pendingProportion: String = ""

    /**
     * 二维码生成后在主线程显示
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // The no-argument Handler binds to the Looper of the thread that creates the activity, so
        // this runs on the main thread where views may be touched.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Reacts only to the what code that loadCodeBitmap sends, and only once a bitmap
            // exists.
            if (msg.what == 67703609 && codeBitmap != null) {
                codeImageView?.setImageBitmap(codeBitmap)
            }
        }
    }

    override fun createPresenter(): LeagueBackstagePresenter {
        return LeagueBackstagePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_league_back_stage
    }

    override fun bindViews() {
        super.bindViews()

        ruleView = findViewById(R.id.tvRule)
        leagueNumView = findViewById(R.id.tvLeagueBackStageNum)
        moneyView = findViewById(R.id.tvLeagueBackStageMoney)
        finishTaskNumView = findViewById(R.id.tvLeagueBackStageFinishTaskNum)
        meMoneyView = findViewById(R.id.tvLeagueBackStageMeMoney)

        commissionSetLayout = findViewById(R.id.ll_commission_set)
        commissionRecordLayout = findViewById(R.id.llCommissionRecord)

        linkView = findViewById(R.id.tvLeagueLink)
        linkLine = findViewById(R.id.viewLeagueLink)
        codeView = findViewById(R.id.tvLeagueCode)
        codeLine = findViewById(R.id.viewLeagueCode)
        linkUrlLayout = findViewById(R.id.llLeagueLinkUrl)
        codeLayout = findViewById(R.id.llLeagueCode)
        copyLinkButton = findViewById(R.id.butLeagueCopyLink)
        linkUrlView = findViewById(R.id.tvLeagueLinkUrl)
        codeImageView = findViewById(R.id.ivLeagueCode)
        downloadButton = findViewById(R.id.butDownloadCode)

        closeView = findViewById(R.id.ivClose)

        ruleView?.setOnClickListener {
            showRulePop()
        }
        closeView?.setOnClickListener {
            finish()
        }

        copyLinkButton?.setOnClickListener(this)
        downloadButton?.setOnClickListener(this)

        linkView?.setOnClickListener(this)
        codeView?.setOnClickListener(this)

        commissionSetLayout?.setOnClickListener(this)
        commissionRecordLayout?.setOnClickListener(this)

        // Requested once the views are bound, so showUnionIndex has its targets when the response
        // arrives.
        presenter?.getUnionIndex()
    }

    /**
     * 规则
     */
    private fun showRulePop() {
        // The rule popup closes on back press but not on a touch outside it.
        val pop: LeagueBackStageRulePop = XPopup.Builder(context).dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(LeagueBackStageRulePop(context!!)).show() as LeagueBackStageRulePop
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.butLeagueCopyLink -> {
                val cmb: ClipboardManager = mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever link text is displayed, or an empty string if there is none.
                cmb.text = linkUrlView?.text?.toString() ?: ""
                ToastUtils2.showToast(mContext, "复制成功")
            }
            R.id.butDownloadCode -> {
                // Read into a local so the null check and the save use the same value, even while
                // the worker thread may write the field.
                val bitmap = codeBitmap
                if (bitmap != null) {
                    ImageSaver.saveBitmap(bitmap)
                }
            }
            R.id.tvLeagueLink -> {
                // The link tab shows the link panel and removes the QR panel with GONE. The other
                // tab's underline becomes INVISIBLE, so it keeps its space and the tab row does
                // not shift.
                linkLine?.visibility = View.VISIBLE
                linkUrlLayout?.visibility = View.VISIBLE
                codeLayout?.visibility = View.GONE
                codeLine?.visibility = View.INVISIBLE
                codeView?.setTextColor(Color.parseColor("#999999"))
                linkView?.setTextColor(Color.parseColor("#FA5050"))
            }
            R.id.tvLeagueCode -> {
                linkLine?.visibility = View.INVISIBLE
                codeLine?.visibility = View.VISIBLE
                linkUrlLayout?.visibility = View.GONE
                codeLayout?.visibility = View.VISIBLE
                codeView?.setTextColor(Color.parseColor("#FA5050"))
                linkView?.setTextColor(Color.parseColor("#999999"))
            }
            R.id.ll_commission_set -> {
                showCommissionPop()
            }
            R.id.llCommissionRecord -> {
                val intent = Intent(this, RechargeRecordActivity::class.java)
                // Opens the record screen with the boolean extra "ProfitList" set to true.
                intent.putExtra("ProfitList", true)
                startActivity(intent)
            }
        }
    }

    /**
     * 设置佣金比例
     */
    private fun showCommissionPop() {
        val pop = XPopup.Builder(context).dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(EditUnionCommissionPop(context!!)).show() as EditUnionCommissionPop
        commissionPop = pop
        // Prefills the current percentage, or an empty string if the index has not loaded yet.
        pop.setUnionProportion(unionIndex?.unionPerc ?: "")
        commissionPop?.setOnConfirmListener {
            // Held until the presenter confirms, because the cached index is only updated in
            // onCommissionSet.
            pendingProportion = it
            presenter?.setUnionCommission(it)
        }
    }

    override fun onCommissionSet(success: Boolean) {
        commissionPop?.dismiss()
        // Keeps the cached index in step so the next popup prefills the new value; if the index
        // never loaded, the value is not kept anywhere.
        unionIndex?.unionPerc = pendingProportion
        showMessage("设置佣金比例成功")
    }

    override fun showUnionIndex(data: UnionIndexBeen) {
        unionIndex = data
        // Null fields fall back to zero text, and the unit suffixes are appended either way.
        leagueNumView?.text = "${data.totalUserCount ?: "0"}人"
        moneyView?.text = "${data.finishTaskAccount ?: "0.00"}元"
        finishTaskNumView?.text = "${data.finishTaskCount ?: "0"}单"
        meMoneyView?.text = "${data.profit ?: "0.00"}元"

        // This fallback is display text only; the QR code is built from unionUrl or an empty
        // string.
        linkUrlView?.text = data.unionUrl ?: "http://..."

        // QR generation runs off the main thread, and the result is handed back through the
        // handler.
        Thread { loadCodeBitmap(data) }.start()
    }

    private fun loadCodeBitmap(unionIndex: UnionIndexBeen) {
        // The QR side length is 160dp converted to pixels for this screen's density.
        codeBitmap = QrCodeUtils.createQrBitmap(unionIndex.unionUrl ?: "", AppUtils.dpToPx(this, 160F))
        // setImageBitmap cannot be called from this worker thread, so the handler does it on the
        // main thread.
        handler.sendEmptyMessage(67703609)
    }

    override fun showToast(msg: String) {
        super.showToast(msg)
    }

    override fun onDestroy() {
        // Drops any pending display message so the handler does not touch views after the activity
        // is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
