/*
 * Receives the parsed server results behind a daily clock-in flow; only one of its callbacks is
 * required.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.json.EveryDayClockHomeBeen
import com.telsano.kuaijianzhi.model.json.GetEveryDayClockConfig
import com.telsano.kuaijianzhi.model.json.GetToDayFinishTaskCountBeen
import com.telsano.kuaijianzhi.model.json.every_day_clock_record.EveryDayClockDataBeen

/** Clock-in home and clock-in record screens share the presenter; each overrides its own part. */
interface EveryDayClockView : BaseView {
    fun showClockHome(clockHomeBeen: EveryDayClockHomeBeen) {}
    fun onClockSignSuccess(isSuccess: Boolean) {}
    /**
     * This is the only method without a default body, so every implementer must handle messages.
     * The other callbacks can be left out.
     */
    fun showMessage(message: String)
    fun showClockConfig(clockFig: GetEveryDayClockConfig) {}
    fun showAccountInfo(singleAccountInfoBeen: UserSingleAccountInfoBeen) {}
    fun showFinishTaskCount(finishTaskCountBeen: GetToDayFinishTaskCountBeen) {}
    fun showEmptyState() {}
    fun showClockRecord(clockListBeen: EveryDayClockDataBeen) {}
}
