/*
 * Screen callbacks for a fans or attention list, its empty view, messages, and a change in follow
 * state.
 */
package app.view.user

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.fans_attention.FansAttentionDataBeen

interface FansAttentionView : BaseView {
    fun showEmptyView()
    fun showMessage(msg: String)
    fun showFansList(data: FansAttentionDataBeen)
    fun updateFollowState(follow: Boolean)
}
