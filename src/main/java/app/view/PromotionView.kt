/*
 * Callbacks to show talent index data, reached-level data and message text; showTalentIndex and
 * showMessage match PromotionTalentView's signatures, so a class implementing both meets each with
 * one method.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionReachedBeen
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionTalentIndexBeen

interface PromotionView : BaseView {
    /** 显示数据 */
    fun showTalentIndex(promotionTalentIndexBeen: PromotionTalentIndexBeen)

    /** 显示升级数据 */
    fun showReached(reachedBeen: PromotionReachedBeen)

    /** 显示Toast */
    fun showMessage(msg: String)

}
