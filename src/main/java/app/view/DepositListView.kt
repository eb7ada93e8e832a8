/*
 * Shows deposit list items; the list parameter is nullable, so implementers must handle a null
 * list.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.pay_json.GetDepositDataListBeen

interface DepositListView : BaseView {
    /** 显示押金列表项 */
    fun showDepositList(depositList: MutableList<GetDepositDataListBeen>?)
}
