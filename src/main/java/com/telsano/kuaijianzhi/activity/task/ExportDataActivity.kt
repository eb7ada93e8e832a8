/*
 * Screen that collects a date range, one or more review-status filters and an export format, then
 * hands them to the presenter's exportData. Check boxes and their row layouts feed
 * onCheckedChanged, which keeps reviewedTypes and exportType in step with the boxes and recolors
 * the labels. Every change ends in refreshSubmitState, which enables the submit button only when a
 * filter, a format and both times are set. The date rows open a bottom-anchored time picker built
 * by showTimePicker, whose callback rejects a start after the end and an end before the start.
 * initToolbar binds every view and registers every listener, and the handlers rely on those
 * bindings through non-null assertions.
 */
package com.telsano.kuaijianzhi.activity.task

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.presenter.ExportPresenter
import util.DateUtils
import app.view.NoticeView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

/**
 * The activity is its own click and checked-change listener, so onClick and onCheckedChanged tell
 * the views apart by id.
 */
class ExportDataActivity : BaseBackActivity<NoticeView, ExportPresenter>(), NoticeView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private var timePicker: TimePickerView? = null
    private var startDateLayout: LinearLayout? = null
    private var endDateLayout: LinearLayout? = null
    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null
    private var reviewedDataLayout: LinearLayout? = null
    private var reviewedQualifiedLayout: LinearLayout? = null
    private var reviewedUnQualifiedLayout: LinearLayout? = null
    private var reviewedDataCheck: CheckBox? = null
    private var reviewedQualifiedCheck: CheckBox? = null
    private var reviewedUnQualifiedCheck: CheckBox? = null
    private var reviewedDataText: TextView? = null
    private var reviewedQualifiedText: TextView? = null
    private var reviewedUnQualifiedText: TextView? = null
    private var exportExcelLayout: LinearLayout? = null
    private var excelCheck: CheckBox? = null
    private var excelText: TextView? = null
    private var exportHtmlLayout: LinearLayout? = null
    private var htmlCheck: CheckBox? = null
    private var htmlText: TextView? = null
    private var submitButton: Button? = null

    /**
     * Holds the codes "1", "2" and "3" in the order their boxes were checked. An add on check and
     * a remove on uncheck keep each code in the list at most once.
     */
    private var reviewedTypes:MutableList<String>  = ArrayList()
    /**
     * Sent to the presenter as a string. onCheckedChanged changes it only when a format box
     * becomes checked.
     */
    private var exportType = 1  // 1-excel   2-html
    /**
     * Stays empty when the intent has no "TaskId" extra.
     */
    private var taskId: String = ""


    /**
     * Example: one filter checked, Excel selected by default, start time set and end time empty
     * gives a disabled gray button. Picking an end time turns it red and clickable.
     */
    fun refreshSubmitState() {
        val anySelected = reviewedDataCheck!!.isChecked || reviewedQualifiedCheck!!.isChecked || reviewedUnQualifiedCheck!!.isChecked
        val typeSelected = excelCheck!!.isChecked || htmlCheck!!.isChecked
        val start = startTimeView?.text?.toString() ?: ""
        val end = endTimeView?.text?.toString() ?: ""
        val timeReady = !TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)
        if (anySelected && typeSelected && timeReady) {
            submitButton?.isClickable = true
            submitButton?.isFocusable = true
            submitButton?.isEnabled = true
            submitButton?.setBackgroundResource(R.drawable.shape_text_red_5)
        } else {
            submitButton?.isClickable = false
            submitButton?.isFocusable = false
            submitButton?.isEnabled = false
            submitButton?.setBackgroundResource(R.drawable.shape_gray_5_a80_66)
        }
    }

    override fun createPresenter(): ExportPresenter {
        return ExportPresenter()
    }

    /**
     * actiionMode 1 edits the start time and 2 edits the end time. A new picker is built on every
     * call and kept in timePicker, and the caller shows it. If the view's text cannot be parsed,
     * the exception is swallowed and the picker opens at the current moment.
     */
    fun showTimePicker(actiionMode:Int, textView: TextView) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val now = Calendar.getInstance()
        endDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND))
        val text = textView.text.toString()
        if (!TextUtils.isEmpty(text)) {
            try {
                val year = Integer.valueOf(DateUtils.getY(text))
                // Calendar months are zero-based, so a parsed month of 3 becomes 2.
                val month = Integer.valueOf(DateUtils.getMonth(text)) - 1
                val day = Integer.parseInt(DateUtils.getD(text))
                val hour = Integer.parseInt(DateUtils.getHour(text))
                val minute = Integer.parseInt(DateUtils.getMin(text))
                val second = Integer.parseInt(DateUtils.getSS(text))
                selectedDate.set(year, month, day, hour, minute, second)
            } catch (ignore: Exception) { }
        }
        // Month index 0 at midnight. For a current year Y, the earliest selectable moment is 1
        // January of Y-1 at 00:00:00, and the latest is the moment the picker was built.
        startDate.set(now.get(Calendar.YEAR) - 1, 0, 1, 0, 0, 0)
        // The callback formats the picked date as "yyyy-MM-dd HH:mm:ss" and checks it against the
        // other field before accepting it.
        val builder: TimePickerBuilder = TimePickerBuilder(context, listener@{ date, v ->
            val resultDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
            val start = startTimeView?.text?.toString() ?: ""
            val end = endTimeView?.text?.toString() ?: ""
            // A start is rejected when an end is already set and DateUtils.isBefore reports that
            // end as preceding the new start. The field is then cleared rather than keeping its
            // old value.
            if (actiionMode == 1 && !TextUtils.isEmpty(end) && DateUtils.isBefore(end, resultDate)) {
                showToast( "开始时间不能大于结束时间")
                textView.text = ""
                return@listener
            }
            // The mirror check for the end field, rejecting an end that precedes an already chosen
            // start.
            if (actiionMode == 2 && !TextUtils.isEmpty(start) && DateUtils.isBefore(resultDate, start)) {
                showToast( "结束时间不能小于开始时间")
                textView.text = ""
                return@listener
            }
            // Only an accepted time reaches the view and triggers a recheck of the submit button.
            textView.text = resultDate
            refreshSubmitState()
        }).setTimeSelectChangeListener {
            Log.i("pvTime", "onTimeSelectChanged")
        }.setDate(selectedDate).setRangDate(startDate, endDate).setType(booleanArrayOf(true, true, true, true, true, true)).isDialog(true).addOnCancelClickListener{
            // v: View
            Log.i("pvTime", "onCancelClickListener")
        }
        // Stored so that onClick can call show on the picker it just built.
        val picker = builder.build()
        timePicker = picker
        val dialog = picker?.getDialog()
        // In dialog mode the container is stretched to full width at the bottom, and the window
        // slides in with a light dim.
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker?.getDialogContainerLayout()?.layoutParams = params
            val dialogWindow = dialog.window
            dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim)
            dialogWindow?.setGravity(Gravity.BOTTOM)
            dialogWindow?.setDimAmount(0.1f)
        }
    }

    /**
     * Selected labels turn red and unselected ones dark gray.
     */
    fun setTextColorState(view: TextView, state: Boolean) {
        if (!state) {
            view.setTextColor(Color.parseColor("#333333"))
        } else {
            view.setTextColor(Color.parseColor("#FA5050"))
        }
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    /**
     * Sets the status bar color as a side effect before returning the layout.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_export_data
    }

    override fun initView() {
        super.initView()
        if (intent.hasExtra("TaskId")) {
            taskId = intent.getStringExtra("TaskId")?:""
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("导出数据")
        // Submission does not recheck the inputs itself. It relies on refreshSubmitState having
        // disabled the button.
        submitButton = findViewById(R.id.tvSubmit)
        submitButton?.setOnClickListener {
            val startTime = startTimeView?.text?.toString() ?: ""
            val endTime = endTimeView?.text?.toString() ?: ""
            // Joins the codes with commas in their checking order. For example, ["2", "1"] becomes
            // "2,1" and an empty list becomes "".
            val sb = StringBuffer()
            var i = 0
            val length = reviewedTypes.size
            while (i < length) {
                sb.append(reviewedTypes[i])
                if (i < reviewedTypes.size - 1) {
                    sb.append(",")
                }
                i++
            }
            presenter?.exportData(this@ExportDataActivity, startTime, endTime, sb.toString(), exportType.toString(), taskId)
        }

        startDateLayout = findViewById(R.id.llChoiceStarDate)
        startTimeView = findViewById(R.id.tvStartTime)
        startDateLayout?.setOnClickListener(this)
        endDateLayout = findViewById(R.id.llChoiceEndDate)
        endTimeView = findViewById(R.id.tvEndTime)
        endDateLayout?.setOnClickListener(this)
        reviewedDataText = findViewById(R.id.tv_box_ReviewedData)
        reviewedQualifiedText = findViewById(R.id.tv_box_ReviewedQualifiedData)
        reviewedUnQualifiedText = findViewById(R.id.tv_box_ReviewedUnQualifiedData)
        htmlText = findViewById(R.id.tv_box_html)
        excelText = findViewById(R.id.tv_box_excel)
        reviewedDataCheck = findViewById(R.id.check_box_ReviewedData)
        reviewedQualifiedCheck = findViewById(R.id.check_box_ReviewedQualifiedData)
        reviewedUnQualifiedCheck = findViewById(R.id.check_box_ReviewedUnQualifiedData)
        excelCheck = findViewById(R.id.check_box_excel)
        htmlCheck = findViewById(R.id.check_box_html)
        reviewedDataCheck?.setOnCheckedChangeListener(this)
        reviewedQualifiedCheck?.setOnCheckedChangeListener(this)
        reviewedUnQualifiedCheck?.setOnCheckedChangeListener(this)
        excelCheck?.setOnCheckedChangeListener(this)
        htmlCheck?.setOnCheckedChangeListener(this)
        exportExcelLayout = findViewById(R.id.llExportExcel)
        exportHtmlLayout = findViewById(R.id.llExportHtml)
        exportExcelLayout?.setOnClickListener(this)
        exportHtmlLayout?.setOnClickListener(this)
        reviewedDataLayout = findViewById(R.id.llReviewedData)
        reviewedQualifiedLayout = findViewById(R.id.llReviewedQualifiedData)
        reviewedUnQualifiedLayout = findViewById(R.id.llReviewedUnQualifiedData)
        reviewedDataLayout?.setOnClickListener(this)
        reviewedQualifiedLayout?.setOnClickListener(this)
        reviewedUnQualifiedLayout?.setOnClickListener(this)
        // The excel listener is already registered at this point, so checking the box runs
        // onCheckedChanged. That sets exportType to 1 and leaves html unchecked.
        excelCheck!!.isChecked = true
        setTextColorState(excelText!!, true)
        refreshSubmitState()
    }

    /**
     * Each filter box adds or removes its code, recolors its label and rechecks the submit button.
     * The two format boxes act as a radio pair.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val id = buttonView?.id
        if (id == R.id.check_box_ReviewedData) {
            if (isChecked) {
                reviewedTypes.add("1")
            } else {
                reviewedTypes.remove("1")
            }
            setTextColorState(reviewedDataText!!, isChecked)
            refreshSubmitState()
            return
        }
        if (id == R.id.check_box_ReviewedQualifiedData) {
            if (isChecked) {
                reviewedTypes.add("2")
            } else {
                reviewedTypes.remove("2")
            }
            setTextColorState(reviewedQualifiedText!!, isChecked)
            refreshSubmitState()
            return
        }
        if (id == R.id.check_box_ReviewedUnQualifiedData) {
            if (isChecked) {
                reviewedTypes.add("3")
            } else {
                reviewedTypes.remove("3")
            }
            setTextColorState(reviewedUnQualifiedText!!, isChecked)
            refreshSubmitState()
            return
        }
        if (id == R.id.check_box_excel) {
            if (isChecked) {
                exportType = 1
            }
            // Checking Excel unchecks HTML, and unchecking Excel checks HTML. The HTML listener
            // then sets Excel to the opposite of its own new state, which is already Excel's
            // state, so no further event fires and the calls do not loop.
            htmlCheck?.isChecked = !isChecked
            setTextColorState(excelText!!, isChecked)
            refreshSubmitState()
            return
        }
        if (id == R.id.check_box_html) {
            if (isChecked) {
                exportType = 2
            }
            excelCheck?.isChecked = !isChecked
            setTextColorState(htmlText!!, isChecked)
            refreshSubmitState()
        }
    }

    /**
     * Date rows open the picker. Filter rows toggle their box, and format rows force their format
     * on.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.llChoiceStarDate) {
            showTimePicker(1, startTimeView!!)
            timePicker?.show()
            // show returns before the user picks, so this recheck sees the old text. The picker
            // callback rechecks after a valid pick.
            refreshSubmitState()
            return
        }
        if (id == R.id.llChoiceEndDate) {
            showTimePicker(2, endTimeView!!)
            timePicker?.show()
            refreshSubmitState()
            return
        }
        if (id == R.id.llReviewedData) {
            // Toggling the box fires onCheckedChanged, which updates reviewedTypes and the label.
            reviewedDataCheck?.let { it.isChecked = !it.isChecked }
            return
        }
        if (id == R.id.llReviewedQualifiedData) {
            reviewedQualifiedCheck?.let { it.isChecked = !it.isChecked }
            return
        }
        if (id == R.id.llReviewedUnQualifiedData) {
            reviewedUnQualifiedCheck?.let { it.isChecked = !it.isChecked }
            return
        }
        // The boxes are set explicitly rather than toggled, so tapping the already selected format
        // keeps it selected.
        if (id == R.id.llExportExcel) {
            htmlCheck?.isChecked = false
            excelCheck?.isChecked = true
            return
        }
        if (id == R.id.llExportHtml) {
            htmlCheck?.isChecked = true
            excelCheck?.isChecked = false
        }
    }
}
