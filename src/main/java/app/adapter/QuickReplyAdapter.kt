/*
 * Shows each quick reply string as a one-line text row, using the quick reply item layout unless
 * another layout id is passed in.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R

internal class QuickReplyAdapter(layoutResId: Int = R.layout.item_quick_reply) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.textItemQuickReply,item)
    }
}
