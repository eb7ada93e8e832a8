package app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.platform_notice.PlatformNoticeDataListBeen
import app.util.TimeUtils

/**
 * 平台通知Adapter
 */
class PlatformNoticeAdapter(layoutId : Int = R.layout.item_platform_notice_msg) : BaseQuickAdapter<PlatformNoticeDataListBeen, BaseViewHolder>(layoutId){
    /**
     * Binds one platform notice. Null title or content shows as empty text. A null or zero
     * createDate shows as empty time.
     */
    override fun convert(helper: BaseViewHolder, item: PlatformNoticeDataListBeen) {
        //显示消息标题
        helper.setText(R.id.tvPlatformMsgTitle,item.title ?: "")
        //显示消息内容
        helper.setText(R.id.tvPlatformMsgContent,item.content ?: "")
        //显示消息时间
        val platformMsgTime = helper.getView<TextView>(R.id.tvPlatformMsgTime)
        val time: Long = item.createDate ?: 0
        if (0L != time) {
            platformMsgTime.text = TimeUtils.formatDateTimeSeconds(time)
        } else {
            platformMsgTime.text = ""
        }

    }
}
