/*
 * Renders one row per credit level with its name and score range, plus an icon strip that
 * CreditLevelCrownBuilder builds from the row's four counts. The row at position 0 shows the
 * countNameDetail text in place of the icon strip.
 */
package app.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import app.decor.CreditLevelCrownBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.CreditLevelDetailBeen
import com.telsano.kuaijianzhi.model.json.LevelMapBeen
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 信用等级详情适配器
 */
class CreditLevelDetailAdapter : BaseQuickAdapter<CreditLevelDetailBeen, BaseViewHolder>(R.layout.item_credit_level_detail) {

    override fun convert(holder: BaseViewHolder, item: CreditLevelDetailBeen) {

        // Only the first row shows the text label; every other row shows the icon strip instead.
        if(holder.position == 0){
            holder.setText(R.id.tvLogoName,item.countNameDetail)
            holder.setGone(R.id.tvLogoName,false)
            holder.setGone(R.id.llCreditLevelLogoIcon,true)
        }else{
            holder.setGone(R.id.tvLogoName,true)
            holder.setGone(R.id.llCreditLevelLogoIcon,false)
        }
        holder.setText(R.id.tvLevelName,item.levelName)
        holder.setText(R.id.tvCreditRange,item.levelRange)

        val llCreditLevelLogoIcon = holder.getView<LinearLayoutCompat>(R.id.llCreditLevelLogoIcon)
        // Clearing first keeps a recycled row from stacking strips left over from earlier binds.
        llCreditLevelLogoIcon.removeAllViews()
        // The builder takes a LevelMapBeen, so the four counts are copied into a new one for each
        // bind.
        val levelBeen = LevelMapBeen()
        levelBeen.hgCount = item.hgCount
        levelBeen.jgCount = item.jgCount
        levelBeen.zsCount = item.zsCount
        levelBeen.starCount = item.starCount
        val levelView = CreditLevelCrownBuilder.build(context,levelBeen,18f, true)
        llCreditLevelLogoIcon.addView(levelView)

    }
}
