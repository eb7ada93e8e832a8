package rankingrule

import app.adapter.base.BasePresenter
import app.adapter.base.BaseView

/** 排行规则是静态页，不发请求 */
class RankingRulePresenter : BasePresenter<BaseView>()
