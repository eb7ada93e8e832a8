/*
 * Callbacks to show bill list data and to switch a loading state on or off.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.bill_recharge_record.BillListDataBeen

interface BillRecordView : BaseView {
    /** 显示账单数据项*/
    fun showBillList(billListDataBeen: BillListDataBeen)

    fun setLoading(loading: Boolean)
}
