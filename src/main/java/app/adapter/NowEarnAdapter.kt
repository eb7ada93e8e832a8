/*
 * Binds one task row in the earn-now popup: round avatar, deposit tag, type, project name, earner
 * count, remaining count, title and unit price. The fields are read inside item.apply, so bare
 * names such as typeName refer to the item's properties.
 */
package app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.IndexPopTasksListBeen
import app.util.ImageLoader

/**
 * 立即赚钱pop适配器
 */
class NowEarnAdapter: BaseQuickAdapter<IndexPopTasksListBeen,BaseViewHolder>(R.layout.item_dialog_now_earn) {
    override fun convert(helper: BaseViewHolder, item: IndexPopTasksListBeen) {
        helper.apply {
            val auditStatusImage = helper.getView<ImageView>(R.id.iv_header)
            item.apply {
                ImageLoader.loadCircleImage(context,headImg,auditStatusImage)

                //显示保证金标签
                if(item.isHasDeposit){
                    helper.setGone(R.id.fl_status3,false)
                }else{
                    helper.setGone(R.id.fl_status3,true)
                }

                //显示任务类型
                helper.setText(R.id.tvType,typeName)
                //项目名称
                helper.setText(R.id.tvProjectName,projectName)
                //已赚几人
                helper.setText(R.id.tvFinishCount,finishCount.toString() + "人已赚")
                //剩余数
                helper.setText(R.id.tvRemainCount,"剩余数" + remainCount)
                //任务名称
                helper.setText(R.id.tv_title,title)
                //任务单价
                helper.setText(R.id.tvSinglePrice,singlePrice.toString() + "元")


            }


        }


    }


}
