/*
 * Shows a centered popup in one of two modes chosen by dosage: adding to the task quantity (true)
 * or raising the unit price (false). Callers pass the mode, balance text, old price, task id, fee,
 * counts and callback through the setters before the popup is created, because onCreate reads them
 * once to fill the labels and choose the input type. While the user types, the text watcher checks
 * the number, drops a third decimal digit and calls calculateAddPrice. setCalculationAddPriceBeen
 * writes the returned spentAccount into the cost label. OK checks the input again, hands it to
 * DosageSubmitCallback as type 1 or 2, and then dismisses.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.CalculationAddPriceBeen
import helper.PriceView
import watcher.DecimalTextWatcher
import app.util.ToastUtils2
import java.math.BigDecimal

/**
 * 增加任务的数量、价格
 */
class PublishMDosageAndMarkupPop(context: Context) : CenterPopupView(context), View.OnClickListener, PriceView {

    private var titleTip: TextView? = null

    /**
     * One input serves both modes: it holds a count when dosage is true and a price otherwise.
     */
    private var recommendNumInput: EditText? = null

    /**
     * Shows the estimated cost: it is reset to 0元 on empty or zero input and otherwise set from
     * spentAccount.
     */
    private var recommendMoney: TextView? = null

    //任务余额
    private var balanceText: TextView? = null

    //服务费
    private var taskFreeService: TextView? = null

    //当前任务数量/单价
    private var currentNumOrPrice: TextView? = null

    //数量个/价格元
    private var classifier: TextView? = null

    //数量：/单价：
    private var taskManageTitle: TextView? = null

    //注:单价不能小于。。元
    private var editTip: TextView? = null

    private var cancelIcon: ImageView? = null

    //取消按钮
    private var cancelButton: Button? = null

    //确定按钮
    private var okButton: Button? = null

    // 当前单价/任务
    private var dosage: Boolean = false

    /**
     * Display only: shown as the current unit price in quantity mode and as the current task count
     * in price mode. setTaskCounts can overwrite it.
     */
    private var unitPriceOrTaskNum: String? = null

    /**
     * Shown in balanceText, and when not empty it is parsed as a BigDecimal for the balance
     * comparison on OK.
     */
    private var currentMoney: String? = null

    //服务费
    private var taskServiceFee: Double = 0.0

    /**
     * In price mode a submitted price must be strictly above this. The watcher also skips
     * calculation for any input below it, in both modes.
     */
    private var oldPrice: Double = 0.0

    /**
     * Passed unchanged to calculateAddPrice.
     */
    private var taskId: String = ""

    /**
     * When this is null, OK just dismisses without checking or submitting anything.
     */
    private var dosageAndMarkUpSubmit: DosageSubmitCallback? = null

    /**
     * The balance comparison runs only while this is non-null and currentMoney is not empty.
     */
    private var balance: BigDecimal? = null

    /**
     * Both cancel controls dismiss. On OK, every failed check shows a toast and returns before
     * dismiss, so the popup stays open for correction.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel,
            R.id.iv_cancel -> {
                dismiss()
            }

            R.id.btn_ok -> {
                if (dosageAndMarkUpSubmit != null) {
                    val value = recommendNumInput!!.text.toString()
                    // The trim predicate removes spaces and control characters from both ends, so
                    // " 5 " is submitted as "5".
                    val inputValue = value.trim { it <= ' ' }
                    if (dosage) {
                        //更改任务增加数量
                        if (TextUtils.isEmpty(inputValue)) {
                            ToastUtils2.showToastThrottled(context, "请输入任务增加数量")
                            return
                        }
                        if (balance != null && !TextUtils.isEmpty(currentMoney)) {
                            // compareTo returns 1 only when balance is greater than currentMoney,
                            // so equal or smaller values pass this check.
                            if (balance!!.compareTo(BigDecimal(currentMoney)) == 1) {
                                ToastUtils2.showToastThrottled(context, "任务余额不足，请先充值")
                                return
                            }
                        }
                        // The quantity goes in count and price stays empty, matching type 1.
                        dosageAndMarkUpSubmit?.onSubmit(1, "", inputValue)
                    } else {
                        //更改任务增加单价
                        if (TextUtils.isEmpty(inputValue)) {
                            ToastUtils2.showToastThrottled(context, "请输入任务增加单价")
                            return
                        }
                        // With oldPrice 2.0, the input 1.5 is rejected and the field cleared, 2 is
                        // rejected by the next check, and 3 is submitted.
                        if (inputValue.toDouble() < oldPrice) {
                            ToastUtils2.showToastThrottled(context, "加价不能小于之前单价")
                            recommendNumInput!!.setText("")
                            return
                        }
                        // 2 and 2.00 both parse to 2.0 and are rejected here. Unlike the lower
                        // case, the text is kept.
                        if (inputValue.toDouble() == oldPrice) {
                            ToastUtils2.showToastThrottled(context, "加价不能等于之前单价")
                            return
                        }
                        if (balance != null && !TextUtils.isEmpty(currentMoney)) {
                            if (balance!!.compareTo(BigDecimal(currentMoney)) == 1) {
                                ToastUtils2.showToastThrottled(context, "任务余额不足，请先充值")
                                return
                            }
                        }
                        // The price goes in price and count stays empty, matching type 2.
                        dosageAndMarkUpSubmit?.onSubmit(2, inputValue, "")
                    }
                }
                // Reached after a submit, or at once when no callback is set.
                dismiss()
            }
        }
    }

    /**
     * Receives the checked input. Only one of price and count is filled, depending on type.
     */
    interface DosageSubmitCallback {
        /**
         * @param type 1 代表单量 2 代表加价
         */
        fun onSubmit(type: Int, price: String, count: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_p_task_m_dosage_markup
    }

    /**
     * Reads the fields set before creation once. Changing them afterwards does not refresh the
     * labels or the input type.
     */
    override fun onCreate() {
        super.onCreate()

        // 标题
        titleTip = findViewById(R.id.tvTaskManageTitleTip)
        // 推荐方案的输入框
        recommendNumInput = findViewById(R.id.editRecommendNum)

        // 推荐花费
        recommendMoney = findViewById(R.id.tvRecommendMoney)
        // 任务服务费
        taskFreeService = findViewById(R.id.tvTaskFreeService)

        editTip = findViewById(R.id.tvEditTip)
        if (dosage) {
            // Only quantity mode limits the keyboard to digits; price mode keeps the input type
            // from the layout.
            recommendNumInput!!.inputType = InputType.TYPE_CLASS_NUMBER
        }
        /**
         * 推荐
         */
        recommendNumInput!!.addTextChangedListener(object : DecimalTextWatcher(recommendNumInput) {
            // With oldPrice 10: 12.345 is cut to 12.34 and used in the calculation, 12. returns
            // without calculating, 5 does nothing, .5 clears the field, and 0 shows 0元.
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The super call comes first so DecimalTextWatcher handles the text before it is
                // parsed here. Where it cut the text, the shortened text has been handled already.
                super.onTextChanged(s, start, before, count)
                if (s.toString() != recommendNumInput!!.text.toString()) return

                val inputValue = s.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(inputValue)) {
                    recommendMoney!!.text = "0元"
                    return
                }
                // Clearing the field fires this watcher again with empty text, which then takes
                // the empty branch above.
                if (inputValue.startsWith(".")) {
                    recommendNumInput!!.setText("")
                    return
                }
                // This catches 0, 0.0 and similar input. 0.5 starts with 0 but is above zero, so
                // it goes on.
                if (inputValue.startsWith("0") && inputValue.toDouble() <= 0) {
                    recommendMoney!!.text = "0元"
                    return
                }
                // 控制最多输入2位小数
                // An integer of any length is used for the calculation as typed, matching the
                // value that is submitted.
                var filteredValue = inputValue
                // Input below oldPrice leaves the cost label unchanged and requests no
                // calculation.
                if (filteredValue.toDouble() < oldPrice) {

                } else {
                    // split keeps a trailing empty part, so "12." gives two parts and returns at
                    // the empty check until a digit follows.
                    if (filteredValue.contains(".")) {
                        val decimalArray = filteredValue.split(".")
                            .toTypedArray()
                        if (decimalArray.size > 1) {
                            val decimalValue = decimalArray[1]
                            if (TextUtils.isEmpty(decimalValue)) {
                                return
                            } else {
                                // Only the last character is removed, so 12.345 becomes 12.34 and
                                // 12.3456 becomes 12.345. The field's own text stays as typed.
                                if (decimalValue.length > 2) {
                                    filteredValue = filteredValue.substring(0, filteredValue.length - 1)
                                    // Puts the cursor at the end of the shortened value, one
                                    // position before the end of the field text.
                                    recommendNumInput!!.setSelection(filteredValue.length)
                                }
                            }
                        }
                    }
                    // Type 1 sends the value as the count and type 2 sends it as the price, the
                    // same as onSubmit.
                    if (dosage) {
                        calculateAddPrice(context, 1, taskId, "", filteredValue)
                    } else {
                        calculateAddPrice(context, 2, taskId, filteredValue, "")
                    }
                }
            }
        })

        // 任务余额
        balanceText = findViewById(R.id.tvCurrentSYMoney)

        //当前任务数量/单价
        currentNumOrPrice = findViewById(R.id.tvCurrentNumOrPrice)

        //数量个/价格元
        classifier = findViewById(R.id.tvClassifier)

        //数量/单价：
        taskManageTitle = findViewById(R.id.tvTaskManageTitle)

        balanceText!!.text = "当前任务余额：" + currentMoney + "元"

        // A fee of 5.0 shows as (含服务费:5.0%), because the Double is printed as is.
        taskFreeService!!.text = "(含服务费:" + taskServiceFee + "%)"

        // The labels switch with the mode, and the old-price note appears only in price mode.
        if (dosage) {
            titleTip!!.text = "增加任务数量"
            currentNumOrPrice?.text = "当前任务单价：" + unitPriceOrTaskNum + "元"
            classifier?.text = "个"
            taskManageTitle?.text = "数量："
            editTip?.visibility = View.GONE
        } else {
            titleTip?.text = "增加任务单价"
            currentNumOrPrice?.text = "当前任务数量：" + unitPriceOrTaskNum + "个"
            classifier?.text = "元"
            taskManageTitle?.text = "单价："
            // With oldPrice 2.0 this reads 注：单价不能小于2.0元.
            editTip?.text = "注：单价不能小于" + oldPrice + "元"
            editTip?.visibility = View.VISIBLE
        }

        // 取消
        cancelIcon = findViewById(R.id.iv_cancel)
        // These null checks let the popup build with a layout that lacks a given button.
        if (cancelIcon != null) {
            cancelIcon?.setOnClickListener(this)
        }
        // 取消
        cancelButton = findViewById(R.id.btn_cancel)
        if (cancelButton != null) {
            cancelButton!!.setOnClickListener(this)
        }

        // 确定
        okButton = findViewById(R.id.btn_ok)
        if (okButton != null) {
            okButton!!.setOnClickListener(this)
        }
    }

    fun onSelectedIndex(step: Int, price: Int, limit: Int) {
    }

    /**
     * PriceView callback. spentAccount is shown as returned with 元 appended, and recommendMoney
     * must already have been found in onCreate.
     */
    override fun setCalculationAddPriceBeen(been: CalculationAddPriceBeen) {
        recommendMoney!!.text = been.spentAccount + "元"
    }

    fun setCurrentMoney(currentMoney: String?) {
        this.currentMoney = currentMoney
    }

    fun setDosage(dosage: Boolean) {
        this.dosage = dosage
    }

    fun setDosageAndMarkUpSubmit(dosageAndMarkUpSubmit: DosageSubmitCallback?) {
        this.dosageAndMarkUpSubmit = dosageAndMarkUpSubmit
    }

    fun setOldPrice(oldPrice: Double) {
        this.oldPrice = oldPrice
    }

    fun setTaskId(taskId: String) {
        this.taskId = taskId
    }

    fun setTaskServiceFee(taskServiceFee: Double) {
        this.taskServiceFee = taskServiceFee
    }

    fun setUnitPriceOrTaskNum(unitPriceOrTaskNum: String?) {
        this.unitPriceOrTaskNum = unitPriceOrTaskNum
    }

    /** 加价作用于剩余、待审核和进行中的单：显示为当前任务数量 */
    fun setTaskCounts(remainCount: Int, needExamineCount: Int, doingCount: Int) {
        // Counts 3, 2 and 1 give 6, shown as 当前任务数量：6个 in price mode. Whichever of this and
        // setUnitPriceOrTaskNum runs last before onCreate wins.
        unitPriceOrTaskNum = (remainCount + needExamineCount + doingCount).toString()
    }

    /**
     * PriceView errors appear as a throttled toast, and the popup stays open.
     */
    override fun showPriceError(msg: String) {
        ToastUtils2.showToastThrottled(context, msg)
    }

}
