/*
 * Callbacks to show billboard data and message text; both must be implemented.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.my_new_order.TaskNewBillboardBeen

interface NewBillboardView : BaseView {
    /** 显示榜单数据*/
    fun showBillboard(billboardBeen: TaskNewBillboardBeen)

    fun showMessage(msg: String)
}
