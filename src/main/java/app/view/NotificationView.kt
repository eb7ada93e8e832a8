/*
 * Screen callbacks that receive parsed notice badge data and toast text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.MyRecNoticeBeen

interface NotificationView : BaseView {
    fun showNoticeBadges(been: MyRecNoticeBeen)
    fun showToast(msg: String)
}
