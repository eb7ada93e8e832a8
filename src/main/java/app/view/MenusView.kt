/*
 * Single callback that receives menu data for display.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.FindMenusDataBeen

interface MenusView : BaseView {
    fun showMenus(bean: FindMenusDataBeen)

}
