/*
 * Sends two requests for a child-task screen and routes each reply to the attached ChildTaskView.
 * checkChildTask posts a master task id and a task id to /task/checkChildTask, and
 * CheckChildTaskCallback either runs the caller's lambda or shows the server message.
 * loadUserIndex posts a paged user-index request, and UserIndexCallback parses the reply into a
 * PersonalPageBeen, then either shows the page or clears user info. loadUserIndex checks for an
 * attached view itself, while checkChildTask reads view.context directly, so a view must be
 * attached before calling it.
 */
package app.presenter

import android.content.Context
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.util.JsonParams
import app.view.ChildTaskView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.been.PersonalPageBeen

class ChildTaskPresenter: BasePresenter<ChildTaskView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * 检查子任务
     */
    fun checkChildTask(id: String, modifyTaskId: String, callbackResult: () -> Unit) {

        // The server keys are masterTaskId for id and taskId for modifyTaskId, and fastjson
        // serializes the map into one JSON object holding both keys.
        val modifyTaskRequest = HashMap<String, String>()
        modifyTaskRequest["masterTaskId"] = id
        modifyTaskRequest["taskId"] = modifyTaskId

        HttpClient.getInstance().post(
            view.context,
            "/task/checkChildTask",
            JSON.toJSONString(modifyTaskRequest),
            CheckChildTaskCallback(callbackResult, this, view.context)
        )
    }

    /**
     * This is an inner class, so it already refers to the outer presenter, but it reaches the view
     * through the explicitly passed presenter.
     */
    inner class CheckChildTaskCallback(

        private val callbackResult: () -> Unit,
        private val presenter: ChildTaskPresenter,
        context: Context?
    ): LoadingHttpCallback(context) {

        /**
         * Nothing happens on success, so the caller's lambda is reached only through onFail with
         * code 1.
         */
        override fun onSuccess(data: String?) {

        }

        override fun onFail(code: Int, msg: String?) {

            // Code 1 counts as the outcome that lets the caller continue: callbackResult runs and
            // no message is shown. Any other code shows msg, or an empty string when msg is null.
            if (code == 1) {
                callbackResult.invoke()
            }

            if (code != 1) {
                presenter.view.showMessage(msg ?: "")
            }
        }

    }

    fun loadUserIndex(mContext: Context, userId: String, page: Int, cityId: Int) {

        // Returns without sending a request when no view or context is attached.
        if (view == null || view?.context == null) return

        // cityId is passed as its decimal string, so 12 becomes "12".
        val userIndexParams = JsonParams.refreshJson(userId, page, "$cityId")

        // The request uses the view's context, and mContext goes only to the callback.
        HttpClient.getInstance().requestWithLoading(
            view.context,
            "/user/userIndex",
            userIndexParams,
            UserIndexCallback(mContext, this)
        )
    }

    class UserIndexCallback(

        context: Context,
        private val presenter: ChildTaskPresenter
    ): LoadingHttpCallback(context) {

        override fun onSuccess(data: String?) {

        }

        /**
         * The reply is parsed here rather than in onSuccess. Code 1 with a non-empty task list
         * shows the page, while code 1 with an empty list, or any other code, clears user info.
         */
        override fun onDataLoaded(data: String) {

            val personalPageBeen = JSON.parseObject(data, PersonalPageBeen::class.java)

            if (personalPageBeen.code == 1) {

                // This check comes after parsing, so a view that detaches while the request is
                // running drops the result instead of being called.
                if (presenter.view == null) return

                val taskList = personalPageBeen.data.page.list

                if (taskList.size > 0) {
                    presenter.view?.showPersonalPage(personalPageBeen)
                } else {
                    presenter.view?.clearUserInfo()
                }
            } else {

                if (presenter.view != null) {
                    presenter.view?.clearUserInfo()
                }
            }
        }

        /**
         * Only failures with a code other than 1 clear the info, and a failure with code 1 leaves
         * the screen unchanged.
         */
        override fun onFail(code: Int, msg: String?) {

            if (code != 1) {
                if (presenter.view != null) {
                    presenter.view?.clearUserInfo()
                }
            }
        }

    }
}
