/*
 * Makes two POST requests for the view. One loads the index data and hands the parsed object to
 * showUnionIndex. The other sends a commission percentage and reports success through
 * onCommissionSet. In both requests, a failure with code 1 shows nothing, and any other failure
 * shows its message as a toast.
 */
package ag

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telsano.kuaijianzhi.model.json.league_back_stage.UnionIndexBeen
import xg.LeagueBackstageView

class LeagueBackstagePresenter : BasePresenter<LeagueBackstageView>() {

    /** 联盟后台首页数据 */
    fun getUnionIndex() {
        // The index request sends an empty body.
        HttpClient.getInstance().post(mView.context, "/user/unionIndex", "", object : JsonCallback(mView.context) {
            override fun onSuccess(data: String?) {
                // A response that parses to null ends the callback without telling the view.
                val been = JSON.parseObject(data, UnionIndexBeen::class.java) ?: return
                mView?.showUnionIndex(been)
            }

            override fun onFail(code: Int, msg: String?) {
                // A failure with code 1 is passed over silently. A null message shows an empty
                // toast.
                if (code != 1) mView?.showToast(msg ?: "")
            }
        })
    }

    /** 设置平台佣金比例 */
    fun setUnionCommission(unionPerc: String) {
        // The body is a JSON object with the single key unionPerc, for example {"unionPerc":"5"}.
        val p = JSONObject().fluentPut("unionPerc", unionPerc).toJSONString()
        HttpClient.getInstance().post(mView.context, "/user/setUnionPerc", p, object : JsonCallback(mView.context) {
            override fun onSuccess(data: String?) {
                // Success always reports true, and the response data is not read.
                mView?.onCommissionSet(true)
            }

            override fun onFail(code: Int, msg: String?) {
                if (code != 1) mView?.showToast(msg ?: "")
            }
        })
    }
}
