package rankinglist

import app.adapter.base.BasePresenter
import app.adapter.base.BaseView

/** 排行榜页只承载两个榜单页，自身不发请求 */
class RankingListPresenter : BasePresenter<BaseView>()
