/*
 * Binds the user to a master by invite code and reports the binding state to MasterBindView.
 * bindMaster checks the code locally and sends it over postSecure. On a bound reply it announces
 * success, broadcasts a user-info refresh and calls loadMaster. loadMaster posts an empty body and
 * passes the parsed master data to the view.
 */
package app.presenter3

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.contract.MasterBindView
import app.util.JsonParams
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.bus.UserInfoRefreshBus
import com.telsano.kuaijianzhi.model.json.MasterWorkerDataBeen
import app.http.HttpClient
import app.http.JsonCallback
import org.greenrobot.eventbus.EventBus

class MasterBindPresenter : BasePresenter<MasterBindView>() {

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    /*******************  视图调用方法区  **********************/

    /**
     * 建立绑定关系
     */
    fun bindMaster(inviteCode: String) {
        // A null or empty code stops here with a prompt, so no request is sent.
        if (TextUtils.isEmpty(inviteCode)) { mView?.showBindMessage("请输入师傅的邀请码"); return }

        // 参数
        val params = JsonParams.inviteCodeJson(inviteCode)

        HttpClient.getInstance().postSecure(mView.context, "/userFriend/toApprentice", params, object : LoadingHttpCallback(mView.context) {
            override fun onError(code: Int, msg: String?) { if (code == 0) { mView?.showBindMessage(msg ?: "") } }
            // All follow-up work happens in onBound; onSuccess does nothing.
            override fun onSuccess(json: String?) {}
            // Posts the refresh event first, then re-queries through loadMaster so the view can
            // show the newly bound master.
            override fun onBound(json: String?) {
                mView?.showBindMessage("绑定成功")
                // 刷新用户资料
                EventBus.getDefault().post(UserInfoRefreshBus(true))
                // 获取是否绑定
                loadMaster()
            }
        })
    }

    /**
     * 获取是否有师傅
     */
    fun loadMaster() {
        HttpClient.getInstance().post(mView.context, "/userFriend/myMaster", "", object : JsonCallback(mView.context) {
            // As in bindMaster, only errors with code 0 reach the view.
            override fun onError(code: Int, msg: String?) { if (code == 0) { mView?.showBindMessage(msg ?: "") } }
            override fun onSuccess(json: String?) {
                val been = JSON.parseObject(json, MasterWorkerDataBeen::class.java)
                mView?.showMasterWorker(been)
            }
        })
    }
}
