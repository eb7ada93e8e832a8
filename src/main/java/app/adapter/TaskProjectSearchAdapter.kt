/*
 * Shows a project name from a search, and, when the platform's maximum price is above 0, a second
 * line with that price highlighted in red.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.TaskProjectNameSearchBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText

internal class TaskProjectSearchAdapter :
    BaseQuickAdapter<TaskProjectNameSearchBeen, BaseViewHolder>(R.layout.item_task_project_search) {

   override fun convert(helper: BaseViewHolder, item: TaskProjectNameSearchBeen) {
        helper.setText(R.id.tvSearchResultContent, item.name)
        item.apply {
            val tvSearchMaxPrice = helper.getView<TextView>(R.id.tvSearchMaxPrice)
            // A price of 0 or less removes the line with GONE, so it takes no space in the row.
            if (maxPrice > 0) {
                tvSearchMaxPrice.visibility = View.VISIBLE
                val maxPriceText = "平台最高价：${maxPrice}元"
                // The coloured range starts at index 6, just after the six-character prefix
                // "平台最高价：", and ends at length - 1, where the trailing "元" sits. For maxPrice 12
                // it therefore covers only "12".
                tvSearchMaxPrice.setColoredNoopLinkText(
                    maxPriceText, 6, maxPriceText.length - 1, Color.parseColor("#ff2424")
                )

            } else {
                tvSearchMaxPrice.visibility = View.GONE
            }
        }
    }
}
