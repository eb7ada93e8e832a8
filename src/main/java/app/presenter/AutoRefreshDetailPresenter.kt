/*
 * Loads and saves an auto-refresh schedule and reports the results through an
 * AutoRefreshDetailView. Loading sends the id as a GET and hands the parsed detail to the view.
 * Saving validates the form, copies the fields into a SaveOrUpdateAutoRefresh and posts it. Its
 * nested callback reaches the view through the presenter it holds. Both paths treat onError4 code
 * 1 as nothing to report.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.util.JsonParams
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.http.SaveOrUpdateAutoRefresh
import com.telsano.kuaijianzhi.model.json.auto_refresh.AutoRefreshDetailDataBeen
import app.view.AutoRefreshDetailView

class AutoRefreshDetailPresenter : BasePresenter<AutoRefreshDetailView>() {

    fun loadAutoRefreshDetail(id: String) {
        val json = JsonParams.idJson(id)
        HttpClient.getInstance().get(view.context,"/taskAutoRefresh/autoRefreshDetail",json,object :
            LoadingHttpCallback(view.context){
            override fun onComplete(response: String?) {
                val fromJson = JSON.parseObject(response, AutoRefreshDetailDataBeen::class.java)
                view?.let { 
                    it.showAutoRefreshDetail(fromJson)
                }
            }

            override fun onError4(code: Int, message: String?) {
                if(code==1) return
                view?.let { 
                    it.showMessage(message?:"")
                }
            }
        })
    }

    /**
     * Validation stops at the first empty field, in the order name, start time, end time,
     * frequency. For example, an empty name with valid times shows only the name prompt and sends
     * nothing. everyDayRepeat, id and taskId are passed through unchecked, so an empty id still
     * reaches the save request.
     */
    fun saveAutoRefresh(
        mContext: Context,
        id: String,
        name: String,
        everyDayRepeat: String,
        startTime: String,
        endTime: String,
        timeLimit: String,
        taskId: String
    ) {
        if (TextUtils.isEmpty(name)) {
            view?.showMessage("请输入自动刷新名称")
            return
        }
        if (TextUtils.isEmpty(startTime)) {
            view?.showMessage("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(endTime)) {
            view?.showMessage("请选择结束时间")
            return
        }
        if (TextUtils.isEmpty(timeLimit)) {
            view?.showMessage("请选择频率")
            return
        }
        val saveOrUpdateAutoRefresh = SaveOrUpdateAutoRefresh()
        saveOrUpdateAutoRefresh.name = name
        saveOrUpdateAutoRefresh.endDate = endTime
        saveOrUpdateAutoRefresh.taskId = taskId
        saveOrUpdateAutoRefresh.startDate = startTime
        saveOrUpdateAutoRefresh.everyDayRepeat = everyDayRepeat
        saveOrUpdateAutoRefresh.timeLimit = timeLimit
        saveOrUpdateAutoRefresh.id = id
        HttpClient.getInstance().postJson(mContext, "/taskAutoRefresh/saveOrUpdateAutoRefresh", JSON.toJSONString(saveOrUpdateAutoRefresh), SaveAutoRefreshCallback(mContext,this))
    }

    override fun detach() {

    }

    override fun destroy() {

    }

    /**
     * A nested class rather than an inner one, so it holds the presenter explicitly and reads its
     * current view when the response arrives. The view learns of success only in onSuccess.
     */
    class SaveAutoRefreshCallback(context: Context, val presenter: AutoRefreshDetailPresenter) : LoadingHttpCallback(context) {
        override fun onSuccess(s: String?) {
            presenter.view?.setAutoRefresh(true)
        }

        override fun onError4(code: Int, message: String?) {
            if(code==1) return
            presenter.view?.showMessage(message ?: "")
        }

        override fun onComplete(s: String?) {

        }
    }

}
