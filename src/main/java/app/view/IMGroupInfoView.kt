/*
 * Callbacks to show group chat info and message text, and to set loading and enabled states.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

interface IMGroupInfoView :BaseView {
    fun setLoading(b: Boolean)

    fun setEnabled(show: Boolean)

    fun showGroupInfo(groupInfo: IMMsgTaskGroupInfoDataJsonBeen)

    fun showMessage(msg: String)


}
