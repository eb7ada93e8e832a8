/*
 * Renders a list of strings as choice chips with at most one highlighted row. Calling
 * setSelectedPosition stores the index and rebinds every row, so convert repaints both the old and
 * the new choice.
 */
package app.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R

class ChoiceTextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_evaluate_model) {

    /**
     * -1 matches no row position, so no row is highlighted until a position is set.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: String) {

        helper.setText(R.id.tv_text, item)
        val tvText = helper.getView<TextView>(R.id.tv_text)
        val choiceDevice = helper.getView<LinearLayout>(R.id.llChoiceDevice)

        if(helper.position == selectedPosition){
            choiceDevice.setBackgroundResource(R.drawable.shape_stoker_red_25)
            tvText.setTextColor(Color.parseColor("#FECB00"))
        } else {
            choiceDevice.setBackgroundResource(R.drawable.shape_stoker_gray_25)
            tvText.setTextColor(Color.parseColor("#434343"))
        }
    }

    public fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

}
