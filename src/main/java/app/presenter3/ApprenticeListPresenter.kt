/*
 * Turns apprentice-screen actions into network calls and a popup: loadApprentices posts a paged,
 * filtered query and loadSpreadData fetches promotion figures, and each hands its parsed reply to
 * the view from its callback. No state is kept between calls, so the caller tracks paging and
 * filters.
 */
package app.presenter3

import com.lxj.xpopup.XPopup
import android.view.View
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.view.ApprenticeDataView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.been.GetSpreadDataBeen
import com.telsano.kuaijianzhi.model.http.ApprenticeListPostHttpBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeDataBeen
import com.telsano.kuaijianzhi.widget.pop.TaskDetailOperationPop
import app.http.HttpClient
import app.http.JsonCallback

class ApprenticeListPresenter : BasePresenter<ApprenticeDataView>() {

    override fun onCreate() {
    }

    override fun onDestroy() {

    }

    /*******************  视图调用方法区  **********************/

    /**
     * 获取徒弟列表分页数据
     */
    fun loadApprentices(pageNum: Int, type: String, sortType: Int, key: String) {
        // Page size is fixed at 20; only the page, type, sort order and key come from the caller.
        val httpBeen = ApprenticeListPostHttpBeen()
        httpBeen.pageNum = pageNum
        httpBeen.pageSize = 20
        httpBeen.type = type
        httpBeen.sortType = sortType
        httpBeen.key = key

        HttpClient.getInstance().post(mView.context, "/userFriend/apprenticeList2", JSON.toJSONString(httpBeen), object : JsonCallback(mView.context) {
            // Only code 0 shows a message, with null becoming an empty string; any other code
            // shows nothing here.
            override fun onError(code: Int, msg: String?) { if (code == 0) { mView?.showMessage(msg ?: "") } }
            override fun onSuccess(json: String?) {
                val been = JSON.parseObject(json, ApprenticeDataBeen::class.java)
                // The safe call skips the update if mView is null when the reply arrives.
                mView?.showApprenticeData(been)
            }
        })
    }

    /**
     * 获取推广数据
     */
    fun loadSpreadData() {
        // With no onError override, failures are left entirely to LoadingHttpCallback.
        HttpClient.getInstance().get(mView.context, "/userFriend/getSpreadData", "", object : LoadingHttpCallback(mView.context) {
            override fun onSuccess(json: String?) {
                val been = JSON.parseObject(json, GetSpreadDataBeen::class.java)
                mView?.showSpreadData(been)
            }
        })
    }

    /**
     * 打开 - 操作弹窗
     */
    fun showOperationPopup(view: View, callback: (Int, String) -> Unit) {
        // The popup is anchored to the given view, centred horizontally and does not take focus;
        // the 2 and the callback are passed straight to the popup.
        val pop = XPopup.Builder(mView.context).atView(view).isCenterHorizontal(true).isRequestFocus(false).asCustom(TaskDetailOperationPop(mView.context, 2, callback)).show() as TaskDetailOperationPop
        pop.show()
    }
}
