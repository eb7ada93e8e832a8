/*
 * Loads and saves task details for an EditTaskView, fetches the publishing fee for a task type,
 * and opens the rule menu popup. Saving first flattens a SaveTaskBeen into a SaveTaskHttpBeen
 * through buildSaveRequest, then posts it and turns the reply's code into view updates. The fee
 * request uses the nested PubSerFeeCallback, which reaches the view through the presenter it is
 * given. Apart from UserSession.clearSaveTasks being called after a successful save, the presenter
 * holds no state of its own.
 */
package app.presenter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.model.TaskDetailBeen
import com.telsano.kuaijianzhi.model.been.PubSerFeeBeen
import com.telsano.kuaijianzhi.model.been.SaveTaskBeen
import com.telsano.kuaijianzhi.model.been.SaveTaskHttpBeen
import com.telsano.kuaijianzhi.model.been.SaveTaskStepHttpBeen
import com.telsano.kuaijianzhi.model.json.SaveTaskJsonBeen
import com.telsano.kuaijianzhi.widget.pop.TaskDetailOperationPop
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import app.util.JsonParams
import app.util.UserSession
import app.view.EditTaskView

class TaskDetailPresenter : BasePresenter<EditTaskView>() {

    // 获取发布任务手续费
    fun loadPublishFee(context: Context?, typeId: String?) {
        // A null or empty typeId returns at once with no request and no view callback.
        if (TextUtils.isEmpty(typeId)) return
        val m = HashMap<String, String?>()
        // JSONObject turns the map into a body such as {"typeId":"5"}.
        m["typeId"] = typeId
        HttpClient.getInstance().post(
            context,
            "/task/getPubSerFee",
            JSONObject(m).toString(),
            PubSerFeeCallback(context, this)
        )
    }

    // 获取任务详情
    fun loadTaskDetail(taskId: String?) {
        val jsonStr = JsonParams.taskDetailJson(taskId)
        HttpClient.getInstance().post(mView!!.context, "/task/taskDetail", jsonStr,
            object : JsonCallback(mView!!.context) {
                override fun onResponse(bodyStr: String) {
                    // The whole body, not only its data part, is parsed, so its code and msg
                    // fields decide the outcome.
                    val been = JSON.parseObject(bodyStr, TaskDetailBeen::class.java)
                    if (been.code == 1) {
                        mView?.showTaskDetail(been)
                    } else {
                        mView!!.showDetailError(been.msg)
                    }
                }

                override fun onData(data: String) {
                }
            })
    }

    fun saveTask(saveTaskBeen: SaveTaskBeen, taskId: String?) {
        val saveTaskHttpBeen = buildSaveRequest(saveTaskBeen, taskId)

        HttpClient.getInstance().submitWithLoading(
            mView!!.context,
            "/task/saveTask",
            JSON.toJSONString(saveTaskHttpBeen),
            object : LoadingHttpCallback(mView!!.context) {
                override fun onResponse(data: String) {
                    // An empty body is ignored, so neither the view nor UserSession changes.
                    if (TextUtils.isEmpty(data)) return
                    val been = JSON.parseObject(data, SaveTaskJsonBeen::class.java)
                    if (been.code == 1) {
                        // On success the apply control is enabled and UserSession.clearSaveTasks
                        // is called.
                        mView!!.setApplyEnabled(true)
                        UserSession.clearSaveTasks()
                    } else {
                        // Code -4 also sets the favorite state before the message is shown; every
                        // other non-1 code shows only the message.
                        if (been.code == -4) {
                            mView!!.setFavoriteState(true)
                        }
                        mView!!.showDetailError(been.msg)
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // The error response is passed to the view after the base handling runs.
                    mView!!.onDetailResponse(response)
                }

                override fun onData(data: String) {
                }
            }
        )
    }


    fun buildSaveRequest(saveTaskBeen: SaveTaskBeen, taskId: String?): SaveTaskHttpBeen {

        val saveTaskHttpBeen = SaveTaskHttpBeen()
        // An empty or null taskId leaves id unset on the new object; masterTaskId follows the same
        // rule below.
        if (!TextUtils.isEmpty(taskId)) {
            saveTaskHttpBeen.id = taskId
        }
        saveTaskHttpBeen.typeId = saveTaskBeen.typeId
        saveTaskHttpBeen.osType = saveTaskBeen.osType
        saveTaskHttpBeen.projectName = saveTaskBeen.projectName
        saveTaskHttpBeen.title = saveTaskBeen.title
        saveTaskHttpBeen.remarks = saveTaskBeen.remarks

        saveTaskHttpBeen.examineTime = saveTaskBeen.examineTime
        saveTaskHttpBeen.siglePrice = saveTaskBeen.siglePrice
        saveTaskHttpBeen.taskingLimit = saveTaskBeen.taskingLimit
        saveTaskHttpBeen.openSameRec = saveTaskBeen.openSameRec
        saveTaskHttpBeen.taskingTime = saveTaskBeen.taskingTime

        saveTaskHttpBeen.totalCount = saveTaskBeen.totalCount
        saveTaskHttpBeen.upTimingDate = saveTaskBeen.upTimingDate
        saveTaskHttpBeen.examineDesc = saveTaskBeen.examineDesc

        if (!TextUtils.isEmpty(saveTaskBeen.masterTaskId)) {
            saveTaskHttpBeen.masterTaskId = saveTaskBeen.masterTaskId
        }
        val steps: MutableList<SaveTaskStepHttpBeen> = ArrayList()
        // steps must not be null here; the !! throws otherwise.
        val taskSteps = saveTaskBeen.steps!!
        for (i in 0 until taskSteps.size) {
            val st = taskSteps[i]
            // Null entries are skipped, so [a, null, b] becomes two request steps in their
            // original order.
            if (st == null) continue
            val s = SaveTaskStepHttpBeen()
            s.sort = st.sort
            s.explain = st.explain
            s.collectInfo = st.collectInfo
            s.imgUrl = st.imgUrl
            s.imgUrlKeyUrl = st.imgUrlKeyUrl
            s.url = st.url
            s.`val` = st.`val`
            s.type = st.type
            steps.add(s)
        }
        saveTaskHttpBeen.steps = steps
        return saveTaskHttpBeen
    }

    fun showOperationPop(view: TextView?) {
        // The popup is anchored to the given view, dims the background and stays open when the
        // user touches outside it.
        val pop = XPopup.Builder(mView!!.context)
            .atView(view)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .asCustom(TaskDetailOperationPop(mView!!.context, 3) { type: Int?, _: String? ->
                // Opens the rule page matching the chosen menu entry
                val intent = Intent(mView!!.context, WebRuleActivity::class.java)
                // PageType 3 and WebType "1" are set for every choice; only WebContentType varies.
                intent.putExtra("PageType", 3)
                intent.putExtra("WebType", "1")
                // Types 0, 1 and 2 pass the same number as WebContentType and start the page; null
                // or any other value starts nothing.
                if (type != null && type == 0) {
                    intent.putExtra("WebContentType", 0)
                    mView!!.context.startActivity(intent)
                } else if (type != null && type == 1) {
                    intent.putExtra("WebContentType", 1)
                    mView!!.context.startActivity(intent)
                } else if (type != null && type == 2) {
                    intent.putExtra("WebContentType", 2)
                    mView!!.context.startActivity(intent)
                }
            })
            .show() as TaskDetailOperationPop
    }

    /**
     * Holds the presenter so the fee result can reach its view.
     */
    class PubSerFeeCallback(context: Context?, private val presenter: TaskDetailPresenter) :
        JsonCallback(context) {
        override fun onSuccess(data: String) {

        }

        override fun onData(data: String) {
            val been = JSON.parseObject(data, PubSerFeeBeen::class.java)
            // The fee and tip from the parsed reply are passed to the view's onApplyResult.
            presenter.mView!!.onApplyResult(been.publishTaskServiceFee, been.tip)
        }

        override fun onError(response: Response<String>) {
            super.onError(response)
        }
    }

    override fun onStart() {
    }

    override fun onDestroy() {
    }


}
