/*
 * Draws a list of answer options and, once the answer is revealed, recolors rows to mark a wrong
 * pick and the correct option. setCorrectIndex only stores the 1-based correct number and does not
 * redraw. setAnswerState stores the reveal flag and the chosen position, then redraws every row,
 * so convert reads all three fields on each bind.
 */
package app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R

class AnswerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_answer) {
    // 答案是否已显示
    private var answerShown = false

    // 当前选中的答案
    private var selectedIndex: Int = -1

    // 正确答案的序号（从1开始）
    private var correctIndex = -1
    /**
     * Each bind first resets the row to the gray background with no end icon, because recycled
     * rows may still carry red or error styling.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvContent, item)
        val tv = helper.getView<TextView>(R.id.tvContent)
        //默认状态是灰色
        tv.setBackgroundResource(R.drawable.shape_text_gray_edeced_25)
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

        // 当显示答案时，区分选中的错误答案和正确答案
        if (answerShown) {
            // selectedIndex is a 0-based position but correctIndex is 1-based, hence correctIndex
            // - 1; e.g. correctIndex 2 marks position 1.
            if (selectedIndex == helper.getPosition()) {
                // 如果不是正确答案
                if (correctIndex - 1 != helper.getPosition()) {
                    // 选中的是红色
                    tv.setBackgroundResource(R.drawable.shape_answer_error_f5b5b4_25)
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, context.getDrawable(
                            R.drawable.icon_answer_select_error
                        ), null
                    )
                }
            } else {
                //不是选中的也变灰
                tv.setBackgroundResource(R.drawable.shape_text_gray_edeced_25)
            }


            // 正确答案始终显示为红色并带选中图标
            if (correctIndex - 1 == helper.getPosition()) {
                // This runs after the selected-row branch, so a correct pick ends up styled as
                // correct rather than gray.
                tv.setBackgroundResource(R.drawable.shape_text_red_25)
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    context.getDrawable(R.drawable.icon_answer_select_d), null
                )
            }
        }
    }

    fun isAnswerShown(): Boolean {
        return answerShown
    }

    fun setAnswerState(answerShown: Boolean, selectedIndex: Int) {
        this.answerShown = answerShown
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    fun setCorrectIndex(correctIndex: Int) {
        this.correctIndex = correctIndex
    }
}
