/*
 * Callbacks to show a reward explanation, share config and messages, and to show network-error,
 * loading and empty states.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.InvitationRewardExplainJsonBeen

interface InvitationRewardView : BaseView {
    fun showRewardExplain(rewardExplainBeen: InvitationRewardExplainJsonBeen)

    /**
     * This is the only default empty body here, so implementers may skip it and must supply the
     * rest.
     */
    fun clearList() {}

    /** 显示分享信息*/
    fun showShareConfig(shareConfigDataBeen: ShareConfigDataBeen)

    fun showMessage(msg : String)

    fun showNetworkError()

    fun showLoading()

    fun showEmpty()
}
