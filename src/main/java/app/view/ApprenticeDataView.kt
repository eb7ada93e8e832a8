/*
 * Callbacks a screen implements to show apprentice income data, spread data and message text; each
 * one must be implemented.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.been.GetSpreadDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeDataBeen

interface ApprenticeDataView :BaseView {
    /** 显示数据收益*/
    fun showApprenticeData(apprenticeDataBeen: ApprenticeDataBeen)
    /** 显示数据*/
    fun showSpreadData(spreadJsonBeen: GetSpreadDataBeen)

    fun showMessage(msg : String)

}
