/*
 * Callbacks a view implements to receive GiveUpDataBeen data or an error message string.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.give_up.GiveUpDataBeen

/**
 * 放弃接口回调
 */
interface GiveUpView : BaseView {
    fun showGiveUpData(data: GiveUpDataBeen)
    fun showGiveUpError(message: String)
}
