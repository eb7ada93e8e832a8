/*
 * Shows the review history of one record. initView reads the record id and customer flag from the
 * intent and asks FailRecordPresenter to load it, and the answer comes back through showFailDetail
 * or showError. showFailDetail flags each failed-review entry and hands the list to
 * historyAdapter. bindDetail then fills in the submit and accept times and splits the user's steps
 * into an image list and a text list, and showStatus writes the coloured status line. The customer
 * flag, set once in initView, decides whether an empty history shows the empty view and whether
 * recordLayout is visible. Views are looked up in initToolbar and then used by initView and the
 * callbacks.
 */
package com.telsano.kuaijianzhi.activity.personal

import app.adapter.ImageAdapter
import app.adapter.ReceiptReplyAdapter
import app.adapter.VerificationAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesDataBeen
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesJsonBeen
import com.telsano.kuaijianzhi.model.json.examine.VerificationContentBeen
import com.telsano.kuaijianzhi.utils.ext.setStyledSpanText
import ezy.ui.layout.LoadingLayout
import app.presenter4.FailRecordPresenter
import app.util.TimeUtils
import app.view.user.FailRecordView

class ExamineHisRecordActivity : BaseBackActivity<FailRecordView, FailRecordPresenter>(), FailRecordView {

    private var loadingLayout: LoadingLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the failed-review entries; every entry it receives has first been flagged in
     * showFailDetail or bindDetail.
     */
    private var historyAdapter: ReceiptReplyAdapter? = null

    private var statusText: TextView? = null

    private var recordLayout: LinearLayout? = null
    private var picRecyclerView: RecyclerView? = null
    private var contentRecyclerView: RecyclerView? = null
    private var recTimeText: TextView? = null
    private var subCreateTimeText: TextView? = null

    private var picAdapter: ImageAdapter? = null
    private var contentAdapter: VerificationAdapter? = null

    /**
     * Record id taken from the "RecID" extra and passed to loadFailedRecord.
     */
    private var recId: String = ""
    /**
     * Set from the "isCustomer" extra and stays false when that extra is absent. It is copied onto
     * every history entry, and it decides whether the empty view and recordLayout are shown.
     */
    private var isCustomer: Boolean = false


    override fun createPresenter(): FailRecordPresenter {
        return FailRecordPresenter()
    }


    /**
     * A null detail does nothing. An empty fail history calls loadingLayout?.showEmpty() only when not a
     * customer. Each entry is flagged and given the detail's taskUserId before the list reaches
     * historyAdapter.
     */
    override fun showFailDetail(needExamine: NeedExaminesDataBeen) {

        val needExamines = needExamine.detail
        needExamines?.let {
            val failHis = needExamines.failHis
            failHis?.let {
                if (failHis.size > 0) {
                    loadingLayout?.showContent()
                    for (i in failHis.indices) {
                        val needExamineFailHisBeen = failHis[i]
                        needExamineFailHisBeen.isLookReceiptReason = true
                        needExamineFailHisBeen.isVisibilityHisRecord = true
                        needExamineFailHisBeen.isCustomer = isCustomer
                        needExamineFailHisBeen.taskId = needExamines.taskUserId
                    }

                    historyAdapter?.setList(failHis)
                } else {
                    if (!isCustomer) {
                        loadingLayout?.showEmpty()
                    }
                }
            }
            // needExamine.detail is read again here, so bindDetail receives the same object whose
            // fail history was just handled above, and it runs the same flagging and setList on
            // it.
            val detail: NeedExaminesJsonBeen? = needExamine.detail
            bindDetail(detail)
            // status is a plain Int on the detail. showStatus maps 1 to 6 to a label and any other
            // value to an empty label.
            showStatus(needExamines.status)
        }
    }

    /**
     * Fills the detail views from one record: the fail history as in showFailDetail, the two
     * formatted times, and the step list split by stepType. A null detail changes nothing, and a
     * null userDoings leaves the step lists untouched.
     */
    private fun bindDetail(detail: NeedExaminesJsonBeen?) {
        detail?.apply {

            val failHis = detail.failHis
            failHis?.let {
                if (failHis.size > 0) {
                    loadingLayout?.showContent()
                    for (i in failHis.indices) {
                        val needExamineFailHisBeen = failHis[i]
                        needExamineFailHisBeen.isLookReceiptReason = true
                        needExamineFailHisBeen.isVisibilityHisRecord = true
                        needExamineFailHisBeen.isCustomer = isCustomer
                        needExamineFailHisBeen.taskId = detail.taskUserId
                    }

                    historyAdapter?.setList(failHis)
                } else {
                    if (!isCustomer) {
                        loadingLayout?.showEmpty()
                    }
                }
            }

            // Inside apply, subDate and recDate resolve to the detail's own properties.
            val recDate = recDate
            val stringBuilder = StringBuilder()
            stringBuilder.append("提交时间：").append(TimeUtils.formatDateTimeSeconds(subDate))
            // The !! throws a NullPointerException if initToolbar did not find tvSubCreateTime;
            // recTimeText below has the same precondition.
            subCreateTimeText!!.text = stringBuilder.toString()
            // setLength(0) empties the builder so it can be reused for the accept-time line.
            stringBuilder.setLength(0)
            stringBuilder.append("接单时间：").append(TimeUtils.formatDateTimeSeconds(recDate))
            recTimeText!!.text = stringBuilder.toString()

            val userDoings = detail.userDoings
            userDoings?.let {
                // For customers, a non-empty step list makes the same loadingLayout?.showContent() call as a
                // non-empty fail history.
                if (isCustomer && userDoings.size > 0) {
                    loadingLayout?.showContent()
                }
                // step type 6 carries an image, step type 7 a text entry
                val imageList = ArrayList<String>()
                val verificationContentBeen = ArrayList<VerificationContentBeen>()
                // Steps with any other stepType are ignored, and each list keeps the order of
                // userDoings. Example: types [6, 7, 6] give two images and one text entry.
                for (stepListBeen in userDoings) {
                    if (stepListBeen.stepType == 6) {
                        imageList.add(stepListBeen.`val`)
                    }
                    if (stepListBeen.stepType == 7) {
                        val verificationContentBeen1 = VerificationContentBeen()
                        verificationContentBeen1.`val` = stepListBeen.`val`
                        verificationContentBeen1.explain = stepListBeen.explain
                        verificationContentBeen.add(verificationContentBeen1)
                    }
                }

                // With no text entries the content list is hidden. picAdapter is always given
                // imageList, even when it is empty.
                if (verificationContentBeen.size <= 0) {
                    contentRecyclerView?.visibility = View.GONE
                } else {
                    contentRecyclerView?.visibility = View.VISIBLE
                    contentAdapter?.setList(verificationContentBeen)
                }
                picAdapter?.setList(imageList)

            }
        }
    }


    /**
     * Red is the default colour, kept for 2, 3 and 4. Codes 1 and 5 and unknown codes use
     * text_color_xml_black, and 6 uses text_color_00a661.
     */
    @SuppressLint("ResourceType")
    private fun showStatus(status: Int) {

        val textContent: String
        var colorId: Int = R.color.text_color_red
        when (status) {
            1 -> {
                textContent = "待提交"
                colorId = R.color.text_color_xml_black
            }
            2 -> textContent = "审核中"
            3 -> textContent = "不合格"
            4 -> textContent = "已放弃"
            5 -> {
                textContent = "已过期"
                colorId = R.color.text_color_xml_black
            }

            6 -> {
                textContent = "已完成"
                colorId = R.color.text_color_00a661
            }

            else -> {
                textContent = ""
                colorId = R.color.text_color_xml_black
            }
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("审核状态：")
        stringBuilder.append(textContent)
        // Example: status 2 gives "审核状态：审核中", whose length is 8, so characters 5 to 8 get the
        // colour. Each named label here is three characters long.
        val totalTextLength = stringBuilder.length
        // colour only the trailing status word
        statusText?.setStyledSpanText(
            stringBuilder.toString(),
            totalTextLength - 3,
            totalTextLength,
            colorId
        )
        // statusText becomes visible only after a status has been written.
        statusText?.visibility = View.VISIBLE
    }

    /**
     * Every error goes through loadingLayout?.showEmpty(), the same call used for an empty history.
     */
    override fun showError(msg: String) {
        loadingLayout?.showEmpty()
    }

    /**
     * Sets the white status bar colour as a side effect before returning the layout.
     */
    override fun getLayoutId(): Int {
            setStatusBarColor(R.color.white)
            return R.layout.activity_examine_his_record
        }

    override fun initView() {
        super.initView()
        val intent: Intent? = this.intent
        intent?.let {

            // When the extra is missing, recId keeps its initial value. A null string extra falls
            // back to that same value.
            if (intent.hasExtra("RecID")) {
                val currentRecId = intent.getStringExtra("RecID")
                recId = currentRecId ?: ""
            }


            if (intent.hasExtra("isCustomer")) {
                isCustomer = intent.getBooleanExtra("isCustomer", false)
            }
        }


        setTitleText("审核历史记录")
        loadingLayout = findViewById(R.id.frame_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // The tip text is set each time the empty layout is inflated.
        loadingLayout?.setOnEmptyInflateListener { view ->
            (view.findViewById(R.id.textTip) as TextView)
                .text = "暂无审核记录"
        }

        picAdapter = ImageAdapter(this, 0)
        // GridLayoutManager extends LinearLayoutManager, hence the declared type. It lays images
        // out three per row and, like the other two lists, does not scroll vertically on its own.
        val linearLayoutManager: LinearLayoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        picRecyclerView?.layoutManager = linearLayoutManager
        picRecyclerView?.adapter = picAdapter


        contentAdapter = VerificationAdapter()
        val linearLayoutManager2: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        contentRecyclerView?.layoutManager = linearLayoutManager2
        contentRecyclerView?.adapter = contentAdapter

        historyAdapter = ReceiptReplyAdapter(this)
        val linearLayoutManager1: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView?.layoutManager = linearLayoutManager1
        recyclerView?.adapter = historyAdapter

        historyAdapter?.addChildClickViewIds(R.id.tvExamineHis)
        historyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

            }
        }

        // The load starts only after isCustomer is read, because the callbacks consult it.
        presenter.loadFailedRecord(recId)
        if (isCustomer) {
            // recordLayout is shown only to customers.
            recordLayout?.visibility = View.VISIBLE
        } else {
            recordLayout?.visibility = View.GONE
        }
    }

    /**
     * Looks up the views used by initView and the presenter callbacks; initView looks up
     * loadingLayout again.
     */
    override fun initToolbar() {
        super.initToolbar()
        recyclerView = findViewById(R.id.rv)
        loadingLayout = findViewById(R.id.frame_loading)
        statusText = findViewById(R.id.tvExamineStatus)
        recordLayout = findViewById(R.id.llExamineRecord)
        picRecyclerView = findViewById(R.id.rvVerificationPic)
        contentRecyclerView = findViewById(R.id.rvVerificationContent)
        recTimeText = findViewById(R.id.tvRecTime)
        subCreateTimeText = findViewById(R.id.tvSubCreateTime)
    }

}
