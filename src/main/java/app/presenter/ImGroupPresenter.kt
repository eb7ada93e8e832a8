package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.group.GroupInfoCallback
import app.http.HttpClient
import app.util.JsonParams
import app.view.IMGroupInfoView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.CheckGroupStatusBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

class ImGroupPresenter : BasePresenter<IMGroupInfoView>() {

    override fun onStart() {

    }


    override fun onStop() {
    }

    // 回复该群有用户违规
    fun reportGroupBreak(groupId: String, userID: String, reason: String, star: String) {

        // The group status is checked first. Only status 1 saves the violation. A null status or
        // any value other than 1–3 does nothing.
        val jsonStr = JsonParams.idStrJson(groupId)

        HttpClient.getInstance().requestLoading(view?.context, "/im/checkGroupStatus", jsonStr, object : LoadingHttpCallback(view?.context) {
            override fun onFinish(response: String) {

            }

            override fun onSuccess(s: String) {
                val checkGroupStatusBeen: CheckGroupStatusBeen = JSON.parseObject(s, CheckGroupStatusBeen::class.java)
                if (checkGroupStatusBeen.status != null) {

                    val status = checkGroupStatusBeen.status
                    if (status == 1) {
                        saveBreakRule(userID, reason ?: "", star, groupId)

                    } else if (status == 2) {
                        //已受理
                        view?.showMessage("已受理")
                    } else if (status == 3) {
                        //已撤销
                        view?.showMessage("已撤销")
                    }
                }
            }

            // Code 1 returns silently. Otherwise the server message is shown, or an empty string
            // when it is null.
            override fun onFailed(code: Int, msg: String?) {
                if (code == 1) {
                    return
                }
                view?.showMessage(msg ?: "")
            }

        })



    }

    fun loadGroupTaskInfo(id: String, groupId: String) {


        // view?.context!! throws if the view or its context is null. The callback is built and
        // loaded at once, and its result goes to showGroupInfo.
        object : GroupInfoCallback(view?.context!!) {
            override fun onSuccess(data: IMMsgTaskGroupInfoDataJsonBeen) {
                view?.showGroupInfo(data)
            }

        }.load(id, groupId)

    }


    fun endGroupMessage(id: String, dealResult: String) {

        // An empty id returns without a prompt. An empty dealResult asks the user for a closing
        // note. "1" is passed unchanged as the third argument.
        if (TextUtils.isEmpty(id)) return
        if (TextUtils.isEmpty(dealResult)) {
            view?.showMessage("请输入结单备注")
            return
        }
        val jsonStr = JsonParams.dealResultJson(id, dealResult, "1")

        HttpClient.getInstance().submitLoading(view?.context, "/im/endMsg", jsonStr, object : LoadingHttpCallback(view?.context) {
            override fun onFinish(response: String) {
                // The view is re-enabled in onFinish. onSuccess itself does nothing.
                view?.setEnabled(true)
            }

            override fun onSuccess(s: String) {

            }

            override fun onFailed(code: Int, msg: String?) {
                if (code == 1) {
                    return
                }
                view?.showMessage(msg ?: "")
            }

        })

    }

    // 回复该群有用户违规
    fun saveBreakRule(userID: String, reason: String, star: String, groupId: String) {

        // An empty userID returns without a prompt, and an empty reason asks for one. Note that
        // breakRuleJson takes groupId last.
        if (TextUtils.isEmpty(userID)) return
        if (TextUtils.isEmpty(reason)) {
            view?.showMessage("请输入违规原因")
            return
        }

        val jsonStr = JsonParams.breakRuleJson(userID, reason, star, groupId)

        HttpClient.getInstance().submitLoading(view?.context, "/user/saveBreakRule", jsonStr, object : LoadingHttpCallback(view?.context) {
            override fun onFinish(response: String) {
                // setLoading(true) is called from onFinish. Success adds nothing else.
                view?.setLoading(true)
            }

            override fun onSuccess(s: String) {


            }

            override fun onFailed(code: Int, msg: String?) {
                if (code == 1) {
                    return
                }
                view?.showMessage(msg ?: "")
            }

        })

    }
}
