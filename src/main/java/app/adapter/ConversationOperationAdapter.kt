/*
 * Lists message categories, each with an icon, a name and an unread badge, and opens the matching
 * screen when a row is tapped. The click listener is set once in init, so it works as soon as the
 * adapter is built. Both the listener and convert use !! on msgTypeIndex, and convert also uses !!
 * on msgTypeIcon, so each item needs those fields set.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.PlatformNoticeActivity
import com.telsano.kuaijianzhi.activity.chat.ConversationGroupListActivity
import com.telsano.kuaijianzhi.activity.chat.ConversationListActivity
import com.telsano.kuaijianzhi.model.been.ConversationTypeBeen

internal class ConversationOperationAdapter :
    BaseQuickAdapter<ConversationTypeBeen, BaseViewHolder>(R.layout.item_conv_operation_item) {

    init {
        // A category opens its own list, as MsgTypeAdapter's rows do: 2 the platform notices, 5 customer service,
        // 3 and 4 the appeal and complaint groups.
        setOnItemClickListener { _, _, i ->
            val index = getItem(i).msgTypeIndex!!
            // Category 5 and every category that reaches the group list pass their index as the
            // "TypeIndex" extra, so the opened list knows which category to load. The notice
            // screen gets no extra.
            val intent = when (index) {
                2 -> Intent(context, PlatformNoticeActivity::class.java)
                5 -> Intent(context, ConversationListActivity::class.java).putExtra("TypeIndex", index)
                else -> Intent(context, ConversationGroupListActivity::class.java).putExtra("TypeIndex", index)
            }
            context.startActivity(intent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ConversationTypeBeen) {
        holder.setImageResource(R.id.ivHeadIcon,item.msgTypeIcon!!)
        holder.setText(R.id.tvImName,item.typeName)
        val tvNewMsg = holder.getView<TextView>(R.id.ivMsgRedBotNum)
        // Categories 6, 7 and 8 never show a badge. Other categories show it only for a count
        // above 0, capped at "99": a count of 5 shows "5", 150 shows "99", and 0 hides the badge.
        when(item.msgTypeIndex){
            6,7,8->{
                tvNewMsg.visibility = View.GONE
            }
            else ->{
                tvNewMsg.visibility = View.VISIBLE
                if(item.msgRedBotNum >0){
                    tvNewMsg.text = if(item.msgRedBotNum >99) "99"  else item.msgRedBotNum.toString()
                }else{
                    tvNewMsg.visibility = View.GONE
                }
            }
        }
    }
}
