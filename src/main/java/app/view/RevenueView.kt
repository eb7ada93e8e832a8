/*
 * Single callback that receives revenue statistics for display.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.RevenueStatisticsBeen

interface RevenueView : BaseView {
    fun showRevenue(mRevenue: RevenueStatisticsBeen)

}
