/*
 * Fetches the novice task configuration and hands it to a NoviceZoneView as a list.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.view.NoviceZoneView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.NoviceZoneMainBeen

class NoviceTaskPresenter : BasePresenter<NoviceZoneView>() {
  override fun onAttach() {

  }

  override fun onDetach() {

  }

  fun loadNoviceTaskConfig() {
    HttpClient.getInstance().get(mView.context, "/task/getNewUserTaskConfig", "",
        object : JsonCallback(mView.context) {
          override fun onData(data: String?) {
            // The data is a JSON array, so parseArray turns it into NoviceZoneMainBeen items; a
            // non-1 result code shows the server message instead.
            val been = JSON.parseArray(data, NoviceZoneMainBeen::class.java)
            mView?.showZoneList(been)
          }

          override fun onResult(code: Int, msg: String?) {
            if (code != 1) {
              mView?.showMessage(msg ?: "")
            }
          }
        })
  }
}
