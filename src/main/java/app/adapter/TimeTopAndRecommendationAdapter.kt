/*
 * Drives a list of editable slots of type 1 (pin-to-top) and type 2 (recommend), each holding a
 * name, an hour count, an hour-and-minute start time and a repeat flag. convert binds a row from
 * its TimeTopAndReCommendationTarsBeen and locks it whenever status is not -2. It also installs
 * per-row text watchers that copy edits back into the item and report them through
 * ValueChangeListener. Tapping the time row of an unlocked item builds the shared pvTime picker,
 * whose selection writes HH:mm into the row and the item. serviceFee is shared by all rows, and
 * the fee label shows it multiplied by the entered hours.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.util.SimpleTextWatcher
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.TimeTopAndReCommendationTarsBeen
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

/**
 * valueChangeClick is only copied into valueChangeListener by init; serviceFee is the per-hour fee
 * read by convert and by TopHourWatcher.
 */
class TimeTopAndRecommendationAdapter(valueChangeClick: ValueChangeListener, var serviceFee: Double = 0.0) :
    BaseQuickAdapter<TimeTopAndReCommendationTarsBeen, BaseViewHolder>(R.layout.item_time_top_and_recommendation) {
    //时间选择器
    private var pvTime: TimePickerView? = null
    /**
     * Public so that the watchers can reach it through their adapter reference; every callback
     * goes through a safe call, so setting it to null silences notifications.
     */
    var valueChangeListener: ValueChangeListener? = null

    /**
     * Only stores the fee; rows already on screen keep their old fee text until they are rebound
     * or their hour field changes.
     */
    fun setServiceFeeValue(serviceFee: Double) {
        this.serviceFee = serviceFee
    }

    init {
        this.valueChangeListener = valueChangeClick
    }


    interface ValueChangeListener {
        fun onTitleChange(value: String?)
        fun onStartDateChange(value: String)
        fun onTopHourChange(value: String?)
        fun onRepeatChange(value: String?)
    }

    /**
     * Appends an empty item of the given type; notifyDataSetChanged after addData rebinds every
     * row, not just the new one.
     */
    fun addNewItem(type: Int) {
        val beenBeen = TimeTopAndReCommendationTarsBeen().apply {
            timeTopAndRecommendationType = type
        }
        addData(beenBeen)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TimeTopAndReCommendationTarsBeen) {

        val llTimeChoice = helper.getView<LinearLayout>(R.id.llTimeChoice)
        val tvStartTime = helper.getView<TextView>(R.id.tvStartTime)
        val editAutoTopTitle = helper.getView<EditText>(R.id.editAutoTopTitle)
        val editAutoTopTimeNum = helper.getView<EditText>(R.id.editAutoTopTimeNum)
        val tvYes = helper.getView<TextView>(R.id.tvYes)
        val tvNo = helper.getView<TextView>(R.id.tvNo)
        val tvStartRecommendation = helper.getView<TextView>(R.id.tvStartRecommendation)
        val tvFailDesc = helper.getView<TextView>(R.id.tvFailDesc)
        val tvTopTitle = helper.getView<TextView>(R.id.tvTopTitle)
        val tvTopTimeTitle = helper.getView<TextView>(R.id.tvTopTimeTitle)
        // This fee text is provisional: setting the hour field further down fires TopHourWatcher,
        // which replaces it with serviceFee times the hours.
        helper.setText(R.id.tvTopServiceFee, "￥${serviceFee}元")

        // Only status -2 counts as editable; every other status value locks the inputs and makes
        // the click handlers below return early.
        val isRunning = item.status != -2
        if (TextUtils.isEmpty(item.failDesc)) {
            tvFailDesc.visibility = View.GONE
        } else {
            tvFailDesc.visibility = View.VISIBLE
            tvFailDesc.text = item.failDesc
        }

        // Types other than 1 and 2 leave the titles and hints as the layout or the previous
        // binding left them.
        when (item.timeTopAndRecommendationType) {
            1 -> {
                editAutoTopTitle.hint = "请输入置顶的名称"
                tvTopTitle.text = "置顶名称"
                tvTopTimeTitle.text = "置顶时间"
                editAutoTopTimeNum.hint = "请输入置顶的时间"
            }
            2 -> {
                editAutoTopTitle.hint = "请输入推荐的名称"
                tvTopTitle.text = "推荐名称"
                tvTopTimeTitle.text = "推荐时间"
                editAutoTopTimeNum.hint = "请输入推荐的时间"
            }
        }

        // For locked rows, status 0 still labels the button as start and any other locked status
        // labels it as cancel, both on the cancel background.
        if (isRunning) {
            editAutoTopTitle?.isFocusable = false
            editAutoTopTitle?.isEnabled = false//使输入框不可编辑
            editAutoTopTimeNum?.isFocusable = false
            editAutoTopTimeNum?.isEnabled = false//使输入框不可编辑
            tvStartRecommendation?.setBackgroundResource(R.drawable.shape_text_cancel_top_and_recommendation_5)
            when (item.timeTopAndRecommendationType) {
                1 -> {
                    tvStartRecommendation.text = if (item?.status == 0) "开始置顶" else "取消置顶"
                }
                2 -> {
                    tvStartRecommendation.text = if (item?.status == 0) "开始推荐" else "取消推荐"
                }
            }

        } else {
            editAutoTopTitle?.isFocusable = true
            editAutoTopTitle?.isEnabled = true//使输入框可编辑
            editAutoTopTitle?.isFocusableInTouchMode = true
            editAutoTopTimeNum?.isFocusable = true
            editAutoTopTimeNum?.isEnabled = true//使输入框可编辑
            editAutoTopTimeNum?.isFocusableInTouchMode = true
            tvStartRecommendation?.setBackgroundResource(R.drawable.shape_text_red_5)

            when (item.timeTopAndRecommendationType) {
                1 -> {
                    tvStartRecommendation.text = "开始置顶"
                }
                2 -> {
                    tvStartRecommendation.text = "开始推荐"
                }
            }
        }
        // Status -1 hides the action button entirely; the button is made visible again for other
        // statuses because views are recycled.
        if (item?.status == -1) {
            tvStartRecommendation.visibility = View.GONE
        } else {
            tvStartRecommendation.visibility = View.VISIBLE
        }

        //开始或结束时间
        val startDate = item.startDate ?: 0L
        // startDateStr and the label are rebuilt from startDate on each bind; a null or 0
        // startDate blanks both.
        if (startDate != 0L) {
            item.startDateStr = TimeUtils.formatHourMinute(startDate)
            tvStartTime.text = TimeUtils.formatHourMinute(startDate)
        } else {
            item.startDateStr = ""
            tvStartTime.text = ""
        }

        // Repeat 0 ticks "no" and any other value ticks "yes"; the listener is told the current
        // value on every bind, not only on taps.
        if (item.repeat == 0) {
            tvYes.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_no_choice),
                null
            )
            tvNo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_choice),
                null
            )
            valueChangeListener?.onRepeatChange("0")
        } else {
            tvYes.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_choice),
                null
            )
            tvNo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_no_choice),
                null
            )
            valueChangeListener?.onRepeatChange("1")
        }
        //开始时间
        llTimeChoice.setOnClickListener {
            // Locked rows ignore taps; otherwise a fresh picker is built from the label's current
            // text, replaces pvTime and is shown.
            if (isRunning) {
                return@setOnClickListener
            }
            showTimePicker(tvStartTime, item)
            pvTime?.show()
        }

        //名称
        (editAutoTopTitle.getTag(R.id.editAutoTopTitle) as? TitleWatcher)?.let {
            // Each EditText keeps its current watcher as a tag under its own view id; removing it
            // first stops a recycled field from writing edits into the item it was bound to
            // before.
            editAutoTopTitle.removeTextChangedListener(it)
        }
        val titleWatcher = TitleWatcher(item, editAutoTopTitle, this)
        editAutoTopTitle.setTag(R.id.editAutoTopTitle, titleWatcher)
        editAutoTopTitle?.addTextChangedListener(titleWatcher)
        //置顶时间小时
        (editAutoTopTimeNum.getTag(R.id.editAutoTopTimeNum) as? TopHourWatcher)?.let {
            editAutoTopTimeNum.removeTextChangedListener(it)
        }
        val topHourWatcher = TopHourWatcher(
            editAutoTopTimeNum, item, this, helper
        )
        editAutoTopTimeNum.setTag(R.id.editAutoTopTimeNum, topHourWatcher)
        editAutoTopTimeNum?.addTextChangedListener(topHourWatcher)


        // These setText calls run after the new watchers are attached, so they fire at once:
        // titleStr and topHourStr are copied from title and topHour, the listener receives
        // onTitleChange and onTopHourChange, and the fee label is recomputed.
        editAutoTopTitle.setText(item.title ?: "")
        editAutoTopTimeNum.setText(item.topHour ?: "")
        //不重复
        tvNo.setOnClickListener {
            if (isRunning) {
                return@setOnClickListener
            }
            tvYes.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_no_choice),
                null
            )
            tvNo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_choice),
                null
            )
            // The tap handlers update item.repeat as well as the icons, so a later rebind shows
            // the same choice.
            item.repeat = 0
            valueChangeListener?.onRepeatChange("0")
        }

        //重复
        tvYes.setOnClickListener {
            if (isRunning) {
                return@setOnClickListener
            }
            tvYes.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_choice),
                null
            )
            tvNo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_no_choice),
                null
            )
            item.repeat = 1
            valueChangeListener?.onRepeatChange("1")
        }
    }

    //时间选择器
    private fun showTimePicker(tv: TextView, been: TimeTopAndReCommendationTarsBeen) {
        // startDate1 takes the current year through minute and becomes the lower bound of the
        // picker range; endDate is the fixed upper bound.
        val startDate: Calendar = Calendar.getInstance()
        val startDate1 = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate: Calendar = Calendar.getInstance()

        startDate1.set(
            startDate.get(Calendar.YEAR), startDate.get(
                Calendar.MONTH
            ), startDate.get(Calendar.DAY_OF_MONTH), startDate.get(Calendar.HOUR_OF_DAY), startDate.get(
                Calendar.MINUTE
            )
        )
        // The label's current text seeds the picker; if the text is empty or any TimeUtils parse
        // throws, selectedDate stays at the current time.
        val date = tv.text.toString()
        if (!TextUtils.isEmpty(date)) {
            try {
                val year = TimeUtils.yearOf(date).toInt()
                val month = TimeUtils.monthOfDate(date).toInt() - 1
                val day = TimeUtils.dayOfMonth(date).toInt()
                val hour = TimeUtils.hourOfDay(date).toInt()
                val min = TimeUtils.minuteOf(date).toInt()
                selectedDate.set(year, month, day, hour, min)
            } catch (ex: Exception) {

            }
        }

        // 控制时间范围
        endDate.set(2050, Calendar.DECEMBER, 31, 23, 59)

        //时间选择器
        pvTime = TimePickerBuilder(context) { date, v -> //选中事件回调
            onTimeSelected(tv, been, date, v)
        }
            .setTimeSelectChangeListener { date -> onTimeSelectChanged(date) }
            .setDate(selectedDate)
            .setRangDate(startDate1, endDate)
            .setType(booleanArrayOf(false, false, false, true, true, false)) //只显示时、分
            .isDialog(true)
            .addOnCancelClickListener { v -> onCancelClick(v) }
            .build()


        // The picker is built in dialog mode, so its container is stretched to full width and the
        // window is anchored to the bottom with a light dim.
        val dialog = pvTime?.getDialog()
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.getDialogContainerLayout()?.layoutParams = params


            dialog.window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim) // 设置 dialog的进出动画
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }
        }
    }


    /**
     * Receives the chosen Date, formats it as 24-hour HH:mm (9:05 pm gives "21:05"), shows it in
     * the row label, reports it and stores it in startDateStr; startDate itself is not changed.
     */
    private fun onTimeSelected(tv: TextView, been: TimeTopAndReCommendationTarsBeen, date: Date?, v: View?) {
        val sdf = SimpleDateFormat("HH:mm")
        val endTime = sdf.format(date)
        tv.text = endTime
        valueChangeListener?.onStartDateChange(endTime)
        been.startDateStr = endTime
        Log.i("pvTime", "onTimeSelect$endTime")
    }

    /**
     * This handler and onCancelClick only log; neither touches the item or the label.
     */
    private fun onTimeSelectChanged(date: Date?) {
        Log.i("pvTime", "onTimeSelectChanged")
    }

    private fun onCancelClick(v: View?) {
        Log.i("pvTime", "onCancelClickListener")
    }

    //置顶时间
    class TopHourWatcher(
        private val editText: EditText,
        private val item: TimeTopAndReCommendationTarsBeen,
        private val adapter: TimeTopAndRecommendationAdapter,
        private val helper: BaseViewHolder
    ) : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            item.topHourStr = editText.text.toString()
            if (adapter.valueChangeListener != null) {
                adapter.valueChangeListener?.onTopHourChange(editText.text.toString())
            }
            var topHour = editText.text.toString()

            // Empty text counts as one hour, and non-empty text goes through toInt(). For example,
            // a serviceFee of 2.5 with "4" shows "￥10.0元", and with empty text it shows "￥2.5元".
            val typeHour = if (TextUtils.isEmpty(topHour)) {
                "1"
            } else {
                topHour
            }
            helper.setText(
                R.id.tvTopServiceFee, "￥${(adapter.serviceFee * typeHour.toInt())}元"
            )
        }
    }

    //名称
    class TitleWatcher(
        private val item: TimeTopAndReCommendationTarsBeen,
        private val editText: EditText,
        private val adapter: TimeTopAndRecommendationAdapter
    ) : SimpleTextWatcher() {
        /**
         * Copies the full field text into titleStr and forwards it; nothing is trimmed or
         * validated.
         */
        override fun afterTextChanged(s: Editable?) {
            item.titleStr = editText.text.toString()
            if (adapter.valueChangeListener != null) {
                adapter.valueChangeListener?.onTitleChange(editText.text.toString())
            }
        }
    }
}
