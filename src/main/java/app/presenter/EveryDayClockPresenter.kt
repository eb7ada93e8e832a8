/*
 * Sends each early-rise clock-in request and hands the parsed result to the attached
 * EveryDayClockView. Each method reads view.context when it sends, so a view should be attached at
 * call time. Callbacks reach the view through view?, so a response that arrives after the view is
 * gone is dropped. Each call filters error codes in its own way, and the calls share no state.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.EveryDayClockView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.json.EveryDayClockHomeBeen
import com.telsano.kuaijianzhi.model.json.GetEveryDayClockConfig
import com.telsano.kuaijianzhi.model.json.GetToDayFinishTaskCountBeen
import com.telsano.kuaijianzhi.model.json.every_day_clock_record.EveryDayClockDataBeen

class EveryDayClockPresenter : BasePresenter<EveryDayClockView>() {

    /** 打卡首页 */
    fun getClockHome() {
        HttpClient.getInstance().post(view.context, "/earlyLock/getEarlyLockHome", "", object : JsonCallback(view.context) {
            override fun onData(data: String?) {
                view?.showClockHome(JSON.parseObject(data, EveryDayClockHomeBeen::class.java))
            }

            override fun onError(code: Int, msg: String?) {
                // Only code 0 shows the message. Every other error code stays silent.
                if (code == 0) view?.showMessage(msg ?: "")
            }
        })
    }

    /** 早起打卡 */
    fun clockSign() {
        HttpClient.getInstance().post(view.context, "/earlyLock/earlyLockSign", "", object : LoadingHttpCallback(view.context) {
            override fun onData(data: String?) {
                // The body is not parsed. Success only flags the view.
                view?.onClockSignSuccess(true)
            }

            override fun onError(code: Int, msg: String?) {
                // Code 1 is dropped. Any other code shows the message and then reports the sign as
                // failed.
                if (code == 1) return
                view?.showMessage(msg ?: "")
                view?.onClockSignSuccess(false)
            }
        })
    }

    /** 今日已完成的任务数 */
    fun getTodayFinishTaskCount() {
        HttpClient.getInstance().post(view.context, "/earlyLock/getTodayFinishTaskCount", "", object : JsonCallback(view.context) {
            override fun onData(data: String?) {
                view?.showFinishTaskCount(JSON.parseObject(data, GetToDayFinishTaskCountBeen::class.java))
            }

            override fun onError(code: Int, msg: String?) {
                if (code == 0) view?.showMessage(msg ?: "")
            }
        })
    }

    /** 挑战配置和余额账户 */
    fun loadData() {
        // Both requests go out at once and may return in either order. The view gets the config
        // and the account info through separate calls.
        HttpClient.getInstance().post(view.context, "/earlyLock/getEarlyLockConfig", "", object : JsonCallback(view.context) {
            override fun onData(data: String?) {
                view?.showClockConfig(JSON.parseObject(data, GetEveryDayClockConfig::class.java))
            }
        })
        // The account info is requested with account type "2".
        HttpClient.getInstance().post(view.context, "/user/getUserSingleAccountInfo", JsonParams.accountTypeJson("2"), object : JsonCallback(view.context) {
            // This reads the whole body and checks its code, so only code 1 reaches the view.
            // Other codes get no handling here.
            override fun onResponse(body: String) {
                val been = JSON.parseObject(body, UserSingleAccountInfoBeen::class.java)
                if (been.code == 1) view?.showAccountInfo(been)
            }
        })
    }

    /** 打卡记录 */
    fun getClockRecordList(queryKey: String, pageNum: Int) {
        // The page size is fixed at 10. queryKey and pageNum pass through unchecked.
        HttpClient.getInstance().post(view.context, "/earlyLock/getEarlyLockRecords", JsonParams.keyPageJson(pageNum, 10, queryKey), object : JsonCallback(view.context) {
            override fun onData(data: String?) {
                view?.showClockRecord(JSON.parseObject(data, EveryDayClockDataBeen::class.java))
            }

            override fun onError(code: Int, msg: String?) {
                // Code 1 is dropped. Other codes show the message and switch the view to its empty
                // state.
                if (code == 1) return
                view?.showMessage(msg ?: "")
                view?.showEmptyState()
            }
        })
    }
}
