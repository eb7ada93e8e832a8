/*
 * Declares the same four callback signatures as IMGroupInfoView: a loading state, group info,
 * message text and an enabled state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

interface IMGroupView : BaseView {
   fun setLoading(b : Boolean)
   fun showGroupInfo(groupInfo: IMMsgTaskGroupInfoDataJsonBeen)
   fun showMessage(msg: String)

   fun setEnabled(show: Boolean)

}
