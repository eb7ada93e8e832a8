/*
 * Builds the form for one auto-refresh setting for a task: a name, a daily-repeat choice, a start
 * and end time, and a frequency. It then hands the form to AutoRefreshDetailPresenter. initToolbar
 * looks up the views and initView reads the Intent extras, builds both time pickers and wires the
 * listeners, so the views must be bound before initView runs. When an autoRefreshId extra is
 * present, the presenter loads the stored record and showAutoRefreshDetail fills the form from it.
 * The sure button sends the current field values to saveAutoRefresh. A true result in
 * setAutoRefresh posts AutoRefreshListBus and closes the screen.
 */
package com.telsano.kuaijianzhi.activity.task

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.BuyRefreshPackageActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.TaskTimeChoicePopBeen
import com.telsano.kuaijianzhi.model.bus.AutoRefreshListBus
import com.telsano.kuaijianzhi.model.json.auto_refresh.AutoRefreshDetailDataBeen
import com.telsano.kuaijianzhi.widget.pop.BottomTaskTimeChoicePopup
import app.presenter.AutoRefreshDetailPresenter
import app.view.AutoRefreshDetailView
import app.util.PopupDialogs
import app.util.TimeLimitFormatter
import app.util.TimeUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar

class AutoRefreshSetActivity : BaseBackActivity<    AutoRefreshDetailView        , AutoRefreshDetailPresenter>(), AutoRefreshDetailView, View.OnClickListener {
    
    
    
    /**
     * Mirrors repeatMode as a flag and decides which picker onClick opens: the time-of-day picker
     * when true, the full date-time picker when false.
     */
    private var repeatEnabled = false
    
    private var refreshNameEdit: EditText? = null
    private var repeatGroup: RadioGroup? = null
    private var repeatYesButton: RadioButton? = null
    private var repeatNoButton: RadioButton? = null
    private var sureButton: Button? = null
    
    private var startTimeLayout: LinearLayout? = null
    private var startTimeView: TextView? = null
    private var endTimeLayout: LinearLayout? = null
    private var endTimeView: TextView? = null
    private var frequencyLayout: LinearLayout? = null
    private var frequencyView: TextView? = null
    private var buyPackageLayout: LinearLayout? = null
    
    private var startTimePicker: TimePickerView? = null
    private var endTimePicker: TimePickerView? = null
    // 0 = no daily repeat, 1 = repeat every day
    private var repeatMode: Int = 0
    
    // 1 = picking the start time, 2 = picking the end time
    private var pickerType = 1
    /**
     * Text of the last accepted pick; the picker builders read it only while they are being built,
     * to preset the wheels.
     */
    private var selectedTime = ""
    /**
     * Frequency sent to the save call; it comes from the frequency popup or from the loaded
     * record's timeLimit.
     */
    private var frequencyId = ""
    private var taskId = ""
    private var autoRefreshId = ""
    /**
     * Both values are stored as full date-time strings even in daily mode, where the views show
     * only the time of day, so the save call always gets a date part.
     */
    private var startTimeValue = ""
    private var endTimeValue = ""
    
    override fun createPresenter() = AutoRefreshDetailPresenter()
    
    /**
     * A false result does nothing, so the user stays on the form with their input intact.
     */
    override fun setAutoRefresh(b: Boolean) {
        if (b) {
            // Tells any list screen subscribed on EventBus to reload before this screen closes.
            EventBus.getDefault().post(AutoRefreshListBus())
            finish()
        }
    }
    
    override fun getLayoutId(): Int {
        // Sets the status bar color as a side effect, because the base class asks for the layout
        // id early in setup.
        setStatusBarColor(R.color.white)
        return R.layout.activity_auto_refresh_set
    }
    
    override fun initView() {
        super.initView()
        if (intent != null) {
            if (intent.hasExtra("TaskId")) {
                taskId = intent.getStringExtra("TaskId") ?: ""
            }
            if (intent.hasExtra("autoRefreshId")) {
                autoRefreshId = intent.getStringExtra("autoRefreshId") ?: ""
            }
        }
        setTitleText("自动刷新设置")
        // Without an autoRefreshId the form starts empty and nothing is loaded.
        if (!TextUtils.isEmpty(autoRefreshId)) {
            presenter?.loadAutoRefreshDetail(autoRefreshId)
        }
        
        // Both pickers are built once, here, and only shown or hidden afterwards.
        showStartTimePicker()
        showEndTimePicker()
        startTimeLayout?.setOnClickListener(this)
        endTimeLayout?.setOnClickListener(this)
        frequencyLayout?.setOnClickListener(this)
        buyPackageLayout?.setOnClickListener(this)
        
        sureButton?.setOnClickListener({ v ->
            val autoRefreshName = refreshNameEdit?.text?.toString() ?: ""
            // Sends the form as it stands: repeatMode goes as "0" or "1", and any field never
            // picked goes as an empty string.
            presenter?.saveAutoRefresh(mContext, autoRefreshId, autoRefreshName, repeatMode.toString(), startTimeValue, endTimeValue, frequencyId, taskId)
        })
        // Switching mode re-runs updateTimeViews on the stored values, so the views change between
        // full date-time and time-only display without a new pick.
        repeatGroup?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rgRepeatDayTimeNo -> {
                    repeatMode = 0
                    repeatEnabled = false
                    updateTimeViews(TimeUtils.parseDateTime(startTimeValue), TimeUtils.parseDateTime(endTimeValue))
                }
                R.id.rgRepeatDayTimeYes -> {
                    repeatMode = 1
                    repeatEnabled = true
                    updateTimeViews(TimeUtils.parseDateTime(startTimeValue), TimeUtils.parseDateTime(endTimeValue))
                }
            }
        }
    }
    
    
    override fun initToolbar() {
        super.initToolbar()
        refreshNameEdit = findViewById(R.id.etRefreshName)
        repeatGroup = findViewById(R.id.rgRepeatDayTime)
        repeatYesButton = findViewById(R.id.rgRepeatDayTimeYes)
        repeatNoButton = findViewById(R.id.rgRepeatDayTimeNo)
        sureButton = findViewById(R.id.btn_sure)
        
        startTimeLayout = findViewById(R.id.llRefreshStarTime)
        startTimeView = findViewById(R.id.tvRefreshStarTime)
        endTimeLayout = findViewById(R.id.llRefreshEndTime)
        endTimeView = findViewById(R.id.tvRefreshEndTime)
        frequencyLayout = findViewById(R.id.llRefreshFrequency)
        frequencyView = findViewById(R.id.tvRefreshFrequency)
        val refreshCountView = findViewById<TextView>(R.id.tvRefreshCount)
        buyPackageLayout = findViewById(R.id.llBuyRefreshPackage)
    }
    
    
    /**
     * Zero for either argument means that side has no value, and both the view and the stored
     * string are left as they were.
     */
    fun updateTimeViews(startMillis: Long, endMillis: Long) {
        if (repeatMode == 0) {
            if (startMillis != 0L) {
                startTimeView?.text = TimeUtils.formatDateTimeSeconds(startMillis)
                startTimeValue = TimeUtils.formatDateTimeSeconds(startMillis)
            }
            if (endMillis != 0L) {
                endTimeView?.text = TimeUtils.formatDateTimeSeconds(endMillis)
                endTimeValue = TimeUtils.formatDateTimeSeconds(endMillis)
            }
        } else {
            // With daily repeat only the time of day is shown; both values take the start date
            if (startMillis != 0L) {
                startTimeView?.text = TimeUtils.formatTime(startMillis)
                startTimeValue = TimeUtils.formatDate(startMillis) + " " + TimeUtils.formatTime(startMillis)
            }
            if (endMillis != 0L) {
                endTimeView?.text = TimeUtils.formatTime(endMillis)
                // If start is 0L, the end value falls back to its own date. Example: start on day
                // D and end on day E in daily mode stores endTimeValue as D plus the end's time of
                // day.
                endTimeValue = TimeUtils.formatDate(if (startMillis != 0L) startMillis else endMillis) + " " + TimeUtils.formatTime(endMillis)
            }
        }
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llRefreshStarTime -> {
                // pickerType tells the shared picker callbacks whether a pick is for the start or
                // the end.
                pickerType = 1
                selectedTime = startTimeView?.text?.toString() ?: ""
                // The field names are swapped relative to their use: endTimePicker is the
                // time-only picker used for daily repeat, and startTimePicker picks a full
                // date-time.
                if (repeatEnabled) {
                    endTimePicker?.show()
                } else {
                    startTimePicker?.show()
                }
            }
            R.id.llRefreshEndTime -> {
                pickerType = 2
                selectedTime = endTimeView?.text?.toString() ?: ""
                if (repeatEnabled) {
                    endTimePicker?.show()
                } else {
                    startTimePicker?.show()
                }
            }
            // The argument 3 is passed as-is to PopupDialogs.showTaskTimeChoiceSimple.
            R.id.llRefreshFrequency -> showFrequencyPopup(3)
            R.id.llBuyRefreshPackage -> {
                ActivityUtils.startActivity(BuyRefreshPackageActivity::class.java)
            }
        }
    }
    
    private fun showStartTimePicker() {
        val now = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // The lower bound is the current moment, so the wheels cannot scroll to an earlier
        // date-time.
        startDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND))
        if (!TextUtils.isEmpty(selectedTime)) {
            try {
                val year = TimeUtils.yearOf(selectedTime).toInt()
                // Calendar months are zero-based, hence the minus one. If any part fails to parse,
                // the catch leaves selectedDate at the current time.
                selectedDate.set(year, TimeUtils.monthOfDate(selectedTime).toInt() - 1, TimeUtils.dayOfMonth(selectedTime).toInt(), TimeUtils.hourOfDay(selectedTime).toInt(), TimeUtils.minuteOf(selectedTime).toInt())
            } catch (_: Exception) {
            }
        }
        endDate.set(2050, Calendar.DECEMBER, 31, 23, 59, 59)
        startTimePicker = TimePickerBuilder(context, { date, view ->
            val pvTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
            val timeMillis = TimeUtils.parseDateTime(pvTime)
            // A past start is rejected only for one-off refreshes; in daily mode the picker here
            // is not used, and a past date has no meaning for a time of day.
            if (!repeatEnabled && pickerType == 1 && timeMillis < System.currentTimeMillis()) {
                showToast3("开始时间必须大于当前时间")
                return@TimePickerBuilder
            }
            // Order matters: the start pick is checked against the shown end time, then the end
            // pick against the shown start time, and each check applies only to its own
            // pickerType. Example: with end 10:00 shown, a start pick of 11:00 is rejected and
            // nothing is stored.
            val endTimeStr = endTimeView?.text?.toString() ?: ""
            if (!TextUtils.isEmpty(endTimeStr)) {
                val endTimeMillis = TimeUtils.parseDateTime(endTimeStr)
                if (pickerType == 1 && timeMillis > endTimeMillis) {
                    showToast3("开始时间需小于结束时间")
                    return@TimePickerBuilder
                }
            }
            val startTimeStr = startTimeView?.text?.toString() ?: ""
            if (!TextUtils.isEmpty(startTimeStr)) {
                val startTimeMillis = TimeUtils.parseDateTime(startTimeStr)
                if (pickerType == 2 && timeMillis < startTimeMillis) {
                    showToast3("结束时间需大于开始时间")
                    return@TimePickerBuilder
                }
            }
            // Only a pick that passes every check reaches here, updating both the stored value and
            // the view for the side being edited.
            selectedTime = pvTime
            if (pickerType == 1) {
                startTimeValue = selectedTime
                startTimeView?.text = selectedTime
            } else {
                endTimeValue = selectedTime
                endTimeView?.text = selectedTime
            }
            Log.i("pvTime", "onTimeSelect" + pvTime)
        }).setTimeSelectChangeListener({ date -> Log.i("pvTime", "onTimeSelectChanged") }).setDate(selectedDate).setRangDate(startDate, endDate).setType(booleanArrayOf(true, true, true, true, true, true)).setContentTextSize(14).isDialog(true).addOnCancelClickListener({ v -> Log.i("pvTime", "onCancelClickListener") }).build()
        
        val dialog = startTimePicker?.dialog
        if (dialog != null) {
            // Pins the picker full-width to the bottom of the dialog.
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            if (startTimePicker != null) {
                val dialogContainerLayout = startTimePicker?.dialogContainerLayout
                dialogContainerLayout?.layoutParams = layoutParams
            }
            val dialogWindow = dialog.getWindow()
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }
    
    private fun showEndTimePicker() {
        val now = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // The range starts at midnight today because only the time of day is picked here.
        startDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        if (!TextUtils.isEmpty(selectedTime)) {
            try {
                val year = TimeUtils.yearOf(selectedTime).toInt()
                selectedDate.set(year, TimeUtils.monthOfDate(selectedTime).toInt() - 1, TimeUtils.dayOfMonth(selectedTime).toInt(), TimeUtils.hourOfDay(selectedTime).toInt(), TimeUtils.minuteOf(selectedTime).toInt())
            } catch (_: Exception) {
            }
        }
        endDate.set(2050, Calendar.DECEMBER, 31, 23, 59, 59)
        endTimePicker = TimePickerBuilder(context, { date, view ->
            val pvTimeStr = SimpleDateFormat("HH:mm:ss").format(date)
            val pvDateStr = SimpleDateFormat("yyyy-MM-dd").format(date)
            // Comparisons in this picker use parseTime on time-only strings, so only the time of
            // day is compared, not dates.
            val timeMillis = TimeUtils.parseTime(pvTimeStr)
            val endTimeStr = endTimeView?.text?.toString() ?: ""
            if (!TextUtils.isEmpty(endTimeStr)) {
                val endTimeMillis = TimeUtils.parseTime(endTimeStr)
                if (pickerType == 1 && timeMillis > endTimeMillis) {
                    showToast3("开始时间需小于结束时间")
                    return@TimePickerBuilder
                }
            }
            val startTimeStr = startTimeView?.text?.toString() ?: ""
            if (!TextUtils.isEmpty(startTimeStr)) {
                val startTimeMillis = TimeUtils.parseTime(startTimeStr)
                if (pickerType == 2 && timeMillis < startTimeMillis) {
                    showToast3("结束时间需大于开始时间")
                    return@TimePickerBuilder
                }
            }
            // The date part comes from the picked Date even though its day wheels are hidden. Both
            // stored values are rebuilt on that same date, so start and end always share one day.
            // Example: a start pick of 08:00:00 with 20:00:00 shown as end stores the picked date
            // with 08:00:00 and that same date with 20:00:00.
            selectedTime = pvTimeStr
            if (pickerType == 1) {
                startTimeValue = pvDateStr + " " + selectedTime
                val endTimeStr1 = endTimeView?.text!!.toString()
                if (!TextUtils.isEmpty(endTimeStr1)) {
                    endTimeValue = pvDateStr + " " + endTimeStr1
                }
                startTimeView?.text = selectedTime
            } else {
                endTimeValue = pvDateStr + " " + selectedTime
                val startTimeStr1 = startTimeView?.text!!.toString()
                if (!TextUtils.isEmpty(startTimeStr1)) {
                    startTimeValue = pvDateStr + " " + startTimeStr1
                }
                endTimeView?.text = selectedTime
            }
        }).setTimeSelectChangeListener({ date -> Log.i("pvTime", "onTimeSelectChanged") }).setDate(selectedDate).setRangDate(startDate, endDate).setType(booleanArrayOf(false, false, false, true, true, true)).setContentTextSize(14).isDialog(true).addOnCancelClickListener({ v -> Log.i("pvTime", "onCancelClickListener") }).build()
        
        // Applies the same bottom-aligned, full-width dialog setup as the full date-time picker.
        val dialog = endTimePicker?.dialog
        if (dialog != null) {
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            if (endTimePicker != null) {
                val dialogContainerLayout = endTimePicker?.dialogContainerLayout
                dialogContainerLayout?.layoutParams = layoutParams
            }
            val dialogWindow = dialog.getWindow()
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }
    
    private fun showFrequencyPopup(i: Int) {
        // Only the frequency callback changes state here; the audit-time and time-limit callbacks
        // are empty for this screen.
        PopupDialogs.showTaskTimeChoiceSimple(getContext(), i, object : BottomTaskTimeChoicePopup.TimeChoiceListener {
            override fun onAuditTimeSelected(timeChoicePopBeen: TaskTimeChoicePopBeen) {
            }
    
            override fun onTimeLimitSelected(timeChoicePopBeen: TaskTimeChoicePopBeen) {
            }
    
            override fun onFrequencySelected(been: TaskTimeChoicePopBeen?) {
                // When the chosen item has no id, "1" is used instead.
                frequencyId = been!!.id ?: "1"
                frequencyView?.text = been.title
            }
        })
    }
    
    /**
     * The form is filled only when the record has a tar part; otherwise every field keeps its
     * current value.
     */
    override fun showAutoRefreshDetail(detail: AutoRefreshDetailDataBeen) {
        val tar = detail.tar
        if (tar != null) {
            refreshNameEdit?.setText(tar.name)
            
            val everyDayRepeat = tar.everyDayRepeat
            // "1" checks the yes button and "0" checks the no button. Any other non-empty value
            // leaves both unchecked and repeatMode at 0. Checking a button also fires the group
            // listener set up in initView.
            if (!TextUtils.isEmpty(everyDayRepeat)) {
                if (repeatNoButton != null) {
                    repeatNoButton?.setChecked(everyDayRepeat == "0")
                }
                if (repeatYesButton != null) {
                    repeatYesButton?.setChecked(everyDayRepeat == "1")
                }
                // repeatMode is set right after the buttons, because updateTimeViews below formats
                // the times by this mode.
                repeatMode = if (everyDayRepeat == "1") 1 else 0
            } else {
                if (repeatNoButton != null) {
                    repeatNoButton?.setChecked(true)
                }
                if (repeatYesButton != null) {
                    repeatYesButton?.setChecked(false)
                }
                repeatMode = 0
            }
            
            // A null start or end date becomes 0, which updateTimeViews treats as no value and
            // skips.
            updateTimeViews(tar.startDate ?: 0, tar.endDate ?: 0)
            frequencyId = "${tar.timeLimit}"
            // The stored frequency id is the raw timeLimit, and the view shows its formatted text.
            frequencyView?.text = TimeLimitFormatter.formatTimeLimit("${tar.timeLimit}")
        }
    }
    
    override fun showMessage(msg: String) = showToast3(msg)
    
}
