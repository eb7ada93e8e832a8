/*
 * Handles project-name entry for a ProjectRuleView. searchProject fetches names that match the
 * typed text, checkProjectExist asks whether a name is already taken, and loadProjectRule fetches
 * the rule data. When a name does not exist, a confirm dialog opens, and confirming posts a
 * TaskProjectNameSearchBus event carrying that name on the default EventBus and sets the view's
 * loading state. Each reply is parsed with fastjson into its model and passed to the view, and a
 * failure with a code other than 1 shows the server message.
 */
package app.presenter

import android.graphics.Color
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.PopupDialogs
import app.util.ToastUtils2
import app.view.ProjectRuleView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.bus.TaskProjectNameSearchBus
import com.telsano.kuaijianzhi.model.json.CheckExistBeen
import com.telsano.kuaijianzhi.model.json.ProjectRuleBeen
import com.telsano.kuaijianzhi.model.json.TaskProjectNameSearchBeen
import com.telsano.kuaijianzhi.widget.pop.FollowDialog
import org.greenrobot.eventbus.EventBus

class ProjectNamePresenter: BasePresenter<ProjectRuleView>() {

    /**
     * 检测项目是否存在
     */
    fun checkProjectExist(name: String) {

        // Returns before any request when no view or context is attached, so the toast and dialog
        // below always get a context.
        if (view == null || view?.context == null) return

        // An empty name shows a throttled toast, and no request is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.showToastThrottled(view.context, "请先输入项目名")
            return
        }

        var requestHashMap = HashMap<String, String>()
        requestHashMap["name"] = name

        HttpClient.getInstance().post(
            view.context,
            "/project/checkExist",
            JSON.toJSONString(requestHashMap),
            object : JsonCallback(view.context) {

                override fun onSuccess(data: String?) {

                    var checkExistBeen = JSON.parseObject(data, CheckExistBeen::class.java)

                    // When isExist is false, the confirm dialog opens with ProjectCreateConfirm
                    // bound to this name; when it is true, only a message is shown.
                    if (!checkExistBeen.isExist) {

                        PopupDialogs.showFollowWithTitle(
                            view?.context,
                            "温馨提示",
                            "请确认新增该项目，新增项目需经过严格审核， 请耐心等待！",
                            "确定",
                            "取消",
                            ProjectCreateConfirm(name, this@ProjectNamePresenter),
                            ProjectCreateCancel()
                        )
                    } else {

                        view?.showMessage("项目名称已存在！")
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    if (code != 1) {
                        view?.showMessage(msg ?: "")
                    }
                }
            })
    }

    /**
     * Holds the name captured when the dialog was built, so a later edit of the input does not
     * change what is posted.
     */
    class ProjectCreateConfirm(
        private val name: String,
        private val presenter: ProjectNamePresenter): FollowDialog.FollowListener {

        override fun onSureClick() {
            // The event carries the name, an empty second field, 1, and the ARGB int that
            // Color.parseColor produces from the fixed hex string.
            EventBus.getDefault().post(TaskProjectNameSearchBus(name, "", 1, Color.parseColor("#434343")))
            presenter.view?.setLoading(true)
        }
    }

    /**
     * Cancel takes no action here.
     */
    class ProjectCreateCancel: FollowDialog.FollowCancelListener {

        override fun onCancelClick() {

        }
    }

    /**
     * 加载项目规则
     */
    fun loadProjectRule() {

        // No null check precedes this call, so view must be attached when loadProjectRule is
        // called.
        HttpClient.getInstance().post(
            view.context,
            "/config/getProjectRule",
            "",
            object : JsonCallback(view.context) {

                override fun onSuccess(data: String?) {
                    val projectRuleBeen = JSON.parseObject(data, ProjectRuleBeen::class.java)
                    view?.showProjectRule(projectRuleBeen)
                }

                override fun onFail(code: Int, msg: String?) {
                    if (code != 1) {
                        view?.showMessage(msg ?: "")
                    }
                }
            })
    }

    /**
     * 获取搜索到的项目名
     */
    fun searchProject(name: String) {

        // Empty input shows an empty list instead of sending a request, so clearing the field
        // empties the shown names.
        if (TextUtils.isEmpty(name)) {
            view?.showProjectNames(ArrayList<TaskProjectNameSearchBeen>())
            return
        }

        var requestHashMap = HashMap<String, String>()
        requestHashMap["name"] = name

        // view.context is read here without a null check, so the view must be attached for
        // non-empty input.
        HttpClient.getInstance().post(
            view.context,
            "/project/searchProject",
            JSON.toJSONString(requestHashMap),
            object : JsonCallback(view.context) {

                override fun onSuccess(data: String?) {
                    // parseArray expects a JSON array in the reply and turns each element into a
                    // TaskProjectNameSearchBeen.
                    val searchProjectNameBeans =
                        JSON.parseArray(data, TaskProjectNameSearchBeen::class.java)

                    view?.showProjectNames(searchProjectNameBeans)
                }

                override fun onFail(code: Int, msg: String?) {
                    if (code != 1) {
                        view?.showMessage(msg ?: "")
                    }
                }
            })

    }

    override fun onStart() {

    }

    override fun onDestroy() {

    }

}
