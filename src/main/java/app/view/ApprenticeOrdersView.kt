/*
 * Callbacks a screen implements to show apprentice orders, contribution income and message text;
 * none has a default body, so every implementer supplies all three.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeOrdersBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ContributionIncomeIndexBeen

interface ApprenticeOrdersView : BaseView {
    fun showApprenticeOrders(apprenticeOrdersBeen: ApprenticeOrdersBeen)
    fun showMessage(msg : String)
    fun showContributionIncome(contributionIncomeIndexBeen: ContributionIncomeIndexBeen)

}
