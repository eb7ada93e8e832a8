/*
 * Binds a refresh package that can be bought to a card showing its price, its refresh count and
 * its price per refresh. The selected package is drawn on a different background.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.refresh_package.BuyRefreshPackageDataBeen

internal class RefreshPackageAdapter(layoutResId: Int = R.layout.item_buy_refresh_package) : BaseQuickAdapter<BuyRefreshPackageDataBeen, BaseViewHolder>(layoutResId) {

   override fun convert(helper: BaseViewHolder, item: BuyRefreshPackageDataBeen) {
        val llChoiceDevice = helper.getView<LinearLayout>(R.id.llChoiceDevice)
        // Both branches set a background, so a reused card does not keep the previous package's
        // selection look.
        if (item.isChoice) {
            llChoiceDevice.setBackgroundResource(R.drawable.shape_refresh_item_bg_10_choice)
        } else {
            llChoiceDevice.setBackgroundResource(R.drawable.shape_refresh_item_bg_10)
        }
        helper.getView<TextView>(R.id.tv_text).text = item.price.toString()
        // For example, refreshCount 50 shows "50次刷新", and singlePrice "0.2" shows "0.2元/次" on the
        // line below.
        helper.getView<TextView>(R.id.tv_refresh_num).text = item.refreshCount.toString() + "次刷新"
        helper.setText(R.id.tvCountPrice, item.singlePrice + "元/次")
    }


}
