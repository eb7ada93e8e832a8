/*
 * Drives the auto-top and auto-recommend screens of a TopRecommendView by posting
 * fastjson-serialized request beans to paired server endpoints, one family under /taskAutoTop and
 * one under /taskAutoRecommand. Each public method first returns without doing anything when the
 * view or its context is missing, then hands the request to the shared HttpClient with an
 * anonymous LoadingHttpCallback. Any result code other than 1 is toasted with the server message.
 * List loads go through fetch and pass a parsed TimeTopAndReCommendationIndexBeen to
 * showIndexData, while delete, save and stop go through submit and react in onSuccess. A
 * successful save chains straight into the matching list load, so the screen refreshes without a
 * separate call from the view.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.view.TopRecommendView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.http.DelAutoTopHttpBeen
import com.telsano.kuaijianzhi.model.http.SaveOrUpdateAutoTopBeen
import com.telsano.kuaijianzhi.model.json.TimeTopAndReCommendationIndexBeen

/**
 * Holds no state of its own; every callback reads mView when it fires and uses safe calls, so a
 * null view at that moment simply receives nothing.
 */
class AutoTopPresenter : BasePresenter<TopRecommendView>() {

    /**
     * Both lifecycle hooks are empty: nothing is registered on start and nothing is released or
     * cancelled in onDestroy.
     */
    override fun onStart() {

    }

    override fun onDestroy() {
    }

    /**
     * The DelAutoTopHttpBeen type is shared by both delete methods and both stop methods, so one
     * bean shape carries the id and status for all four requests.
     */
    fun deleteAutoRecommend(mContext: Context, delAutoTopHttpBeen: DelAutoTopHttpBeen) {
        // With no view or no context there is nowhere to report the outcome, so the request is not
        // sent at all.
        if (mView?.context == null) return
        HttpClient.getInstance()
            .submit(mContext, "/taskAutoRecommand/delAutoRecommand", JSON.toJSONString(delAutoTopHttpBeen),
                object : LoadingHttpCallback(mContext) {
                    override fun onResult(code: Int, msg: String?) {
                        // Code 1 is the only code treated as success in this presenter; for any
                        // other code the server's msg is toasted, and a null msg produces an empty
                        // toast.
                        if (code != 1) {
                            mView?.showToast(msg ?: "")
                        }
                    }

                    override fun onSuccess(data: String?) {
                        // Reports the deletion to the view with true and toasts a success text;
                        // unlike the save methods, no list reload is requested here.
                        mView?.onDeleteSuccess(true)
                        mView?.showToast("删除成功")
                    }

                    // Delete responses carry nothing the screen uses, so the payload is ignored.
                    override fun onData(data: String?) {}
                })
    }

    /**
     * Auto-top twin of deleteAutoRecommend; both report through the same onDeleteSuccess, so the
     * view cannot tell which kind of entry was removed.
     */
    fun deleteAutoTop(mContext: Context, delAutoTopHttpBeen: DelAutoTopHttpBeen) {
        if (mView?.context == null) return
        HttpClient.getInstance()
            .submit(mContext, "/taskAutoTop/delAutoTop", JSON.toJSONString(delAutoTopHttpBeen),
                object : LoadingHttpCallback(mContext) {
                    override fun onResult(code: Int, msg: String?) {
                        if (code != 1) {
                            mView?.showToast(msg ?: "")
                        }
                    }

                    override fun onSuccess(data: String?) {
                        mView?.onDeleteSuccess(true)
                        mView?.showToast("删除成功")
                    }

                    override fun onData(data: String?) {}
                })
    }

    /**
     * The save bean doubles as the query body, so every field it holds, including a title just
     * saved, is serialized into the list request.
     */
    fun getAutoRecommendIndex(mContext: Context, autoTopHttpBeen: SaveOrUpdateAutoTopBeen) {
        if (mView?.context == null) return
        HttpClient.getInstance()
            .fetch(mContext, "/taskAutoRecommand/getAutoRecommands", JSON.toJSONString(autoTopHttpBeen),
                object : LoadingHttpCallback(mContext) {
                    override fun onResult(code: Int, msg: String?) {
                        if (code != 1) {
                            mView?.showToast(msg ?: "")
                        }
                    }

                    override fun onData(data: String?) {
                        // Parses the whole data payload into one index bean; fastjson returns null
                        // for null or empty text, and that null is passed on to showIndexData.
                        val been = JSON.parseObject(data, TimeTopAndReCommendationIndexBeen::class.java)
                        mView?.showIndexData(been)
                    }
                })
    }

    /**
     * Auto-top counterpart of getAutoRecommendIndex; both feed the same showIndexData, so one view
     * method renders either list.
     */
    fun getAutoTopIndex(mContext: Context, autoTopHttpBeen: SaveOrUpdateAutoTopBeen) {
        if (mView?.context == null) return
        HttpClient.getInstance()
            .fetch(mContext, "/taskAutoTop/getAutoTops", JSON.toJSONString(autoTopHttpBeen),
                object : LoadingHttpCallback(mContext) {
                    override fun onResult(code: Int, msg: String?) {
                        if (code != 1) {
                            mView?.showToast(msg ?: "")
                        }
                    }

                    override fun onData(data: String?) {
                        val been = JSON.parseObject(data, TimeTopAndReCommendationIndexBeen::class.java)
                        mView?.showIndexData(been)
                    }
                })
    }

    /**
     * Validates before any network call, in the order title, startDate, topHour; the first empty
     * field shows its own prompt and stops, so at most one toast appears per call.
     * TextUtils.isEmpty treats null and "" alike, e.g. a title of "" with a start date set shows
     * only the name prompt.
     */
    fun saveOrUpdateAutoRecommend(mContext: Context, autoTopHttpBeen: SaveOrUpdateAutoTopBeen) {
        if (mView?.context == null) return
        if (TextUtils.isEmpty(autoTopHttpBeen.title)) {
            mView?.showToast("请输入置顶名称")
            return
        }
        if (TextUtils.isEmpty(autoTopHttpBeen.startDate)) {
            mView?.showToast("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(autoTopHttpBeen.topHour)) {
            mView?.showToast("请输入置顶时间")
            return
        }
        HttpClient.getInstance()
            .submit(mContext, "/taskAutoRecommand/saveOrUpdateAutoRecommand", JSON.toJSONString(autoTopHttpBeen),
                object : LoadingHttpCallback(mContext) {
                    override fun onResult(code: Int, msg: String?) {
                        if (code != 1) {
                            mView?.showToast(msg ?: "")
                        }
                    }

                    // reload the list after a successful save
                    override fun onSuccess(data: String?) {
                        getAutoRecommendIndex(mContext, autoTopHttpBeen)
                    }

                    override fun onData(data: String?) {}
                })
    }

    /**
     * Same flow as saveOrUpdateAutoRecommend, but posts to the auto-top save endpoint and reloads
     * through getAutoTopIndex on success.
     */
    fun saveOrUpdateAutoTop(mContext: Context, autoTopHttpBeen: SaveOrUpdateAutoTopBeen) {
        if (mView?.context == null) return
        // Same checks and order as saveOrUpdateAutoRecommend. Keep the two in step so both screens reject
        // the same input.
        if (TextUtils.isEmpty(autoTopHttpBeen.title)) {
            mView?.showToast("请输入置顶名称")
            return
        }
        if (TextUtils.isEmpty(autoTopHttpBeen.startDate)) {
            mView?.showToast("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(autoTopHttpBeen.topHour)) {
            mView?.showToast("请输入置顶时间")
            return
        }
        HttpClient.getInstance()
            .submit(mContext, "/taskAutoTop/saveOrUpdateAutoTop", JSON.toJSONString(autoTopHttpBeen),
                object : LoadingHttpCallback(mContext) {
                    override fun onResult(code: Int, msg: String?) {
                        if (code != 1) {
                            mView?.showToast(msg ?: "")
                        }
                    }

                    // reload the list after a successful save
                    override fun onSuccess(data: String?) {
                        getAutoTopIndex(mContext, autoTopHttpBeen)
                    }

                    override fun onData(data: String?) {}
                })
    }

    /**
     * Sends the bean's status unchanged, so the same endpoint switches an entry either way; the
     * status also picks which success toast is shown.
     */
    fun stopAutoRecommend(mContext: Context, delAutoTopHttpBeen: DelAutoTopHttpBeen) {
        if (mView?.context == null) return
        // Writes the outgoing JSON to the log at error level under the tag stopAuto before the
        // request is sent.
        Log.e("stopAuto", " json " + JSON.toJSONString(delAutoTopHttpBeen))
        HttpClient.getInstance()
            .submit(mContext, "/taskAutoRecommand/stopAutoRecommand", JSON.toJSONString(delAutoTopHttpBeen),
                object : LoadingHttpCallback(mContext) {
                    override fun onResult(code: Int, msg: String?) {
                        if (code != 1) {
                            mView?.showToast(msg ?: "")
                        }
                    }

                    override fun onSuccess(data: String?) {
                        // The view is told about the change before the toast. Status 0 gives the
                        // cancelled text; any other value, such as 1, gives the enabled text.
                        mView?.onStatusChanged(true)
                        // status 0 means the request switched it off
                        if (delAutoTopHttpBeen.status == 0) {
                            mView?.showToast("取消成功")
                        } else {
                            mView?.showToast("开启成功")
                        }
                    }

                    override fun onData(data: String?) {}
                })
    }

    /**
     * Auto-top twin of stopAutoRecommend, without the request log line; both report through
     * onStatusChanged.
     */
    fun stopAutoTop(mContext: Context, delAutoTopHttpBeen: DelAutoTopHttpBeen) {
        if (mView?.context == null) return
        HttpClient.getInstance()
            .submit(mContext, "/taskAutoTop/stopAutoTop", JSON.toJSONString(delAutoTopHttpBeen),
                object : LoadingHttpCallback(mContext) {
                    override fun onResult(code: Int, msg: String?) {
                        if (code != 1) {
                            mView?.showToast(msg ?: "")
                        }
                    }

                    override fun onSuccess(data: String?) {
                        mView?.onStatusChanged(true)
                        // status 0 means the request switched it off
                        if (delAutoTopHttpBeen.status == 0) {
                            mView?.showToast("取消成功")
                        } else {
                            mView?.showToast("开启成功")
                        }
                    }

                    override fun onData(data: String?) {}
                })
    }
}
