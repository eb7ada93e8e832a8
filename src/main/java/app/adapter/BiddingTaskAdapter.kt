/*
 * Binds each HomeIndexTopTaskListBeen into a bidding-price row and picks one of two row layouts
 * from the stored "IndexTopShowType" value. A value of 3 selects item_bidding_price_3. Any other
 * value, including the default 2 when nothing is stored, selects item_bidding_price. convert
 * either shows the empty placeholder block or fills the task block with title, type, project,
 * price, earner count, avatar and two status badges. The setting is read again on every bind to
 * decide whether the remaining count is set, so this check matches the chosen layout only while
 * the stored value stays as it was at construction.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader
import app.util2.MmkvStore
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The default layout is computed once, when the adapter is built without an argument.
 */
class BiddingTaskAdapter(layoutResId : Int = if(MmkvStore.mmkv.getInt("IndexTopShowType", 2) == 3) R.layout.item_bidding_price_3 else R.layout.item_bidding_price)
    : BaseQuickAdapter<HomeIndexTopTaskListBeen, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: HomeIndexTopTaskListBeen) {

        val llTopTask = holder.getView<LinearLayout>(R.id.llTopTask)
        val emptyTopTask= holder.getView<LinearLayout>(R.id.llEmptyTopTask)
        // An isEmptyTop item shows only the placeholder block, and none of its fields are bound.
        if(item.isEmptyTop){
            llTopTask.visibility = View.GONE
            emptyTopTask.visibility = View.VISIBLE
        }else{
            llTopTask.visibility = View.VISIBLE
            emptyTopTask.visibility = View.GONE
            holder.setText(R.id.tv_title,item.title?:"")
            holder.setText(R.id.tvType,item.typeName?:"")
            holder.setText(R.id.tvProjectName,item.projectName?:"")
            // A null price prints "元" alone, and a null finish count prints "0人已赚".
            holder.setText(R.id.tvSinglePrice,"${ item.singlePrice?: ""}元")
            holder.setText(R.id.tvFinishCount,"${item.finishCount?:0}人已赚")


            // Only the non-3 layout gets this text; for example, a null remainCount shows "剩余0单".
            if(MmkvStore.mmkv.getInt("IndexTopShowType", 2) != 3){
                holder.setText(R.id.tvRemainCount,"剩余${item.remainCount?:"0"}单")
            }
            val tvHeader = holder.getView<ImageView>(R.id.iv_header)
            val headImg = item.headImg ?: ""
            // A null or empty headImg skips loading, so the image view is left untouched.
            if (!TextUtils.isEmpty(headImg)) {
                ImageLoader.loadWithIcon(context, headImg, tvHeader)
            }
            val tvRecommendStatus = holder.getView<TextView>(R.id.tv_status1)
            val tvTopStatus = holder.getView<TextView>(R.id.tv_status2)
            //推荐状态：1=不显示
            val recommandStatus = item.recommandStatus ?: 1
            // A null status counts as 1 and hides the badge; every other value shows it.
            if (recommandStatus == 1) {
                tvRecommendStatus.visibility = View.GONE
            } else {
                tvRecommendStatus.visibility = View.VISIBLE
            }
            val topStatus = item.topStatus ?: 1
            if (topStatus == 1) {
                tvTopStatus.visibility = View.GONE
            } else {
                tvTopStatus.visibility =  View.VISIBLE
            }

            // The deposit block is hidden for every filled row, whatever the item holds.
            holder.setGone(R.id.llDeposit, true)


        }

    }
}
