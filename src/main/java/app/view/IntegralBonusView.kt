/*
 * Single callback that receives integral bonus record data for display; it has no default body.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.integral_bonus.IntegralBonusRecordDataBeen

interface IntegralBonusView : BaseView {
    /**
     * 显示
     **/
    fun showBonusRecord(bonusRecordData: IntegralBonusRecordDataBeen)

}
