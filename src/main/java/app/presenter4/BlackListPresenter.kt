/*
 * Loads one page of blacklisted users and passes the parsed BlackListDataBeen to the attached
 * BlackListView. The request reads view.context directly when it starts. Both callbacks check the
 * view for null before using it.
 */
package app.presenter4

import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.black_list.BlackListDataBeen
import app.util.JsonParams
import app.view.user.BlackListView
import app.http.HttpClient
import app.http.JsonCallback

class BlackListPresenter : BasePresenter<BlackListView>() {
    override fun onDetach() {

    }

    override fun onDestroy() {

    }

    fun loadBlackList(page: Int, pageSize: Int) {
        val json = JsonParams.pageJson(page, pageSize)
        HttpClient.getInstance().post(
            view.context,
            "/user/blackUsers",
            json,
            object : JsonCallback(view.context) {

                override fun onError(code: Int, msg: String?) {
                    // Only code 0 errors reach the view, as a message plus the empty state, and a
                    // null message is shown as an empty string. Errors with other codes change
                    // nothing on screen.
                    if (code == 0 && view != null) {
                        view?.showMessage(msg ?: "")
                        view?.showEmptyView()
                    }
                }

                override fun onData(data: String?) {
                    val been = JSON.parseObject(data, BlackListDataBeen::class.java)
                    if (view != null) {
                        view?.onDataLoaded(been)
                    }
                }
            })
    }
}
