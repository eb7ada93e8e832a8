/*
 * Drives the task-management screen: it loads a task's operation config, the user's account info,
 * whether the task can be edited and the task's detail, and it submits task operations. doTask,
 * doTaskWithFast and doTaskWithAdd fill a PublishTaskManageHttpBeen and all pass it to
 * submitDoTask. submitDoTask serializes the bean and posts it to /task/doTask with a
 * DoTaskCallback. That callback branches on the bean's doType to show a toast and signal the view
 * through a boolean setter.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.publish.TaskOperatePresenter
import app.util.JsonParams
import app.util.ToastUtils2
import app.view.PublishManagerView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.pelverex.libcommon.been.BaseModel
import com.telsano.kuaijianzhi.model.been.PublishManagerDetailBeen
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.bus.PublishSaveTaskBus
import com.telsano.kuaijianzhi.model.http.DoTaskGetConfigHttpBeen
import com.telsano.kuaijianzhi.model.http.PublishTaskManageHttpBeen
import com.telsano.kuaijianzhi.model.json.CanUpdateTaskBeen
import app.http.JsonCallback
import org.greenrobot.eventbus.EventBus

/**
 * Task-management requests; results go to the view cast to PublishManagerView, and each callback
 * checks the view before touching it.
 */
class PublishManagePresenter : TaskOperatePresenter<PublishManagerView>() {

    /**
     * 获取任务操作的配置
     */
    fun getDoTaskConfig(taskId: String?) {
        val taskIdOnlyJson = JsonParams.taskIdOnlyJson(taskId)
        HttpClient.getInstance()
            .postWithLoading(view.context, "/task/getDoTaskConfig", taskIdOnlyJson,
                object : LoadingHttpCallback(view.context) {
                    // This callback parses the whole body itself and checks code == 1 here; onData
                    // is left empty.
                    override fun onResponse(bodyStr: String) {
                        val doTaskGetConfigHttpBeen =
                            JSON.parseObject(bodyStr, DoTaskGetConfigHttpBeen::class.java)
                        if (doTaskGetConfigHttpBeen.code == 1) {
                            if (view != null) {
                                (view as PublishManagerView).showDoTaskConfig(
                                    doTaskGetConfigHttpBeen
                                )
                            }
                        }
                    }

                    // Transport errors run the base handler first, then show the response message
                    // on the view.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        if (view != null) {
                            view.showMessage(response.message())
                        }
                    }

                    override fun onData(data: String) {
                    }

                }
            )
    }

    /**
     * 获取账户信息
     */
    fun getUserSingleAccountInfo() {
        // Account type "2" is sent as a string, and the result is shown only when code is 1 and a
        // view is attached.
        val userSingleAccountInfoJson = JsonParams.accountTypeJson("2")
        HttpClient.getInstance().post(view.context, "/user/getUserSingleAccountInfo", userSingleAccountInfoJson, object : JsonCallback(view.context) {
            override fun onResponse(been: String) {
                val userSingleAccountInfoBeen = JSON.parseObject(been, UserSingleAccountInfoBeen::class.java)
                if (userSingleAccountInfoBeen.code == 1 && view != null) {
                    (view as PublishManagerView).showAccountInfo(userSingleAccountInfoBeen)
                }
            }

            override fun onData(data: String) {
            }

        })
    }

    fun canUpdateTask(taskId: String?) {
        val taskIdOnlyJson = JsonParams.taskIdOnlyJson(taskId)
        HttpClient.getInstance()
            .postWithLoading(view.context, "/task/canUpdateTask", taskIdOnlyJson,
                object : LoadingHttpCallback(view.context) {
                    // The parsed data payload is used here, and canUpdateTask and tip are passed
                    // together to setStateWithMessage.
                    override fun onData(data: String) {
                        val canUpdateTaskBeen =
                            JSON.parseObject(data, CanUpdateTaskBeen::class.java)
                        if (view != null) {
                            view.setStateWithMessage(
                                canUpdateTaskBeen.canUpdateTask,
                                canUpdateTaskBeen.tip
                            )
                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        if (view != null) {
                            view.showMessage(response.message())
                        }
                    }

                    override fun onSuccess(bodyStr: String) {
                    }
                })
    }

    /**
     * 提交任务操作
     */
    fun submitDoTask(doTaskBeen: PublishTaskManageHttpBeen?) {
        // The same bean instance is handed to DoTaskCallback, which reads its doType and addType
        // after the reply to choose the toast and the view call.
        val json = JSON.toJSONString(doTaskBeen)
        HttpClient.getInstance().postWithDialog(view.context, "/task/doTask", json, DoTaskCallback(doTaskBeen, this, view.context))
    }

    /**
     * The callback holds the request bean and the presenter, so the reply handler can read doType
     * and reach the presenter's view.
     */
    class DoTaskCallback(
        private val been: PublishTaskManageHttpBeen?,
        private val presenter: PublishManagePresenter,
        context: Context?
    ) : LoadingHttpCallback(context) {

        override fun onData(data: String) {

        }

        override fun onResponse(model: String) {
            val baseModel = JSON.parseObject(model, BaseModel::class.java)
            // Only code 1 counts as success. For any other code, the server's msg is toasted when
            // it is non-empty and a view is attached.
            if (baseModel.code == 1) {
                // Each doType group ends with a different view call: 6 and 7 call setLoading, 4
                // calls setRefreshing, and 12 and 13 call setSelected. 2 calls onOperationFinish,
                // and 1, 3, 5 and 8 to 11 call setEnabled. Any other doType does nothing. For
                // example, doType "13" takes the else toast and then calls setSelected(true).
                when (been!!.doType) {
                    "6", "7" -> {
                        // Only 6 shows a toast; 7 goes straight to setLoading(true).
                        when (been.doType) {
                            "6" -> {
                                // 任务置顶成功
                                ToastUtils2.showToastThrottled(presenter.view.context, "任务置顶成功")
                            }
                        }

                        presenter.view.setLoading(true)
                    }

                    "4" -> {
                        // 刷新成功
                        ToastUtils2.showToastThrottled(presenter.view.context, "刷新成功")
                        presenter.view.setRefreshing(true)
                    }

                    "12", "13" -> {
                        when (been.doType) {
                            "12" -> {
                                ToastUtils2.showToastThrottled(presenter.view.context, "上架秒审成功")
                            }

                            else -> {
                                ToastUtils2.showToastThrottled(presenter.view.context, "下架秒审成功")
                            }
                        }

                        presenter.view.setSelected(true)
                    }

                    "1", "2", "3", "5", "8", "9", "10", "11" -> {
                        // doType 2 also posts PublishSaveTaskBus(0) on the default EventBus for
                        // other subscribers, and it finishes the operation on the view instead of
                        // re-enabling it.
                        if (been.doType == "2") {
                            ToastUtils2.showToastThrottled(presenter.view.context, "任务上架成功")

                            // 将EventBus的任务上架的消息透出
                            EventBus.getDefault().post(PublishSaveTaskBus(0))

                            presenter.view.onOperationFinish(true)

                        } else {
                            // The other doTypes in this group get their toast from
                            // TaskOperatePresenter.showOperateToast, which also receives addType.
                            presenter.showOperateToast(
                                been.doType,
                                presenter.view.context,
                                been.addType
                            )

                            presenter.view.setEnabled(true)
                        }
                    }

                }

            } else {
                if (!TextUtils.isEmpty(baseModel.msg)) {
                    if (presenter.view != null) {
                        ToastUtils2.showToastThrottled(presenter.view.context, baseModel.msg)
                    }
                }
            }
        }

        /**
         * Transport failures run the base handler, then toast a non-empty response message while a
         * view is attached.
         */
        override fun onError(response: Response<String>) {
            super.onError(response)

            val message = response.message()

            if (!TextUtils.isEmpty(message)) {
                if (presenter.view != null) {
                    ToastUtils2.showToastThrottled(presenter.view.context, message)
                }
            }
        }

    }

    fun doTask(taskId: String?, doType: Int) {
        // Only taskId and doType are set; the Int doType is stored as its string form, which
        // DoTaskCallback matches on (for example, 4 becomes "4").
        val doTaskBeen = PublishTaskManageHttpBeen().apply {
            this.taskId = taskId
            this.doType = doType.toString()
        }
        submitDoTask(doTaskBeen)
    }

    fun doTaskWithFast(
        taskId: String?,
        doType: Int,
        editType: String?,
        isChecked: Boolean,
        fastNum: Int
    ) {
        val doTaskBeen = PublishTaskManageHttpBeen().apply {
            this.taskId = taskId
            this.doType = doType.toString()
            // fastType is set only when isChecked is true, while fastModel is always set to
            // fastNum.
            if (isChecked) {
                fastType = editType
            }
            fastModel = fastNum
        }
        submitDoTask(doTaskBeen)
    }

    fun doTaskWithAdd(
        taskId: String?,
        doType: Int,
        addType: Int,
        addCount: String?,
        singlePrice: String?
    ) {
        val doTaskBeen = PublishTaskManageHttpBeen().apply {
            this.taskId = taskId
            this.doType = doType.toString()
            this.addType = addType
            // addType 1 sends addCount, and any other addType sends singlePrice instead. For
            // example, addType 2 with addCount "5" and singlePrice "0.5" sets only the price.
            if (addType == 1) {
                this.addCount = addCount
            } else {
                this.singlePrice = singlePrice
            }
        }
        submitDoTask(doTaskBeen)
    }

    fun getPublishTaskDetail(taskId: String) {
        view?.let {
            // No request is made when the view or its context is null.
            val context = view?.context ?: return
            // The body is a one-entry taskId map serialized with fastjson rather than a JsonParams
            // helper.
            val map = HashMap<String, String>()
            map["taskId"] = taskId
            HttpClient.getInstance()
                .post(context, "/task/publishTaskDetail2", JSON.toJSONString(map), object : JsonCallback(view.context) {
                    override fun onData(data: String) {
                        // The reply is parsed only if the view still has a context when it
                        // arrives.
                        if (view.context != null) {
                            val publishManagerDetailBeen = JSON.parseObject(data, PublishManagerDetailBeen::class.java)
                            (view as PublishManagerView?)?.showPublishDetail(publishManagerDetailBeen)
                        }

                    }

                    override fun onError(code: Int, msg: String) {
                        // Code 1 is skipped; other codes show a non-empty msg on an attached view.
                        if (code != 1) {
                            if (!TextUtils.isEmpty(msg)) {
                                if (view != null) {
                                    view.showMessage(msg)
                                }
                            }
                        }
                    }
                })
        }

    }

    override fun onStart() {

    }

    override fun onDestroy() {
    }
}
