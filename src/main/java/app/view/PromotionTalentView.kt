/*
 * Callbacks to show promotion talent index data, message text and error text, each through its own
 * method.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionTalentIndexBeen

interface PromotionTalentView :BaseView{
    /** 显示数据 */
    fun showTalentIndex(promotionTalentIndexBeen: PromotionTalentIndexBeen)

    /** 显示Toast */
    fun showMessage(msg: String)

    fun showError(msg : String)
}
