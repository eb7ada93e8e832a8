/*
 * Shows system messages with a formatted time, a title and HTML content whose links open through
 * an ACTION_VIEW intent. A "new" marker appears only on the first row.
 */
package app.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.util.TimeUtils
import app.util.view.OnTextListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.sys_msg.SysMsgListBeen
import com.telsano.kuaijianzhi.utils.ext.setHtmlTextWithLinks

class SysMsgAdapter(layResId: Int = R.layout.item_system_msg) :
    BaseQuickAdapter<SysMsgListBeen, BaseViewHolder>(layResId) {
    override fun convert(helper: BaseViewHolder, item: SysMsgListBeen) {
        val mTvCreateTime = helper.getView<TextView>(R.id.tvSysMsgTime)
        val mTvTitle = helper.getView<TextView>(R.id.tvSysMsgTitle)
        val mTvContent = helper.getView<TextView>(R.id.tvSysMsgContent)
        val mTvNew = helper.getView<TextView>(R.id.tvSysMsgNew)
        // A null or zero createDate clears the time text.
        val createDate = item.createDate ?: 0L
        if (createDate != 0L) {
            mTvCreateTime.text = TimeUtils.formatDateTime(createDate)
        } else {
            mTvCreateTime.text = ""
        }
        // Other rows hide the marker explicitly, because a recycled first row would otherwise keep
        // it visible.
        if (helper.getAdapterPosition() == 0) {
            mTvNew.visibility = View.VISIBLE
        } else {
            mTvNew.visibility = View.GONE
        }
        mTvTitle.text = item.title ?: ""
        // A tapped link's URL string is parsed and sent to whichever installed app handles
        // ACTION_VIEW for it.
        mTvContent.setHtmlTextWithLinks(item.content ?: "", object : OnTextListener {
            override fun onSelected(url: String) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this link.
                }
            }
        })
    }
}
