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
 * Task-management requests; results go to AppContext cast to PublishManagerView, and each callback
 * checks AppContext before touching it.
 */
class PublishManagePresenter : TaskOperatePresenter<PublishManagerView>() {

    /**
     * 获取任务操作的配置
     */
    fun getDoTaskConfig(taskId: String?) {
        val taskIdOnlyJson = JsonParams.taskIdOnlyJson(taskId)
        HttpClient.getInstance()
            .postWithLoading(AppContext.context, "/task/getDoTaskConfig", taskIdOnlyJson,
                object : LoadingHttpCallback(AppContext.context) {
                    override fun onSuccess(bodyStr: String) {
                        val doTaskGetConfigHttpBeen =
                            JSON.parseObject(bodyStr, DoTaskGetConfigHttpBeen::class.java)
                        // Only code 1 reaches the view; any other code is dropped without a
                        // message.
                        if (doTaskGetConfigHttpBeen.code == 1) {
                            if (AppContext != null) {
                                (AppContext as PublishManagerView).showDoTaskConfig(
                                    doTaskGetConfigHttpBeen
                                )
                            }
                        }
                    }

                    override fun onError(response: Response<String>) {
                        // The base error handling runs first, then the response message is shown.
                        super.onError(response)
                        if (AppContext != null) {
                            AppContext.showMessage(response.message())
                        }
                    }

                    // This callback reads the body in onSuccess, so onData has nothing to do.
                    override fun onData(data: String) {
                    }

                }
            )
    }

    /**
     * 获取账户信息
     */
    fun getUserSingleAccountInfo() {
        val userSingleAccountInfoJson = JsonParams.accountTypeJson("2")
        HttpClient.getInstance().post(AppContext.context, "/user/getUserSingleAccountInfo", userSingleAccountInfoJson, object : JsonCallback(AppContext.context) {
            override fun onSuccess(been: String) {
                val userSingleAccountInfoBeen = JSON.parseObject(been, UserSingleAccountInfoBeen::class.java)
                if (userSingleAccountInfoBeen.code == 1 && AppContext != null) {
                    (AppContext as PublishManagerView).showAccountInfo(userSingleAccountInfoBeen)
                }
            }

            override fun onData(data: String) {
            }

        })
    }

    fun canUpdateTask(taskId: String?) {
        val taskIdOnlyJson = JsonParams.taskIdOnlyJson(taskId)
        HttpClient.getInstance()
            .postWithLoading(AppContext.context, "/task/canUpdateTask", taskIdOnlyJson,
                object : LoadingHttpCallback(AppContext.context) {
                    // Unlike getDoTaskConfig, the result is read here and onSuccess stays empty;
                    // the flag and its tip are passed together.
                    override fun onData(data: String) {
                        val canUpdateTaskBeen =
                            JSON.parseObject(data, CanUpdateTaskBeen::class.java)
                        if (AppContext != null) {
                            AppContext.setStateWithMessage(
                                canUpdateTaskBeen.canUpdateTask,
                                canUpdateTaskBeen.tip
                            )
                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        if (AppContext != null) {
                            AppContext.showMessage(response.message())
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
        val json = JSON.toJSONString(doTaskBeen)
        // DoTaskCallback keeps the request bean so the response is handled by the doType that was
        // sent.
        HttpClient.getInstance().postWithDialog(AppContext.context, "/task/doTask", json, DoTaskCallback(doTaskBeen, this, AppContext.context))
    }

    /**
     * Chooses the toast and the view flag from the request's doType, not from the response body.
     */
    class DoTaskCallback(
        private val been: PublishTaskManageHttpBeen?,
        private val presenter: PublishManagePresenter,
        context: Context?
    ) : LoadingHttpCallback(context) {

        override fun onData(data: String) {

        }

        override fun onSuccess(model: String) {
            val baseModel = JSON.parseObject(model, BaseModel::class.java)
            if (baseModel.code == 1) {
                // doType is compared as a string; a value outside the listed ones gets no toast
                // and no view update.
                when (been!!.doType) {
                    "6", "7" -> {
                        // Only "6" shows a toast; "7" only sets loading.
                        when (been.doType) {
                            "6" -> {
                                // 任务置顶成功
                                ToastUtils2.showToastThrottled(app.presenter.AppContext.context, "任务置顶成功")
                            }
                        }

                        app.presenter.AppContext.setLoading(true)
                    }

                    "4" -> {
                        // 刷新成功
                        ToastUtils2.showToastThrottled(app.presenter.AppContext.context, "刷新成功")
                        app.presenter.AppContext.setRefreshing(true)
                    }

                    "12", "13" -> {
                        // "13" is the only other value that reaches this branch.
                        when (been.doType) {
                            "12" -> {
                                ToastUtils2.showToastThrottled(app.presenter.AppContext.context, "上架秒审成功")
                            }

                            else -> {
                                ToastUtils2.showToastThrottled(app.presenter.AppContext.context, "下架秒审成功")
                            }
                        }

                        app.presenter.AppContext.setSelected(true)
                    }

                    "1", "2", "3", "5", "8", "9", "10", "11" -> {
                        // Only "2" gets its own toast and bus message; the other codes share
                        // showOperateToast, which also receives addType.
                        if (been.doType == "2") {
                            ToastUtils2.showToastThrottled(app.presenter.AppContext.context, "任务上架成功")

                            // 将EventBus的任务上架的消息透出
                            EventBus.c().l(PublishSaveTaskBus(0))

                            app.presenter.AppContext.setVisible(true)

                        } else {
                            presenter.showOperateToast(
                                been.doType,
                                app.presenter.AppContext.context,
                                been.addType
                            )

                            app.presenter.AppContext.setEnabled(true)
                        }
                    }

                }

            } else {
                // With an empty msg a failed operation shows nothing.
                if (!TextUtils.isEmpty(baseModel.msg)) {
                    if (app.presenter.AppContext != null) {
                        ToastUtils2.showToastThrottled(app.presenter.AppContext.context, baseModel.msg)
                    }
                }
            }
        }

        override fun onError(response: Response<String>) {
            super.onError(response)

            val message = response.message()

            // An empty message shows no toast.
            if (!TextUtils.isEmpty(message)) {
                if (app.presenter.AppContext != null) {
                    ToastUtils2.showToastThrottled(app.presenter.AppContext.context, message)
                }
            }
        }

    }

    /**
     * doType is sent as a string, so 6 becomes "6" and matches the branches in DoTaskCallback.
     */
    fun doTask(taskId: String?, doType: Int) {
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
            // fastType is sent only when checked; fastModel is always sent.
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
            // Only one of the two values is sent: addType 1 sends addCount, any other addType
            // sends singlePrice, so addType 2 ignores addCount.
            if (addType == 1) {
                this.addCount = addCount
            } else {
                this.singlePrice = singlePrice
            }
        }
        submitDoTask(doTaskBeen)
    }

    fun getPublishTaskDetail(taskId: String) {
        AppContext?.let {
            // No request is made when AppContext or its context is null.
            val context = AppContext?.context ?: return
            val map = HashMap<String, String>()
            map["taskId"] = taskId
            HttpClient.getInstance()
                .post(context, "/task/publishTaskDetail2", JSON.toJSONString(map), object : JsonCallback(AppContext.context) {
                    override fun onData(data: String) {
                        // A response that arrives after the context is gone is dropped.
                        if (AppContext.context != null) {
                            val publishManagerDetailBeen = JSON.parseObject(data, PublishManagerDetailBeen::class.java)
                            (AppContext as PublishManagerView?)?.showPublishDetail(publishManagerDetailBeen)
                        }

                    }

                    override fun onError(code: Int, msg: String) {
                        // An error with code 1 is ignored, and an empty msg shows nothing.
                        if (code != 1) {
                            if (!TextUtils.isEmpty(msg)) {
                                if (AppContext != null) {
                                    AppContext.showMessage(msg)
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
