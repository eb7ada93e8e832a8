/*
 * Posts a refresh-tasks request for one page and forwards the parsed SearchModel.DataBean to the
 * attached SearchDataView.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.SearchDataView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.SearchModel

class RefreshTasksPresenter : BasePresenter<SearchDataView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * 刷新任务
     */
    fun refreshTasks(lastPay:Int,pageIndex:Int){
        // The third argument is fixed at 1, so only lastPay and pageIndex vary between calls.
        val typePageIndexJson = JsonParams.typePageIndexJson(lastPay, pageIndex, 1)
        // Only onData is overridden, so errors are left to JsonCallback's own handling and the
        // view is not told of them.
        HttpClient.getInstance().post(view?.context,"/index/refreshTasks",typePageIndexJson,object :JsonCallback(view?.context){
            override fun onData(s: String?) {
                val dataBean = JSON.parseObject(s!!, SearchModel.DataBean::class.java)
                view?.let {
                    (view as SearchDataView?)?.showSearchItem(dataBean)
                }

            }
        })
    }

}
