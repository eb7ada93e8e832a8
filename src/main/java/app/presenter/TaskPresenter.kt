/*
 * Drives a task detail screen through a TaskDetailView. Each action checks the view, builds a JSON
 * body with JsonParams, sends it through HttpClient, and then, in an anonymous or nested callback,
 * parses the reply with fastjson and pushes results or toasts back to the view. Replies are acted
 * on only when the server code or status matches, and most callbacks check the view again because
 * it can detach while a request is in flight. A second path turns a saved task draft into the same
 * TaskDetailBeen shape so the screen can preview it. Step-link downloads share one static progress
 * dialog between openStepUrl and DownloadCallback, so the dialog must exist before the download
 * starts.
 */
package app.presenter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import app.adapter.base.BasePresenter
import app.blacklist.BlackListChecker
import app.blacklist.CheckShieldPostHandler
import app.decor.LoadingHttpCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.personal.ReceiptActivity
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.model.TaskDetailBeen
import com.telsano.kuaijianzhi.model.TaskDetailDataBeen
import com.telsano.kuaijianzhi.model.TaskDetailStepBeen
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.been.ApplyTaskBeen
import com.telsano.kuaijianzhi.model.been.RandomTaskBeen
import com.telsano.kuaijianzhi.model.been.SaveTaskBeen
import com.telsano.kuaijianzhi.model.been.SaveTaskHttpBeen
import com.telsano.kuaijianzhi.model.been.SaveTaskStepBeen
import com.telsano.kuaijianzhi.model.been.SaveTaskStepHttpBeen
import com.telsano.kuaijianzhi.model.bus.PublishSaveTaskBus
import com.telsano.kuaijianzhi.model.http.ReceiptHttpBeen
import com.telsano.kuaijianzhi.model.http.ReceiptPostHttpBeen
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen
import com.telsano.kuaijianzhi.model.json.SaveTaskJsonBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.task_detail_ev.TaskDetailEvDataBeen
import com.telsano.kuaijianzhi.widget.pop.DoingTaskExplainPop
import com.telsano.kuaijianzhi.widget.pop.FollowDialog
import com.telsano.kuaijianzhi.widget.pop.IntegralBonusCourseTaskPop
import com.telsano.kuaijianzhi.widget.pop.TaskDetailOperationPop
import files.FileUtil
import app.http.HttpClient
import app.http.JsonCallback
import io.realm.RealmList
import app.listener2.PageListener
import login.UserRankLoader
import manager.EvaluateManager
import org.greenrobot.eventbus.EventBus
import pay.DefaultLoadingView
import app.util2.MmkvStore
import app.view.TaskDetailView
import app.util.DurationLabels
import app.util.FileUploader
import app.helper.ImageCompressor
import app.util.JsonParams
import app.util.PopupDialogs
import app.util.UserSession
import java.io.File

/**
 * Holds no data of its own except the download flag; everything else is read from UserSession,
 * MMKV or server replies and handed straight to the attached view.
 */
class TaskPresenter : BasePresenter<TaskDetailView>() {

    /**
     * Set to true when a step-link download begins; the cancel button in openStepUrl checks it
     * before cancelling through EvaluateManager.
     */
    private var downloading = false

    /**
     * Fetches one task record by task and record id and shows it, then always hands the view a
     * list of top tasks, which is empty when the server sends none.
     */
    fun loadTaskDetail(taskId: String, recId: String) {
        if (view == null) return
        if (view.getContext() == null) return
        val taskJson: String = JsonParams.taskRecJson(taskId, recId)
        HttpClient.getInstance().get(
            view.getContext(),
            "/task/taskDetail",
            taskJson,
            object : JsonCallback(view.getContext()) {
                // A reply is handled only when code is 1; any other code shows the server message,
                // and only if it is not empty.
                override fun onResponse(data: String) {
                    val taskDetailBeen: TaskDetailBeen =
                        JSON.parseObject(data, TaskDetailBeen::class.java)
                    if (taskDetailBeen.code == 1) {
                        if (view != null) {
                            view.showTaskDetail(taskDetailBeen)
                        }
                        // Null and empty lists both become a fresh empty list, so showTopTasks
                        // always receives a non-null list and can clear its old rows.
                        val homeIndexTopTaskListBeens: MutableList<HomeIndexTopTaskListBeen>? =
                            taskDetailBeen.getData().getIndexTopTasks()
                        if (homeIndexTopTaskListBeens != null) {
                            if (homeIndexTopTaskListBeens.size > 0) {
                                if (view != null) {
                                    view.showTopTasks(homeIndexTopTaskListBeens)
                                }
                            } else {
                                if (view != null) {
                                    view.showTopTasks(ArrayList<HomeIndexTopTaskListBeen>())
                                }
                            }
                        } else {
                            if (view != null) {
                                view.showTopTasks(ArrayList<HomeIndexTopTaskListBeen>())
                            }
                        }
                    } else {
                        if (view != null && !TextUtils.isEmpty(taskDetailBeen.msg)) {
                            view.showToast2(taskDetailBeen.msg)
                        }
                    }
                }

                override fun onData(data: String) {}
            })
    }

    /**
     * Adds the task to the user's collection; on success the view is re-enabled, and a status of 0
     * shows the server message instead.
     */
    fun addTaskCollect(taskID: String) {
        if (view == null) return
        if (view.getContext() == null) return
        val taskID1: String = JsonParams.taskIdOnlyJson(taskID)
        HttpClient.getInstance().postWithLoading(
            view.getContext(),
            "/task/addTaskCollect",
            taskID1,
            object : LoadingHttpCallback(view.getContext()) {
                // The loading variant of the request shows a loading state, and the view is only
                // re-enabled once the body has arrived successfully.
                override fun onSuccessBody(bodyStr: String) {
                    if (view != null) {
                        view.setEnabled(true)
                    }
                }

                override fun onStatus(status: Int, msg: String) {
                    if (status == 0) {
                        if (view != null) {
                            view.showToast2(msg)
                        }
                    }
                }

                override fun onData(data: String) {}
            })
    }

    /**
     * Removes the task from the collection through the delete endpoint; on success it calls
     * setApplyEnabled rather than setEnabled.
     */
    fun removeTaskCollect(taskID: String) {
        if (view == null) return
        if (view.getContext() == null) return
        val taskID1: String = JsonParams.taskIdOnlyJson(taskID)
        HttpClient.getInstance().postWithLoading(
            view.getContext(),
            "/task/delTaskCollect",
            taskID1,
            object : LoadingHttpCallback(view.getContext()) {
                override fun onSuccessBody(bodyStr: String) {
                    if (view != null) {
                        view.setApplyEnabled(true)
                    }
                }

                override fun onStatus(status: Int, msg: String) {
                    if (status == 0) {
                        if (view != null) {
                            view.showToast2(msg)
                        }
                    }
                }

                override fun onData(data: String) {}
            })
    }

    /**
     * Asks the server to delete an uploaded file by its key; an empty key sends nothing, and
     * DeleteFileCallback ignores the reply body.
     */
    fun deleteFile(key: String) {
        if (view == null) return
        if (view.getContext() == null) return
        if (TextUtils.isEmpty(key)) return
        val keyJson: String = JsonParams.keyJson(key)
        HttpClient.getInstance()
            .post(view.getContext(), "/file/delFile", keyJson, DeleteFileCallback(view.getContext()))
    }

    /**
     * Posts the record id to the forgive endpoint; success marks the view as favorite, while
     * status 0 shows the message.
     */
    fun forgiveTask(recId: String) {
        if (view == null) return
        if (view.getContext() == null) return
        val json: String = JsonParams.recIdJson(recId)
        HttpClient.getInstance().post(view.getContext(), "/task/forgiveTask", json, object :
            JsonCallback(view.getContext()) {
            override fun onSuccessBody(bodyStr: String) {
                if (view != null) {
                    view.setFavorite(true)
                }
            }

            override fun onStatus(status: Int, msg: String) {
                if (status == 0) {
                    if (view != null) {
                        view.showToast2(msg)
                    }
                }
            }

            override fun onData(data: String) {}
        })
    }

    /**
     * Applies for the task by creating a task record; the countdown, errors and special statuses
     * are all handled by ApplyTaskCallback with the given context.
     */
    fun addTaskRecord(mContext: Context, taskId: String) {
        if (view == null) return
        if (view.getContext() == null) return
        val taskJson: String = JsonParams.taskJson(taskId)
        HttpClient.getInstance().postWithLoading(
            view.getContext(),
            "/task/taskRecAdd",
            taskJson,
            ApplyTaskCallback(mContext, this)
        )
    }

    /**
     * Publishes the saved draft. Each draft field is copied into a SaveTaskHttpBeen, the bean is
     * posted as JSON, and on success the draft store is cleared. Returns at once when no draft
     * exists. Must be called while a view is attached, since view.getContext() is read directly.
     */
    fun publishTask() {
        val saveTaskBeen: SaveTaskBeen = UserSession.getSaveTask() ?: return
        val taskBeen = SaveTaskHttpBeen()
        taskBeen.setTypeId(saveTaskBeen.typeId)
        taskBeen.setOsType(saveTaskBeen.osType)
        taskBeen.setProjectName(saveTaskBeen.projectName)
        taskBeen.setTitle(saveTaskBeen.title)
        taskBeen.setRemarks(saveTaskBeen.remarks)
        taskBeen.setExamineTime(saveTaskBeen.examineTime)
        taskBeen.setSiglePrice(saveTaskBeen.siglePrice)
        taskBeen.setTaskingLimit(saveTaskBeen.taskingLimit)
        taskBeen.setTaskingTime(saveTaskBeen.taskingTime)
        taskBeen.setTotalCount(saveTaskBeen.totalCount)
        taskBeen.setUpTimingDate(saveTaskBeen.upTimingDate)
        val stepHttpBeens: MutableList<SaveTaskStepHttpBeen> =
            ArrayList<SaveTaskStepHttpBeen>()
        // The draft must have a steps list: the non-null assertion throws if it is null. Null
        // entries inside the list are skipped, so a draft whose list holds 3 entries with one null
        // sends 2 steps.
        val stepBeens: RealmList<SaveTaskStepBeen> = saveTaskBeen.steps!!
        for (i in 0 until stepBeens.size) {
            val step: SaveTaskStepBeen? = stepBeens.get(i)
            if (step != null) {
                val stepHttpBeen = SaveTaskStepHttpBeen()
                stepHttpBeen.setSort(step.sort)
                stepHttpBeen.setExplain(step.explain)
                stepHttpBeen.setCollectInfo(step.collectInfo)
                stepHttpBeen.setImgUrl(step.imgUrl)
                stepHttpBeen.setImgUrlKeyUrl(step.imgUrlKeyUrl)
                stepHttpBeen.setUrl(step.url)
                stepHttpBeen.setVal(step.`val`)
                stepHttpBeen.setType(step.type)
                stepHttpBeens.add(stepHttpBeen)
            }
        }
        taskBeen.setSteps(stepHttpBeens)
        // Logs the full request body at error level under the SaveTask tag.
        Log.e("SaveTask", "taskBeen " + JSON.toJSONString(taskBeen))
        HttpClient.getInstance().postWithLoading(
            view.getContext(), "/task/saveTask", JSON.toJSONString(taskBeen),
            object : LoadingHttpCallback(view.getContext()) {
                // An empty reply is ignored. Code 1 broadcasts PublishSaveTaskBus(1) so other
                // screens can react, refreshes this view and clears the saved drafts; any other
                // code shows the message.
                override fun onResponse(data: String) {
                    if (!TextUtils.isEmpty(data)) {
                        val saveTaskJsonBeen: SaveTaskJsonBeen =
                            JSON.parseObject(data, SaveTaskJsonBeen::class.java)
                        if (saveTaskJsonBeen.getCode() == 1) {
                            EventBus.getDefault().post(PublishSaveTaskBus(1))
                            view.setRefreshing(true)
                            UserSession.clearSaveTasks()
                        } else {
                            if (view != null) {
                                view.showToast2(saveTaskJsonBeen.getMsg())
                            }
                        }
                    }
                }

                // Transport errors keep the base handling first, so the loading state it manages
                // is handled before the response message is toasted.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    if (view != null) {
                        view.showToast2(response.message())
                    }
                }

                override fun onData(data: String) {}
            })
    }

    /**
     * Starts a UserRankLoader for the given user id; each page position the loader reports is
     * forwarded to the view as a count.
     */
    fun loadUserInfo(mContext: Context, userID: String) {
        val loader = UserRankLoader(mContext, object : PageListener {
            override fun onPageSelected(position: Int) {
                if (view != null) {
                    view.showCount(position)
                }
            }
        })
        loader.login(userID)
    }

    /**
     * Submits the filled-in step answers as a doingArr array, wrapped in one ReceiptPostHttpBeen;
     * SaveReceiptCallback opens the receipt screen on success.
     */
    fun postReceipt(mContext: Context, receiptHttpBeenList: List<ReceiptHttpBeen>) {
        Log.e("postReceipt", "receiptHttpBeenList    " + JSON.toJSONString(receiptHttpBeenList))
        val receiptPostHttpBeen = ReceiptPostHttpBeen()
        receiptPostHttpBeen.setDoingArr(receiptHttpBeenList)
        HttpClient.getInstance().postWithLoading(
            view.getContext(), "/task/doingTask",
            JSON.toJSONString(receiptPostHttpBeen), SaveReceiptCallback(mContext, this)
        )
    }

    /**
     * Builds a task detail locally from an HTTP-shaped task bean instead of fetching it, so the
     * view renders it like a server reply. Counters that only exist on published tasks are set to
     * "0" or "--". A null bean still produces a detail that carries only the user's name and
     * avatar.
     */
    fun showTaskDetailFromHttp(taskBeen: SaveTaskHttpBeen?) {
        val dtOut = TaskDetailBeen()
        val dtData: TaskDetailDataBeen = TaskDetailDataBeen()
        if (taskBeen != null) {
            dtData.setTaskTitle(taskBeen.getTitle())
            dtData.setProjectName(taskBeen.getProjectName())
            dtData.setRecCount("0")
            dtData.setRecStatus("0")
            dtData.setRemarks(taskBeen.getRemarks())
            // setFansCount is called three times in this block; the last call wins, so the shown
            // value is "--".
            dtData.setFansCount("0")
            dtData.setHasFollowHim(false)
            // Raw durations are turned into display labels here: the tasking time through the
            // minute formatter and the examine time through the short formatter.
            dtData.setTaskingTime(
                DurationLabels.toMinuteDurationLabel(
                    taskBeen.getTaskingTime()
                )
            )
            dtData.setTaskingLimit(taskBeen.getTaskingLimit())
            dtData.setExamineTime(
                DurationLabels.toShortDurationLabel(
                    taskBeen.getExamineTime()
                )
            )
            dtData.setOsType(taskBeen.getOsType())
            dtData.setFansCount("0")
            dtData.setRemainCount(taskBeen.getTotalCount())
            dtData.setPublishCount("--")
            dtData.setFansCount("--")
            dtData.setGoodEvPercen("--")
            dtData.setSinglePrice(taskBeen.getSiglePrice())
            val steps: List<SaveTaskStepHttpBeen?> =
                taskBeen.getSteps()
            val stepsData: MutableList<TaskDetailStepBeen> =
                ArrayList<TaskDetailStepBeen>()
            // run is inline, so the return on a null step leaves showTaskDetailFromHttp itself.
            // Steps already mapped are then dropped and showTaskDetail is never called.
            run({
                var i = 0
                val viewId = steps.size
                while (i < viewId) {
                    val item: SaveTaskStepHttpBeen? = steps.get(i)
                    val vo: TaskDetailStepBeen = TaskDetailStepBeen()
                    if (item == null) return
                    vo.setVal(item.getVal())
                    vo.setOnClickStep(true)
                    vo.setCollectInfo(item.getCollectInfo())
                    vo.setExplain(item.getExplain())
                    // For type 7 steps, the collect info replaces the explanation as the text
                    // shown to the user.
                    if (item.getType() == 7) {
                        vo.setExplain(item.getCollectInfo())
                    }
                    vo.setSort(item.getSort())
                    vo.setType("" + item.getType())
                    // The URL fields cross over: the key URL becomes both the display image and
                    // the final image, while the plain image URL is stored as the image key.
                    vo.setImgUrl(item.getImgUrlKeyUrl())
                    vo.setImgUrlFinal(item.getImgUrlKeyUrl())
                    vo.setUrl(item.getUrl())
                    vo.setImgUrlKey(item.getImgUrl())
                    // Every mapped step is flagged clickable and in preview mode, so the view can
                    // treat it as a draft and not as a live record.
                    vo.setPreview(true)
                    stepsData.add(vo)
                    i++
                }
            })
            dtData.setSteps(stepsData)
        }
        // The publisher name and avatar come from the locally signed-in user, because a draft has
        // no server-side publisher yet.
        val userInfo: UserInfoModel? = UserSession.getUserInfo2()
        if (userInfo != null) {
            dtData.setNickName(userInfo.nickName)
            dtData.setHeadImg(userInfo.headImg)
        }
        dtOut.setData(dtData)
        if (view != null) {
            view.showTaskDetail(dtOut)
        }
    }

    /**
     * Loads one page of evaluations for a task; page is passed through unchanged and the third
     * parameter is always empty.
     */
    fun loadTaskEvaluations(taskId: String, page: Int) {
        if (view == null) return
        if (view.getContext() == null) return
        val json: String = JsonParams.taskRecordPageJson(taskId, page, "")
        HttpClient.getInstance()
            .get(view.getContext(), "/evaluate/getTaskEvas", json, object :
                JsonCallback(view.getContext()) {
                override fun onResponse(data: String) {
                    val evPage: TaskDetailEvDataBeen =
                        JSON.parseObject(data, TaskDetailEvDataBeen::class.java)
                    // On code 1 the data is asserted non-null before it is shown, so a success
                    // reply without data throws here.
                    if (evPage.code == 1) {
                        if (view != null) {
                            view.showEvPage(evPage.data!!)
                        }
                    } else {
                        if (view != null && !TextUtils.isEmpty(evPage.msg)) {
                            view.showToast2(evPage.msg)
                        }
                    }
                }

                override fun onData(data: String) {}
            })
    }

    /**
     * Anchors an operation popup to the clicked view. Positions 0, 1 and 2 each open
     * WebRuleActivity with the chosen title, and the position is passed as WebContentType. Any
     * other position does nothing.
     */
    fun showMoreMenu(v: View) {
        val taskDetailOperationPop =
            XPopup.Builder(view.getContext()).atView(v)
                .isCenterHorizontal(true)
                .isRequestFocus(false)
                .asCustom(
                    TaskDetailOperationPop(
                        view.getContext(),
                        1
                    ) { position, typeName ->
                        val intent =
                            Intent(view.getContext(), WebRuleActivity::class.java)
                        // PageType and WebType are fixed for every menu entry; only WebContentType
                        // and the title change.
                        intent.putExtra("PageType", 1)
                        intent.putExtra("WebType", "1")
                        intent.putExtra("WebTitle", typeName)
                        when (position) {
                            0 -> {
                                intent.putExtra("WebContentType", 0)
                                view.getContext().startActivity(intent)
                            }

                            1 -> {
                                intent.putExtra("WebContentType", 1)
                                view.getContext().startActivity(intent)
                            }

                            2 -> {
                                intent.putExtra("WebContentType", 2)
                                view.getContext().startActivity(intent)
                            }
                        }
                    }
                )
                .show() as TaskDetailOperationPop
        taskDetailOperationPop.show()
    }

    /**
     * Fetches the share configuration for this task and hands the parsed bean to the view.
     */
    fun loadShareConfig(taskId: String) {
        if (view == null) return
        if (view.getContext() == null) return
        val json: String = JsonParams.fxTaskJson(3, taskId)
        HttpClient.getInstance().getWithLoading(
            view.getContext(),
            "/config/getShare",
            json,
            object : LoadingHttpCallback(view.getContext()) {
                // onData receives the data part of the reply, which is parsed straight into
                // ShareConfigDataBeen with no code check here.
                override fun onData(data: String) {
                    val shareConfigDataBeen =
                        JSON.parseObject(data, ShareConfigDataBeen::class.java)
                    if (view != null) {
                        view.showShareConfig(shareConfigDataBeen)
                    }
                }

                // Any status other than 1 shows the message.
                override fun onStatus(status: Int, msg: String) {
                    if (status != 1) {
                        if (view != null) {
                            view.showToast2(msg)
                        }
                    }
                }
            })
    }

    /**
     * Drives a DefaultLoadingView by hand. A true loading flag hides the view's loading state; a
     * false flag shows a one-button tip dialog, unless UserSession.isJGMsgResult returns true. The
     * outcome depends on which flag DefaultLoadingView passes when showLoading is called.
     */
    fun showManagerTip() {
        val callback: DefaultLoadingView = object : DefaultLoadingView() {
            override fun setLoading(isLoading: Boolean) {
                if (isLoading) {
                    if (view != null) {
                        view.hideLoading()
                    }
                } else {
                    // When this session flag is true, the dialog is suppressed.
                    val sessionDisabled: Boolean = UserSession.isJGMsgResult()
                    if (!sessionDisabled) {
                        PopupDialogs.showKnowTipDialog(
                            view.getContext(),
                            "咨询异常，请点击登录页的联系客服处理，由此带来的不便敬请谅解"
                        ) {
                        }
                    }
                }
            }
        }
        callback.showLoading()
    }

    /**
     * Previews the saved draft from UserSession; previewTask returns quietly when no draft is
     * stored.
     */
    fun loadPreview() {
        previewTask(UserSession.getSaveTask())
    }

    /**
     * Turns a stored draft into a TaskDetailBeen for display, using the same mapping as
     * showTaskDetailFromHttp but reading Realm draft fields. The steps list is asserted non-null,
     * and a null step inside it leaves the method before anything is shown.
     */
    fun previewTask(taskBeen: SaveTaskBeen?) {
        if (taskBeen == null) return
        val dtOut = TaskDetailBeen()
        val dtData: TaskDetailDataBeen = TaskDetailDataBeen()
        dtData.setTaskTitle(taskBeen.title)
        dtData.setProjectName(taskBeen.projectName)
        dtData.setRecCount("0")
        dtData.setRecStatus("0")
        dtData.setRemarks(taskBeen.remarks)
        dtData.setFansCount("0")
        dtData.setHasFollowHim(false)
        dtData.setTaskingTime(
            DurationLabels.toMinuteDurationLabel(
                taskBeen.taskingTime
            )
        )
        dtData.setTaskingLimit(taskBeen.taskingLimit)
        dtData.setExamineTime(
            DurationLabels.toShortDurationLabel(
                taskBeen.examineTime
            )
        )
        dtData.setOsType(taskBeen.osType)
        dtData.setFansCount("0")
        dtData.setRemainCount(taskBeen.totalCount)
        dtData.setPublishCount("--")
        dtData.setFansCount("--")
        dtData.setGoodEvPercen("--")
        dtData.setSinglePrice(taskBeen.siglePrice)
        val steps: RealmList<SaveTaskStepBeen> = taskBeen.steps!!
        val stepsData: MutableList<TaskDetailStepBeen> =
            ArrayList<TaskDetailStepBeen>()
        // Because run is inline, the return on a null item ends previewTask, not just this block.
        run({
            var i = 0
            val viewId = steps.size
            while (i < viewId) {
                val item: SaveTaskStepBeen? = steps.get(i)
                val vo: TaskDetailStepBeen = TaskDetailStepBeen()
                if (item == null) return
                vo.setVal(item.`val`)
                vo.setOnClickStep(true)
                vo.setCollectInfo(item.collectInfo)
                vo.setExplain(item.explain)
                // Type 7 steps use collectInfo as their explanation, matching the HTTP-based
                // preview.
                if (item.type == 7) {
                    vo.setExplain(item.collectInfo)
                }
                vo.setSort(item.sort)
                vo.setType("" + item.type)
                // As in the HTTP preview, imgUrlKeyUrl feeds both display image fields and imgUrl
                // becomes the image key.
                vo.setImgUrl(item.imgUrlKeyUrl)
                vo.setImgUrlFinal(item.imgUrlKeyUrl)
                vo.setUrl(item.url)
                vo.setImgUrlKey(item.imgUrl)
                vo.setPreview(true)
                stepsData.add(vo)
                i++
            }
        })
        dtData.setSteps(stepsData)
        val userInfo: UserInfoModel? = UserSession.getUserInfo2()
        if (userInfo != null) {
            dtData.setNickName(userInfo.nickName)
            dtData.setHeadImg(userInfo.headImg)
        }
        dtOut.setData(dtData)
        if (view != null) {
            view.showTaskDetail(dtOut)
        }
    }

    /**
     * Asks the server for a random task within the given high type and type ids.
     * RandomTaskCallback then loads that task's detail, reusing the caller's recId.
     */
    fun requestRandomTask(mContext: Context, highType: String, typeIds: String, recId: String) {
        if (view == null) return
        if (view.getContext() == null) return
        val json: String = JsonParams.highTypeJson(highType, typeIds)
        HttpClient.getInstance().getWithLoading(
            view.getContext(), "/task/randomTask", json,
            RandomTaskCallback(mContext, this, recId)
        )
    }

    /**
     * Compresses the chosen image first; the compressor hands the compressed file, with its
     * context, to uploadImage.
     */
    fun uploadFile(context: Context, filUrl: File, mActivity: Activity) {
        if (view == null) return
        if (view.getContext() == null) return
        ImageCompressor.compressFile(
            context,
            filUrl
        ) { context1, file ->
            uploadImage(context1, file, mActivity)
        }
    }

    /**
     * Uploads a file with the upload type "1". Success passes the file URL and its key to the
     * view's dialog, the second callback is empty, and failure shows a follow popup asking the
     * user to upload again.
     */
    fun uploadImage(mContext: Context, file: File, mActivity: Activity) {
        if (view == null) return
        if (view.getContext() == null) return
        FileUploader.uploadFile(
            mActivity,
            file,
            "1",
            { fileUrl, keyurl ->
                if (view != null) {
                    view.showDialog(fileUrl, keyurl)
                }
            },
            {},
            {
                PopupDialogs.showFollowSimple(mContext, "图片上传失败，请重新上传") {
                }
            })
    }

    /**
     * Checks the publisher against the blacklist before the view is marked reported; nothing
     * happens when taskRecType is "0".
     */
    fun contactPublisher(context: Context, checkUserId: String, taskRecType: String) {
        if ("0" == taskRecType) return
        BlackListChecker(
            context,
            object : CheckShieldPostHandler {
                // Only a passing check updates the view, and setReported always receives true
                // here.
                override fun onCheckFinished(isOk: Boolean) {
                    if (isOk) {
                        if (view != null) {
                            view.setReported(isOk)
                        }
                    }
                }

                // A blacklisted user gets the checker's message, or an empty toast when the
                // message is null.
                override fun onBlackListed(msg: String?) {
                    if (view != null) {
                        view.showToast2(msg ?: "")
                    }
                }
            }).checkBlackListSafely(context, checkUserId)
    }

    /**
     * Runs callback after a one-time submit tip. The MMKV flag defaults to true, so on first use
     * the tip is shown and callback runs only from its confirm action, after the flag is stored as
     * false. Later calls skip straight to callback.
     */
    fun checkBeforeSubmit(callback: () -> Unit) {
        //是否还需展示任务提交提示
        val mmkv = MmkvStore.mmkv
        val isTaskSubmitTipShow: Boolean = mmkv.getBoolean("IsTaskSubmitTipShow", true)

        if (isTaskSubmitTipShow) {
            PopupDialogs.showTaskSubmitTip(view.getContext(), "") {
                MmkvStore.mmkv.putBoolean("IsTaskSubmitTipShow", false)
                callback.invoke()
            }
        } else {
            callback.invoke()
        }
    }

    /**
     * Skips entirely for taskRecType "0" or when no view or context is present; otherwise it only
     * asks the view to refresh, and recId and taskId are not used.
     */
    fun submitTask(recId: String, taskId: String, taskRecType: String) {
        if (view == null) return
        if (view.getContext() == null) return
        if ("0" == taskRecType) return
        if (view != null) {
            view.onRefresh()
        }
    }

    /**
     * Shows the how-to-do-the-task popup for the given play URL, unless UserSession records that
     * it was already shown. Back press closes it, but touching outside does not.
     */
    fun showExplainPop(playUrl: String) {
        if (view == null) return
        if (view.getContext() == null) return
        if (UserSession.isDoTaskExplainShown()) {
            return
        }
        val taskDetailOperationPop =
            XPopup.Builder(view.getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(
                    DoingTaskExplainPop(view.getContext(), playUrl)
                )
                .show() as DoingTaskExplainPop
        taskDetailOperationPop.show()
    }

    /**
     * Prepares a download from a step URL. Any old APK and its temp file in the money folder on
     * external storage are deleted, the shared progress dialog is created with a custom layout,
     * and then downloadApk starts. An empty URL does nothing.
     */
    fun openStepUrl(mContext: Context, url: String) {
        if (TextUtils.isEmpty(url)) return
        downloading = true
        val path: String =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/money" + File.separator
        var file: File? = File(path + "money_star_task.apk")
        file!!.delete()
        // Deletes the temp path as well as the final file, so an interrupted earlier download
        // cannot be resumed into the new one.
        file = File(FileUtil.tempPathOf(path + "money_star_task.apk"))
        file.delete()
        // The dialog is stored in the companion field because DownloadCallback is a static nested
        // class and reaches it only there.
        progressDialog = ProgressDialog.show(mContext, "下载APP", "下载中，请稍等...", true)
        // This local view shadows the presenter's view property for the rest of the method; it is
        // the inflated download layout.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.layout_download_app, null)
        val tvCancel: TextView = view.findViewById<TextView>(R.id.tvCancel)
        val textTitle: TextView = view.findViewById<TextView>(R.id.textTitle)
        // Replacing the content view swaps the default progress layout for one with a title that
        // shows progress and a cancel button.
        progressDialog!!.setContentView(view)
        //取消提示框
        tvCancel.setOnClickListener(View.OnClickListener { v ->
            if (progressDialog != null) {
                progressDialog!!.dismiss()
                if (downloading) {
                    EvaluateManager.getInstance().cancel()
                }
            }
        })
        downloadApk(textTitle, url, path, "money_star_task.apk")
    }

    /**
     * Starts an OkGo GET that streams the response into path plus fileName, with progress shown in
     * textView.
     */
    fun downloadApk(textView: TextView?, apkUrl: String?, path: String?, fileName: String?) {
        OkGo.get<File>(apkUrl).execute(DownloadCallback(path, fileName, textView, this))
    }

    /**
     * Attach and detach need no work here, because every callback checks the view before touching
     * it.
     */
    override fun onViewAttached() {}
    override fun onViewDetached() {}

    /**
     * Handles the random task reply. A missing reply or a code other than 1 shows the message if
     * there is one; otherwise it reads data.taskId and loads that task with the stored recId.
     */
    internal class RandomTaskCallback(
        context: Context,
        private val presenter: TaskPresenter,
        private val recId: String
    ) :
        LoadingHttpCallback(context) {
        override fun onResponse(data: String) {
            val randomTaskBeen: RandomTaskBeen? = JSON.parseObject(data, RandomTaskBeen::class.java)
            if (randomTaskBeen == null || randomTaskBeen.code != 1) {
                if (presenter.view != null) {
                    if (randomTaskBeen != null && !TextUtils.isEmpty(randomTaskBeen.msg)) {
                        presenter.view.showToast2(randomTaskBeen.msg)
                    }
                }
            } else {
                // The body is parsed a second time as a generic JSONObject so that only
                // data.taskId is needed. For a body with data holding taskId "42",
                // loadTaskDetail("42", recId) is called; without that key nothing happens.
                val retObj: JSONObject? = JSON.parseObject(data).getJSONObject("data")
                if (retObj != null && retObj.containsKey("taskId")) {
                    val taskId: String = retObj.getString("taskId")
                    presenter.loadTaskDetail(taskId, recId)
                }
            }
        }

        override fun onData(data: String) {}
    }

    /**
     * Writes the downloaded file into destDir under fileName and keeps the shared progress dialog
     * in step with the request lifecycle.
     */
    private class DownloadCallback constructor(
        private val destDir: String?, private val fileName: String?,
        private val textView: TextView?,
        private val presenter: TaskPresenter
    ) :
        FileCallback(destDir, fileName) {
        /**
         * The fraction runs from 0 to 1, so 0.375 gives 37 after truncation and the title reads
         * 37%. textView must be non-null or this throws.
         */
        override fun downloadProgress(progress: Progress) {
            super.downloadProgress(progress)
            val cout: Int = (progress.fraction * 100).toInt()
            textView!!.text = "下载中,当前进度" + cout + "%"
        }

        /**
         * Hands the view the saved file path, built as the directory, a slash and the file name.
         */
        override fun onSuccess(response: Response<File>) {
            val apkFilePath: String = destDir.toString() + "/" + fileName
            if (presenter.view != null) {
                presenter.view.showLink(apkFilePath)
            }
        }
        /**
         * onError and onFinish both dismiss the shared dialog, so it closes however the download
         * ends; both assert that openStepUrl already created it.
         */
        override fun onError(response: Response<File>) {
            super.onError(response)
            progressDialog!!.dismiss()
        }

        override fun onFinish() {
            super.onFinish()
            progressDialog!!.dismiss()
        }

        /**
         * The dialog is shown when the request starts.
         */
        override fun onStart(request: Request<File?, out Request<*, *>?>?) {
            super.onStart(request)
            progressDialog!!.show()
        }
    }

    /**
     * Sends the file delete request and ignores the returned data.
     */
    internal class DeleteFileCallback(context: Context?) : JsonCallback(context) {
        override fun onData(data: String) {}
    }

    /**
     * After the step answers are submitted successfully, opens ReceiptActivity on tab position 1
     * and marks the view subscribed. Nothing happens if the view has gone.
     */
    internal class SaveReceiptCallback(context: Context, presenter: TaskPresenter) :
        LoadingHttpCallback(context) {
        private val context: Context
        private val presenter: TaskPresenter
        override fun onSuccessBody(bodyStr: String) {
            if (presenter.view != null) {
                val intent: Intent = Intent(context, ReceiptActivity::class.java)
                intent.putExtra("ReceiptPos", 1)
                context.startActivity(intent)
                presenter.view.setSubscribed(true)
            }
        }

        /**
         * Only status 0 with a non-empty message is shown; other statuses are ignored here.
         */
        override fun onStatus(status: Int, msg: String) {
            if (status == 0) {
                if (presenter.view != null && !TextUtils.isEmpty(msg)) {
                    presenter.view.showToast2(msg)
                }
            }
        }

        override fun onData(data: String) {}

        /**
         * Fields are assigned in init rather than in the constructor header, so they are set
         * before any callback runs.
         */
        init {
            this.context = context
            this.presenter = presenter
        }
    }

    /**
     * Handles the apply reply. Success starts the countdown with the new record id and expiry, a
     * transport error stops it, and statuses 0, -5 and -6 each lead to a different prompt.
     */
    private class ApplyTaskCallback constructor(context: Context, presenter: TaskPresenter) :
        LoadingHttpCallback(context) {
        private val presenter: TaskPresenter
        override fun onData(data: String) {
            // The parsed bean is asserted non-null, so a reply with no data throws once the view
            // is present.
            val applyTaskBeen: ApplyTaskBeen? = JSON.parseObject(data, ApplyTaskBeen::class.java)
            if (presenter.view != null) {
                presenter.view.showCountdown(
                    true,
                    applyTaskBeen!!.getRecId(),
                    applyTaskBeen.getRecExpireDate()
                )
            }
        }

        /**
         * Resets the countdown with an empty record id and expiry 0, then shows the error message
         * if there is one.
         */
        override fun onError(response: Response<String>) {
            super.onError(response)
            Log.i("getTaskDetail", "onError: ")
            if (presenter.view != null) {
                presenter.view.showCountdown(false, "", 0L)
            }
            if (presenter.view != null && !TextUtils.isEmpty(response.message())) {
                presenter.view.showToast2(response.message())
            }
        }

        override fun onResponse(data: String) {}
        override fun onStatus(status: Int, msg: String) {
            if (status == 0) {
                if (presenter.view != null && !TextUtils.isEmpty(msg)) {
                    presenter.view.showToast2(msg)
                }
            }
            // Status -5 opens the bonus course popup in mode 2 with the server message; the view
            // is assumed present, since presenter.view is used directly.
            if (status == -5) {
                if (presenter.view.getContext() != null) {
                    val integralBonusCourseTaskPop: IntegralBonusCourseTaskPop =
                        XPopup.Builder(
                            presenter.view.getContext()!!
                        )
                            .asCustom(
                                IntegralBonusCourseTaskPop(
                                    presenter.view.getContext()!!,
                                    2,
                                    msg
                                )
                            ) as IntegralBonusCourseTaskPop
                    integralBonusCourseTaskPop.show()
                }
            }
            // Status -6 opens a titled confirm dialog with the server message; both of its button
            // listeners have empty bodies.
            if (status == -6) {
                if (presenter.view.getContext() != null) {
                    PopupDialogs.showFollowWithTitle(
                        presenter.view?.getContext(), "温馨提示",
                        msg, "确定", "取消", FollowCancelListener(),
                        FollowConfirmListener()
                    )
                }
            }
        }

        init {
            this.presenter = presenter
        }

        /**
         * Implements FollowListener with an empty onSureClick and is passed as the first of the
         * two listeners.
         */
        internal class FollowCancelListener : FollowDialog.FollowListener {
            override fun onSureClick() {}
        }

        /**
         * Implements FollowCancelListener with an empty onCancelClick and is passed as the second
         * listener.
         */
        internal class FollowConfirmListener : FollowDialog.FollowCancelListener {
            override fun onCancelClick() {}
        }
    }

    /**
     * Holds the one download dialog shared by every presenter and every DownloadCallback; a new
     * download replaces it, and the callbacks dismiss whichever dialog is current.
     */
    companion object {
        private var progressDialog: ProgressDialog? = null
    }
}
