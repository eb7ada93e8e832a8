package app.presenter4

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.ViolationView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.violation_record.ViolationDataBeen

class BreakRolePresenter : BasePresenter<ViolationView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * Only the failure path (code != 1) calls showEmpty. After a successful load the view
     * gets only showViolationList and has to end its own loading state.
     */
    fun loadMyBreakRoles(pageNum: Int, pageSize: Int) {
        val requestParams = JsonParams.pageJson(pageNum, pageSize)
        HttpClient.instance().post(mView!!.context, "/user/getMyBreakRoles", requestParams, object :JsonCallback(mView!!.context){
            override fun onData(data: String?) {
                val violationDataBeen = JSON.parseObject(data, ViolationDataBeen::class.java)
                if (mView != null) {
                    mView!!.showViolationList(violationDataBeen)
                }
            }

            override fun onResult(code: Int, msg: String?) {
                if (code != 1 && mView != null) {
                    mView!!.showMessage(msg ?: "")
                    mView!!.showEmpty()
                }
            }

        })
    }

    /**
     * This follows the same flow as loadMyBreakRoles, but for the user given by userID. Results go
     * to the same showViolationList and error handling.
     */
    fun loadOtherBreakRoles(pageNum: Int, pageSize: Int, userID: String) {
        val requestParams = JsonParams.userPageJson(pageNum, pageSize, userID)
        HttpClient.instance().post(mView!!.context, "/user/getElseBreakRoles", requestParams, object :JsonCallback(mView!!.context){
            override fun onData(data: String?) {
                val violationDataBeen = JSON.parseObject(data, ViolationDataBeen::class.java)
                if (mView != null) {
                    mView!!.showViolationList(violationDataBeen)
                }
            }

            override fun onResult(code: Int, msg: String?) {
                if (code != 1 && mView != null) {
                    mView!!.showMessage(msg ?: "")
                    mView!!.showEmpty()
                }
            }

        })
    }

}
