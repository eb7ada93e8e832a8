/*
 * Loads pages of fans or followed users and follows or unfollows a user for a FansAttentionView.
 * Listing reuses EvaluateListHttpBeen as the paging body, serialised with fastjson, and parses the
 * reply into FansAttentionDataBeen. Following posts with a loading indicator and reads the outcome
 * from the raw body in onResponse, so onData stays empty.
 */
package app.presenter4

import android.content.Context
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.util.JsonParams
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.been.TaskDetailFansCountBeen
import com.telsano.kuaijianzhi.model.http.EvaluateListHttpBeen
import com.telsano.kuaijianzhi.model.json.fans_attention.FansAttentionDataBeen
import app.view.user.FansAttentionView
import app.http.HttpClient
import app.http.JsonCallback

class FansPresenter : BasePresenter<FansAttentionView>() {
    override fun onDetach() {

    }

    override fun onDestroy() {

    }

    /**
     * The parameters come in the order type, pageSize, pageNum, which differs from
     * EvaluatePresenter.loadEvaluations. Callers must match this order.
     */
    fun loadFans(type: String, pageSize: Int, pageNum: Int) {
        val been = EvaluateListHttpBeen().apply {
            this.type = type
            this.pageSize = pageSize
            this.pageNum = pageNum
        }
        HttpClient.getInstance().post(
            view.context, "/user/getMyFansFollow", JSON.toJSONString(been), object : JsonCallback(view.context) {
                override fun onError(code: Int, msg: String?) {
                    if (code == 0 && view != null) {
                        view?.showMessage(msg ?: "")
                        view?.showEmptyView()
                    }
                }

                override fun onData(data: String?) {
                    val been = JSON.parseObject(data, FansAttentionDataBeen::class.java)
                    if (view != null) {
                        view?.showFansList(been)
                    }
                }
            }
        )
    }

    /**
     * The request is sent with view.context, while the loading callback is built with the context
     * passed in.
     */
    fun followUser(context: Context, type: String, friend_id: String) {
        val json = JsonParams.friendTypeJson(type, friend_id)
        HttpClient.getInstance().postWithLoading(
            view.context, "/user/fansFollow", json, object : LoadingHttpCallback(context) {
                override fun onResponse(bodyStr: String) {
                    val model = JSON.parseObject(bodyStr, TaskDetailFansCountBeen::class.java)
                    // Code 1 counts as success. In that case type "2" calls
                    // updateFollowState(false) and any other type calls updateFollowState(true),
                    // so type "1" gives true.
                    if (model.code == 1) {
                        if (view != null) {
                            if (type == "2") {
                                view?.updateFollowState(false)
                            } else {
                                view?.updateFollowState(true)
                            }
                        }
                    } else {
                        // On any other code the server's msg is passed to showMessage as it is.
                        val msg = model.msg
                        view.showMessage(msg)
                    }
                }

                override fun onData(data: String) {

                }
            }
        )
    }
}
