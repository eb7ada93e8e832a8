/*
 * Loads ranking pages from one GET endpoint using two request shapes: a page number only, or a
 * period id plus a page number. Both go through load, whose flag decides which view callback gets
 * the parsed result.
 */
package apprenticepresenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import apprenticeview.ApprenticeRankingView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortDataBeen

class ApprenticeRankingPresenter : BasePresenter<ApprenticeRankingView>() {

    /** 邀请排行（当前期），带期数列表 */
    fun loadRanking(pageNum: Int) {
        load(JSONObject().fluentPut("pageNum", pageNum), true)
    }

    /** 指定期的邀请排行 */
    fun loadPeriodRanking(id: String, pageNum: Int) {
        load(JSONObject().fluentPut("id", id).fluentPut("pageNum", pageNum), false)
    }

    private fun load(p: JSONObject, withPeriods: Boolean) {
        HttpClient.getInstance().get(mView.context, "/userFriend/apprenticeWeekSort", p.toJSONString(), object : JsonCallback(mView.context) {
            override fun onSuccess(data: String?) {
                val been = JSON.parseObject(data, ApprenticeWeekSortDataBeen::class.java) ?: return
                // loadRanking results go to onPeriodsLoaded and loadPeriodRanking results go to
                // onAwardsLoaded. A null parse returns without calling either.
                if (withPeriods) mView?.onPeriodsLoaded(been) else mView?.onAwardsLoaded(been)
            }

            override fun onFail(code: Int, message: String?) {
                // Code 1 fails quietly; any other code calls onLoadError without passing the
                // message.
                if (code != 1) mView?.onLoadError()
            }
        })
    }
}
