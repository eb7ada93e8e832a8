/*
 * Posts an empty body to /index/findMenus, parses the reply as FindMenusDataBeen and hands it to
 * the view's showMenus. The lifecycle hooks do nothing.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.view.MenusView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.FindMenusDataBeen
import app.http.HttpClient
import app.http.JsonCallback

class IndexMenuPresenter : BasePresenter<MenusView>() {
    fun loadFindMenus() {
        HttpClient.getInstance().post(
            view.context, "/index/findMenus",
            "", object : JsonCallback(view.context) {
                override fun onSuccess(data: String) {
                    val been = JSON.parseObject(data, FindMenusDataBeen::class.java)
                    // The safe call skips display when the view is null by the time the reply
                    // arrives.
                    view?.showMenus(been)
                }
            })
    }

    override fun onStart() {

    }

    override fun onDestroy() {

    }
}
