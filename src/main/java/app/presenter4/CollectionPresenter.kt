/*
 * Deletes one task collection and loads pages of collected tasks for a CollectionView. Both
 * methods return without a request when the view or its context is null, and deleteCollection also
 * skips an empty task id. Deletion goes through postWithLoading with a LoadingHttpCallback.
 * Loading uses a plain JsonCallback and parses the body into CollectionDataBeen.
 */
package app.presenter4

import android.text.TextUtils
import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.collection.CollectionDataBeen
import app.decor.LoadingHttpCallback
import app.util.JsonParams
import app.view.user.CollectionView
import app.http.HttpClient
import app.http.JsonCallback

class CollectionPresenter : BasePresenter<CollectionView>() {
    override fun onDetach() {

    }

    override fun onDestroy() {

    }

    /**
     * A successful delete only calls finishRefresh(true) on the view. The list is not reloaded
     * inside this method.
     */
    fun deleteCollection(taskID: String) {
        if (view == null) return
        if (view?.context == null) return
        if (TextUtils.isEmpty(taskID)) return
        val json = JsonParams.taskIdOnlyJson(taskID)
        HttpClient.getInstance().postWithLoading(
            view?.context,
            "/task/delTaskCollect",
            json,
            object : LoadingHttpCallback(view?.context) {
                override fun onData(data: String) {
                }

                override fun onError(code: Int, msg: String) {
                    // Only code 0 errors are shown, and other codes give the user no feedback from
                    // this callback.
                    if (code == 0 && view != null) {
                        view?.showMessage(msg)
                    }
                }

                // Success is reported from onResponse, not onData, so finishRefresh here always
                // receives true.
                override fun onResponse(bodyStr: String) {
                    if (view != null) {
                        view?.finishRefresh(true)
                    }
                }
            }
        )
    }

    /**
     * pageNum and pageSize go unchanged into the body built by JsonParams.pageJson, and no bounds
     * are checked here.
     */
    fun loadCollections(pageNum: Int, pageSize: Int) {
        if (view == null) return
        if (view?.context == null) return
        val json = JsonParams.pageJson(pageNum, pageSize)
        HttpClient.getInstance().post(
            view?.context,
            "/task/getUserCollectTask",
            json,
            object : JsonCallback(view?.context) {
                override fun onData(data: String?) {
                    // fastjson returns null for null or empty text, and that null would be passed
                    // on to onDataLoaded.
                    val been = JSON.parseObject(data, CollectionDataBeen::class.java)
                    if (view != null) {
                        view?.onDataLoaded(been)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    // The empty view shows only for code 0 errors, together with the message.
                    if (code == 0 && view != null) {
                        view?.showMessage(msg ?: "")
                        view?.showEmptyView()
                    }
                }
            }
        )
    }
}
