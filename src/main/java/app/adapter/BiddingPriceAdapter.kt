/*
 * Shows the list of tasks open for bidding, with four kinds of row chosen by each item's itemType.
 * Type 0 binds a full task card from the item's taskBeen, and type 3 shows when bidding opens.
 * Types 1 and 2 show their layouts with no per-item data. Most task-card views are set on every
 * bind, while the two status tags change only for certain status values.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.been.BiddingPrice2Been
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import de.hdodenhof.circleimageview.CircleImageView
import app.decor.GlideUtils
import app.util.ImageLoader

/**
 * 参与抢的任务适配器
 */
class BiddingPriceAdapter (data : MutableList<BiddingPrice2Been>) :BaseMultiItemQuickAdapter<BiddingPrice2Been, BaseViewHolder>(data){

    init {
        // Each itemType in the data needs a layout registered here. Types 1 and 2 have no branch
        // in convert, so their layouts appear as inflated.
        addItemType(0, R.layout.item_bidding_price_2)
        addItemType(1, R.layout.item_bidding_price_end)
        addItemType(2, R.layout.item_bidding_price_loading)
        addItemType(3, R.layout.item_bidding_price_wait)
    }

    override fun convert(helper: BaseViewHolder, item: BiddingPrice2Been) {
        when(item.itemType){
            0 ->{
                //显示任务item
                val taskDetailBeen = item.taskBeen
                // A null taskBeen leaves the row's views as they were last bound.
                if (taskDetailBeen != null){
                    //显示任务名称
                    helper.setText(R.id.tv_title,taskDetailBeen.title)
                    //显示任务单价
                    helper.setText(R.id.tvSinglePrice,taskDetailBeen.singlePrice.toString() + "元")
                    //显示任务类型
                    helper.setText(R.id.tvType,taskDetailBeen.typeName)
                    //项目名称
                    helper.setText(R.id.tvProjectName,taskDetailBeen.projectName)
                    //显示任务logo
                    val sIvHeader = helper.getView<CircleImageView>(R.id.iv_header)
                    val headImg = taskDetailBeen.headImg ?: ""
                    // Without an image URL, pending Glide work for the view is cleared and the
                    // drawable removed, so a recycled row neither keeps nor later receives the
                    // previous item's avatar.
                    if (!TextUtils.isEmpty(headImg)) {
                        ImageLoader.loadWithIcon(context, headImg, sIvHeader)
                    } else {
                        GlideUtils.getRequestManager(context).clear(sIvHeader)
                        sIvHeader.setImageDrawable(null)
                    }

                    val recommandStatus = taskDetailBeen.recommandStatus
                    // recommandStatus 1 hides tv_status1 and 2 shows it. Any other value leaves
                    // its visibility unchanged.
                    when (recommandStatus) {
                        1 -> helper.setGone(R.id.tv_status1, true)
                        2 -> helper.setGone(R.id.tv_status1, false)
                    }

                    val topStatus = taskDetailBeen.topStatus
                    // tv_status2 is hidden when topStatus is 1. Otherwise it is shown only when
                    // recommandStatus is 2, and in the remaining cases it is left unchanged.
                    if (topStatus == 1) {
                        helper.setGone(R.id.tv_status2, true)
                    } else if (recommandStatus == 2) {
                        helper.setGone(R.id.tv_status2, false)
                    }


                    //显示已赚几人
                    val finishCount = helper.getView<TextView>(R.id.tvFinishCount)
                    val tvFinishCountString = taskDetailBeen.finishCount.toString() + "人已赚"
                    // The range ends three characters before the end, which leaves the suffix 人已赚
                    // out. For example, finishCount 12 gives "12人已赚" with length 5, so the range
                    // is 0 to 2 and covers "12".
                    finishCount.setColoredNoopLinkText(
                        tvFinishCountString,
                        0,
                        tvFinishCountString.length - 3,
                        Color.parseColor("#ff2424")
                    )

                    //显示剩余数
                    val tvRemainCount = helper.getView<TextView>(R.id.tvRemainCount)
                    val remainCount = taskDetailBeen.remainCount
                    // With none left, the text is "剩余数: - " and the range 4 to 7 covers " - ".
                    if (remainCount == 0) {
                        //剩余数 标记颜色
                        tvRemainCount.setColoredNoopLinkText(
                            "剩余数: - ",
                            4,
                            7,
                            Color.parseColor("#ff2424")
                        )
                    } else {
                        tvRemainCount.visibility = View.VISIBLE
                        // The range starts at 4, right after "剩余数:". For example, remainCount 8
                        // gives "剩余数: 8", and the range covers " 8".
                        val remainCountString = "剩余数: " + remainCount
                        tvRemainCount.setColoredNoopLinkText(
                            remainCountString,
                            4,
                            remainCountString.length,
                            Color.parseColor("#ff2424")
                        )
                    }

                }
            }

            3 ->{
                //显示其他的开始开抢时间
                helper.setText(R.id.tvStartTimeBidingPrice,item.startTimeStr + "开抢")
            }

        }
    }

}
