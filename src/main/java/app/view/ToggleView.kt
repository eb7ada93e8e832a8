/*
 * Callbacks a view implements to set a switch's enabled and checked states and show a message.
 */
package app.view

import app.adapter.base.BaseView

/**
 * 开关接口回调
 */
interface ToggleView : BaseView {
    fun setToggleEnabled(enabled: Boolean)
    fun setToggleChecked(status: Boolean)
    fun showToggleMessage(message: String)
}
