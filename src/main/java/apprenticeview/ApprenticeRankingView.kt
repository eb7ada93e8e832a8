/*
 * Screen callbacks for apprentice week rankings; both loads deliver the same data type, and
 * onLoadError carries no detail.
 */
package apprenticeview

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortDataBeen

interface ApprenticeRankingView : BaseView {
    /** 当前期排行及期数列表 */
    fun onPeriodsLoaded(data: ApprenticeWeekSortDataBeen)

    /** 选中某期后的排行 */
    fun onAwardsLoaded(data: ApprenticeWeekSortDataBeen)

    fun onLoadError()
}
