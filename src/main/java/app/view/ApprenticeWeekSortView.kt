/*
 * Callbacks for a screen showing share config, a weekly ranking, fission awards, messages, and
 * loading or network-error states.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.FissionAwardBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortDataBeen

interface ApprenticeWeekSortView :BaseView {
    /** 显示分享信息*/
    fun showShareConfig(shareConfigDataBeen: ShareConfigDataBeen)

    /** 显示数据收益*/
    fun showWeekSort(weekSortDataBeen: ApprenticeWeekSortDataBeen) {}

    /** 显示分享数据*/
    fun showFissionAward(been: FissionAwardBeen) {}

    /**
     * This has an empty default body, as do clearList, showWeekSort and showFissionAward, so
     * implementers may leave these four out; the share, network-error and loading callbacks must
     * be implemented.
     */
    fun showMessage(msg : String) {}

    fun clearList() {}

    fun showNetworkError()

    fun showLoading()

    fun hideLoading()

}
