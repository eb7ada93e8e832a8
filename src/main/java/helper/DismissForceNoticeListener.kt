/*
 * Cancel-button listener for FollowDialog whose click handler performs no action.
 */
package helper

import com.telsano.kuaijianzhi.widget.pop.FollowDialog

class DismissForceNoticeListener : FollowDialog.FollowCancelListener {
    override fun onCancelClick() {
        //无操作
    }

}
