/*
 * Requests a data export for a task over a date range and opens the resulting file link.
 * exportData checks that a view with a context exists and that both dates are filled in. It then
 * serialises a TaskExportDataHttpBeen and posts it to /task/doTask. ExportCallback parses the
 * reply and, given a non-empty url, starts an ACTION_VIEW intent; otherwise it shows a no-data
 * message.
 */
package app.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.view.NoticeView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.http.TaskExportDataHttpBeen
import com.telsano.kuaijianzhi.model.json.ExportDataBeen

class ExportPresenter: BasePresenter<NoticeView>() {
    override fun onStart() {
    }

    override fun onDestroy() {

    }

    fun exportData(mContext: Context, startDate:String, endDate:String, exportRecStatusType:String, exportType:String, taskId:String){
        // Stops silently when no view is attached or the view has no context, before any
        // validation message could be shown.
        if ((view?:return).context == null)return
        // An empty or null start date shows a prompt and sends no request; the end date below is
        // checked the same way.
        if (TextUtils.isEmpty(startDate)){
            view?.showMessage("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(endDate)){
            view?.showMessage("请选择结束时间")
            return
        }
        val httpBeen = TaskExportDataHttpBeen()
        httpBeen.endDate = endDate
        httpBeen.startDate = startDate
        httpBeen.exportRecStatusType = exportRecStatusType
        httpBeen.exportType = exportType
        // doType is fixed to "14" for every export request sent from here.
        httpBeen.doType = "14"
        httpBeen.taskId = taskId

        val jsonString = JSON.toJSONString(httpBeen)
        // The request uses the caller's mContext, not the view's context; the callback keeps a
        // reference to this presenter to reach the view later.
        HttpClient.getInstance().post(mContext,"/task/doTask",jsonString,ExportCallback(mContext,this))

    }

    private class ExportCallback internal constructor(context: Context,private val presenter: ExportPresenter)
        : LoadingHttpCallback(context) {

        override fun onFailure(code: Int, message: String?) {
            // The LoadingHttpCallback handling runs first, and the message logic comes after it.
            super.onFailure(code, message)
            // Every failure code except 1 is shown, with a null message becoming empty text.
            if (code != 1) presenter.view?.showMessage(message ?: "")
        }

        override fun onSuccess(response: String?) {
            val data = JSON.parseObject(response, ExportDataBeen::class.java)
            // Opening the link needs a non-empty url and a live view context; if either is
            // missing, the else branch shows the no-data text instead.
            if (!TextUtils.isEmpty(data.url) && presenter.view != null && presenter.view?.context != null){
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(data.url)
                presenter.view?.context?.startActivity(intent)
            } else {
                presenter.view?.showMessage("此时间段内无数据")
            }

        }
    }
}
