/*
 * Fills home-page task rows from HomeIndexTopTaskListBeen with avatar, badges, type, project,
 * title and price. Three count texts have their number part colored red through
 * setColoredNoopLinkText. recommandTopStatus decides which of the rl1 and rl2 badges show,
 * isHasDeposit toggles rl3, and a fastExamine of 0 hides the fast-examine mark. A missing
 * remaining count or average time is replaced by a dash in the same colored slot.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import app.util.view.toHours
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import com.chad.library.adapter.base.BaseQuickAdapter

class HomeTopTaskAdapter(layoutResId : Int = R.layout.item_home)
    :BaseQuickAdapter<HomeIndexTopTaskListBeen, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: HomeIndexTopTaskListBeen) {

        val mHeaderImage = holder.getView<ImageView>(R.id.iv_header)
        // INVISIBLE keeps the mark's space in the layout while never showing it.
        holder.getView<ImageView>(R.id.ivVipMark).visibility = View.INVISIBLE
        holder.setGone(R.id.ivFastExamineMark,item.fastExamine == 0)
        ImageLoader.loadWithIcon(context, item.headImg, mHeaderImage)

        // A value of 1 hides both badges, 2 shows only rl2, 3 shows only rl1, and any other value,
        // null included, shows both.
        when(item.recommandTopStatus){
            1->{
                holder.setGone(R.id.rl1, true)
                holder.setGone(R.id.rl2, true)
            }
            2->{
                holder.setGone(R.id.rl1, true)
                holder.setGone(R.id.rl2, false)
            }
            3->{
                holder.setGone(R.id.rl1, false)
                holder.setGone(R.id.rl2, true)
            }
            else->{
                holder.setGone(R.id.rl1, false)
                holder.setGone(R.id.rl2, false)
            }
        }
        if(item.isHasDeposit){
            holder.setGone(R.id.rl3, false)
        }else{
            holder.setGone(R.id.rl3, true)
        }

        holder.setText(R.id.tv1,item.typeName)
        holder.setText(R.id.tv2,item.projectName)
        val tv3 =  holder.getView<TextView>(R.id.tv3)
        val tvFinishContentString = item.recCount.toString() + "人已赚"
        // The color covers everything except the trailing "人已赚"; for example, recCount 12 gives
        // "12人已赚", and the span 0..2 colors "12".
        tv3.setColoredNoopLinkText(tvFinishContentString, 0, tvFinishContentString.length - 3, Color.parseColor("#ff2424"))
        val tv4 =  holder.getView<TextView>(R.id.tv4)
        val remainCount = item.remainCount?:0
        // Both null and 0 take the dash branch. Index 4 is the space after "剩余数:", so remainCount
        // 5 gives "剩余数: 5" with " 5" colored.
        if ((remainCount) != 0) {
            tv4.visibility = View.VISIBLE
            val str = "剩余数: $remainCount"
            tv4.setColoredNoopLinkText(str, 4, str.length, Color.parseColor("#ff2424"))
        }else{

            val str = "剩余数: - "
            // "剩余数: - " is 7 characters long, so the span 4..7 colors " - ".
            tv4.setColoredNoopLinkText(str, 4, 7, Color.parseColor("#ff2424"))
        }
        val tvAverageTime =  holder.getView<TextView>(R.id.tvAverageTime)
        var recAverageTime = item.recAverageTime ?: ""
        // The literal text "null" is treated the same as an empty value.
        if(!TextUtils.isEmpty(recAverageTime) && (recAverageTime != "null")){
            tvAverageTime.visibility = View.VISIBLE
            var averageTimeString = "人均用" + item.recAverageTime + "分钟"
            // recAverageTime must parse as an integer here. Values up to 60 stay in minutes; for
            // example, "45" gives "人均用45分钟". Larger values switch to toHours with the "小时" suffix.
            if (recAverageTime.toInt() > 60)
                averageTimeString = "人均用" + recAverageTime.toHours() + "小时"
            // The span starts after the three-character prefix and stops before the two-character
            // unit, so only the number is colored.
            tvAverageTime.setColoredNoopLinkText(averageTimeString, 3, averageTimeString.length - 2, Color.parseColor("#ff2424"))
        }else{

            // The span 3..6 colors " - ", matching the numeric slot of the normal text.
            val str = "人均用 - 分钟"
            tvAverageTime.setColoredNoopLinkText(str, 3, 6, Color.parseColor("#ff2424"))
        }

        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_sigleprice,"+"+item.singlePrice)
    }
}
