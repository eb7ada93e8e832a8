/*
 * Shows one apprentice order's contribution: its name, its creation time to the second, and its
 * amount with a plus sign.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeOrdersListBeen

class ContributionIncomeAdapter : BaseQuickAdapter<ApprenticeOrdersListBeen, BaseViewHolder>(R.layout.item_contribution_income) {

    override fun convert(
        helper: BaseViewHolder,
        item: ApprenticeOrdersListBeen
    ) {

        helper.setText(R.id.tvContributionTitle,item.orderName)
        helper.setText(R.id.tvContributionTime,TimeUtils.formatDateTimeSeconds(item.createDate))
        // The plus sign is always added by concatenation; for example, account "3.00" shows
        // "+3.00".
        helper.setText(R.id.tvCContributionMoney,"+"+item.account)
    }
}
