/*
 * Lists help-center questions numbered from 1, with a divider under every row except the last.
 */
package app.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.UserHelpCenterDataQuestionBeen

/**
 * 适配器- 帮助中心问题文字列表
 */
class HelpCenterChildAdapter : BaseQuickAdapter<UserHelpCenterDataQuestionBeen, BaseViewHolder>(R.layout.item_user_help_center_child) {

    override fun convert(holder: BaseViewHolder, item: UserHelpCenterDataQuestionBeen) {
        holder.setText(R.id.tvQuestionName, "${holder.position + 1}、${item.question ?: ""}")
        // The row at position data.size - 1 is the last one, so its divider is hidden; with 3
        // questions, only the third row hides it.
        holder.getView<View>(R.id.line).visibility = if (data.size == holder.position + 1) View.GONE else View.VISIBLE
    }

}
