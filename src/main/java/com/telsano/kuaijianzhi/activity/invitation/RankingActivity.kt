/*
 * Shows the static ranking-rule page from activity_ranking_rule, which ApprenticeRankingActivity
 * opens from its 排行规则 text; the title is set in bindViews, and nothing else is configured here.
 */
package com.telsano.kuaijianzhi.activity.invitation

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import rankingrule.RankingRulePresenter

class RankingActivity : BaseBackActivity<Any, RankingRulePresenter>(){
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_ranking_rule
    }

    override fun bindViews() {
        super.bindViews()
        setTitleText("排行规则")
    }

    override fun createPresenter(): RankingRulePresenter {
        return RankingRulePresenter()
    }
}
