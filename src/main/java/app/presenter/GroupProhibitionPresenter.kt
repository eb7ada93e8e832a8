/*
 * Handles moderation actions on an IM group for an IMGroupView: checking a group's status, loading
 * its info, closing a message task and banning a user. checkGroupStatus gates closeUser, which
 * runs only when the server reports status 1. closeUser validates the ProhibitionUserHttpBeen
 * locally and then posts it serialized as JSON. Requests use LoadingHttpCallback, and the failure
 * handlers show the server message except for code 1.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.util.JsonParams
import app.view.IMGroupView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.http.ProhibitionUserHttpBeen
import com.telsano.kuaijianzhi.model.json.CheckGroupStatusBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import app.group.GroupInfoCallback
import app.http.HttpClient

class GroupProhibitionPresenter : BasePresenter<IMGroupView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun checkGroupStatus(groupId: String,prohibition: ProhibitionUserHttpBeen){
        val p = JsonParams.idStrJson(groupId)
        HttpClient.getInstance().post(mView?.context, "/im/checkGroupStatus", p, object : LoadingHttpCallback(mView?.context) {
            override fun onEmpty(data: String?) {}

            override fun onSuccess(data: String?) {
                val been = JSON.parseObject(data, CheckGroupStatusBeen::class.java)
                // A null status does nothing; status 1 proceeds to the ban, 2 and 3 show fixed
                // messages, and any other value is ignored.
                been.status?.let{
                    when(it){
                        1 -> closeUser(prohibition)
                        2 -> mView?.showMessage("已受理")
                        3 ->mView?.showMessage("已撤销")
                    }
                }

            }

            override fun onFail(code: Int, message: String?) {
                if (code != 1) {
                    mView?.showMessage(message ?: "")
                }
            }
        })

    }


    fun loadGroupInfo(id: String, groupId: String) {
        //获取群信息
        object : GroupInfoCallback(mView?.context!!) {

            override fun onSuccess(data: IMMsgTaskGroupInfoDataJsonBeen) {
                mView?.showGroupInfo(data)
            }
        }.load(id, groupId)
    }

    fun endMsgTask(id: String, dealResult: String) {
        // A blank id returns silently, while a blank dealResult prompts the user instead of
        // sending the request.
        if (TextUtils.isEmpty(id)) {
            return
        }
        if (TextUtils.isEmpty(dealResult)) {
            mView?.showMessage("请输入结单备注")
            return
        }
        val p = JsonParams.dealResultJson(id, dealResult, "1")
        HttpClient.getInstance().postJson(mView?.context, "/im/endMsg", p, object : LoadingHttpCallback(mView?.context) {
            override fun onEmpty(data: String?) {
                // An empty response re-enables the view; onSuccess does nothing.
                mView?.setEnabled(true)
            }

            override fun onSuccess(data: String?) {

            }

            override fun onFail(code: Int, message: String?) {
                if (code != 1) {
                    mView?.showMessage(message ?: "")
                }
            }
        })
    }

    /***
     * 封禁用户
     */
    fun closeUser(prohibition: ProhibitionUserHttpBeen) {
        // The checks run in order and stop at the first failure: status is required, then reason,
        // then a status starting with "0" also needs closeDate. For example, status "01" with no
        // closeDate stops at the date prompt, while status "1" needs no date.
        if (TextUtils.isEmpty(prohibition.status)) {
            mView?.showMessage("请选择封禁类型")
            return
        }
        if (TextUtils.isEmpty(prohibition.reason)) {
            mView?.showMessage("请输入原因")
            return
        }
        if (!TextUtils.isEmpty(prohibition.status)) {
            if (prohibition.status!!.startsWith("0") && TextUtils.isEmpty(prohibition.closeDate)) {
                mView?.showMessage("请选择封禁截止时间")
                return
            }
        }
        // The whole bean is serialized with fastjson as the request body; an empty response
        // switches the view's loading state on.
        HttpClient.getInstance().postJson(mView?.context, "/user/closeUser", JSON.toJSONString(prohibition), object : LoadingHttpCallback(mView?.context) {
            override fun onEmpty(data: String?) {
                mView?.setLoading(true)
            }

            override fun onSuccess(data: String?) {

            }

            override fun onFail(code: Int, message: String?) {
                if (code != 1) {
                    mView?.showMessage(message ?: "")
                }
            }
        })
    }
}
