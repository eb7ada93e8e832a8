/*
 * Callbacks for a publish-manager screen: loading, enabled, refreshing and selected states,
 * publish detail, account info, task config, messages and operation results.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.been.PublishManagerDetailBeen
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.http.DoTaskGetConfigHttpBeen

interface PublishManagerView : BaseView {
    fun setLoading(b: Boolean)

    fun setEnabled(enabled: Boolean)

    /**
     * Pairs a Boolean state with message text in one call, whereas showMessage carries text only.
     */
    fun setStateWithMessage(state: Boolean, msg: String)

    fun setRefreshing(refreshing: Boolean)

    fun showPublishDetail(publishManagerDetailBeen: PublishManagerDetailBeen)

    fun showMessage(msg: String)

    fun showAccountInfo(accountInfoBeen: UserSingleAccountInfoBeen)

    fun showDoTaskConfig(dataBeen: DoTaskGetConfigHttpBeen)

    fun onOperationFinish(state: Boolean)

    fun setSelected(visible: Boolean)
}
