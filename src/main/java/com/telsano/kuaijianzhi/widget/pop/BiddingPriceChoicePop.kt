/*
 * A centered dialog for entering a bidding price and, depending on the choice type, picking the
 * task it applies to. Callers pass the title, type, task and previous price through the setters
 * before the dialog is created, because onCreate copies them into the views once. With type 1 the
 * price field is read-only, and tapping the task row opens RelatedTaskListActivity, whose
 * selection comes back through EventBus in message(). Other types let the user edit the price,
 * which must beat the previous one. Confirm hands the task id, price and type to the registered
 * callback and dismisses.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.task.RelatedTaskListActivity
import com.telsano.kuaijianzhi.model.bus.BiddingPriceTaskChoiceBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastUtils2

class BiddingPriceChoicePop(context: Context) : CenterPopupView(context) {
    var taskLayout: LinearLayout? = null
    var priceInput: EditText? = null
    var taskNameText: TextView? = null
    var titleText: TextView? = null
    var cancelButton: Button? = null
    var okButton: Button? = null
    /**
     * Receives (taskId, price, choiceType); while it is null, the confirm button does nothing and
     * the dialog stays open.
     */
    var priceAndChoiceCallback: ((String, String, Int) -> Unit)? = null
    /**
     * This field is overwritten by message(), so the callback gets the last task the user chose
     * rather than the one passed to setTaskAndPrice.
     */
    var taskId: String = ""
    private var taskName: String = ""
    /**
     * The previous bid, used as the lower limit for editable prices; an empty value means no limit
     * applies.
     */
    private var price: String = ""
    private var title: String = ""
    /**
     * Defaults to 1, the mode with a read-only price and task selection.
     */
    private var choiceType: Int = 1
    @Subscribe
    override fun onCreate() {
        super.onCreate()
        // Registering lets message() receive the task chosen in RelatedTaskListActivity. onDismiss()
        // unregisters it.
        EventBus.getDefault().register(this)
        taskLayout = findViewById(R.id.llChoiceBiddingPriceTask)
        priceInput = findViewById(R.id.editBiddingPrice)
        titleText = findViewById(R.id.tvBiddingPricePopTitle)
        taskNameText = findViewById(R.id.tvBiddingPriceTask)
        cancelButton = findViewById(R.id.btn_cancel)
        okButton = findViewById(R.id.btn_ok)
        titleText?.text = title
        // Shows the name followed by the id, for example "Survey(42)"; with neither set it shows
        // "()".
        taskNameText?.text = "$taskName($taskId)"
        priceInput?.setText(price)
        if (!TextUtils.isEmpty(price)) {
            // Puts the cursor after the prefilled price.
            priceInput?.setSelection(price.length)
        }
        cancelButton?.setOnClickListener {
            onCancelClicked(it)
        }

        if (choiceType == 1) {
            taskLayout?.setOnClickListener {
                onChooseTaskClicked(it)
            }
            priceInput?.setFocusable(false)
            priceInput?.setFocusableInTouchMode(false)
            priceInput?.setEnabled(false)
        }
        okButton?.setOnClickListener {
            onOkClicked(it)
        }
    }

    fun onCancelClicked(view: View) {
        dismiss()
    }
    fun onChooseTaskClicked(view: View) {
        val intent = Intent(context, RelatedTaskListActivity::class.java)
        intent.putExtra("isBiddingChoiceTask", true)
        context.startActivity(intent)
    }
    fun onOkClicked(view: View) {
        if (priceAndChoiceCallback != null) {
            val price: String = priceInput?.text?.toString() ?: ""
            if (TextUtils.isEmpty(price)) {
                ToastUtils2.showToastThrottled(context, "请输入竞价价格")
                return
            }
            // When a previous price exists and the price is editable, the new one must be strictly
            // higher. With a previous price of 10, entering 10 is rejected and 10.5 passes.
            if (choiceType != 1 && !TextUtils.isEmpty(this.price)) {
                if (price.toDouble() <= this.price.toDouble()) {
                    ToastUtils2.showToastThrottled(context, "竞价金额不能小于今日您已竞价金额：" + this.price + " 元")
                    return
                }
            }
            priceAndChoiceCallback?.let { it(taskId, price, choiceType) }
            dismiss()
    }

}

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_bidding_price
    }
    override fun onDismiss() {
        EventBus.getDefault().unregister(this)
        super.onDismiss()
    }
    fun setPriceAndChoiceTask(priceAndChoiceTask: (String, String, Int) -> Unit) {
        priceAndChoiceCallback = priceAndChoiceTask
    }
    /**
     * Must be called before the dialog is created, since the title and mode are applied only in
     * onCreate.
     */
    fun setTitleAndChoiceType(title: String, choiceType: Int) {
        this.title = title
        this.choiceType = choiceType
    }
    /**
     * Must also precede creation for the views to show these values; only taskId is read again
     * later, when confirming.
     */
    fun setTaskAndPrice(taskId: String, taskName: String, price: String) {
        this.taskId = taskId
        this.taskName = taskName
        this.price = price
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(choiceBus: BiddingPriceTaskChoiceBus) {
        //选择任务后返回
        taskId = choiceBus.taskId
        // Only the label and the id change; the stored taskName keeps its earlier value.
        taskNameText?.text = "${choiceBus.taskName}(${choiceBus.taskId})"
    }
}
