/*
 * Runs the bidding screens against three parallel endpoint families, /taskCompetition,
 * /hallTaskCompetition and /taskPopCompetition, with the same set of operations on each. Each
 * public method sends a GET or POST through the HttpClient singleton and passes a nested callback
 * that holds this presenter. Load callbacks parse the response into a BiddingPriceBeen and hand it
 * to showBiddingPrice. Join and change callbacks show a message and then call the matching index
 * loader, so the screen is reloaded from the server. The only shared state is the inherited mView,
 * which can be null, so each callback reads it at delivery time.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.util.JsonParams
import app.util.ToastUtils2
import app.view.BiddingPriceView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.bidding_price.BiddingPriceBeen
import app.http.HttpClient
import app.http.JsonCallback

class CompetitionPresenter : BasePresenter<BiddingPriceView>() {

    /**
     * Parses the /taskCompetition/index response into a BiddingPriceBeen and pushes it to the
     * view. It holds the presenter rather than the view, so mView is read when the response
     * arrives, and the result is dropped if the view has been detached by then.
     */
    internal class TaskBiddingCallback(context: Context, private val presenter: CompetitionPresenter) : JsonCallback(context) {
        override fun onSuccess(json: String) {
            val been = JSON.parseObject(json, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(been)
        }
    }

    /**
     * Same parse-and-show step as TaskBiddingCallback, used for the /hallTaskCompetition/index
     * response.
     */
    internal class HallTaskBiddingCallback(context: Context, private val presenter: CompetitionPresenter) : JsonCallback(context) {
        override fun onSuccess(json: String) {
            val been = JSON.parseObject(json, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(been)
        }
    }

    /**
     * Same parse-and-show step as TaskBiddingCallback, used for the /taskPopCompetition/index
     * response.
     */
    internal class PopTaskBiddingCallback(context: Context, private val presenter: CompetitionPresenter) : JsonCallback(context) {
        override fun onSuccess(json: String) {
            val been = JSON.parseObject(json, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(been)
        }
    }

    /**
     * Handles the result of joining a /taskCompetition bid. It keeps the context so that it can
     * call loadTaskIndex after a success.
     */
    internal class JoinTaskCallback(private val context: Context, private val presenter: CompetitionPresenter) : LoadingHttpCallback(context) {

        public override fun onError(code: Int, msg: String?) {
            // An error with code 1 is never shown. Any other code passes its message to the view,
            // and a null message becomes an empty string.
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showError(msg ?: "")
            }
        }

        /**
         * This class reacts to success here and leaves onSuccess empty.
         */
        public override fun onResult(json: String) {
            if (presenter.mView != null) {
                presenter.mView?.showMessage("参与竞价成功！")
            }
            // The reload runs even when the view is gone. TaskBiddingCallback then drops the
            // result through its own null-safe call.
            presenter.loadTaskIndex(context)
        }

        override fun onSuccess(json: String) {}
    }

    /**
     * Handles the result of joining a hall bid, with the same error filter as JoinTaskCallback.
     * After a success it reloads the hall index.
     */
    internal class JoinHallTaskCallback(private val context: Context, private val presenter: CompetitionPresenter) : LoadingHttpCallback(context) {

        public override fun onError(code: Int, msg: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showError(msg ?: "")
            }
        }

        public override fun onResult(json: String) {
            if (presenter.mView != null) {
                presenter.mView?.showMessage("参与竞价成功！")
            }
            presenter.loadHallTaskIndex(context)
        }

        override fun onSuccess(json: String) {}
    }

    /**
     * Handles the result of joining a pop bid, with the same error filter as JoinTaskCallback.
     * After a success it reloads the pop index.
     */
    internal class JoinPopTaskCallback(private val context: Context, private val presenter: CompetitionPresenter) : LoadingHttpCallback(context) {

        public override fun onError(code: Int, msg: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showError(msg ?: "")
            }
        }

        public override fun onResult(json: String) {
            if (presenter.mView != null) {
                presenter.mView?.showMessage("参与竞价成功！")
            }
            presenter.loadTaskPopIndex(context)
        }

        override fun onSuccess(json: String) {}
    }

    /**
     * Handles the result of changing the task on a /taskCompetition entry. After a success it
     * passes the success text to the view's showError and reloads the task index.
     */
    internal class ChangeTaskCallback(private val context: Context, private val presenter: CompetitionPresenter) : LoadingHttpCallback(context) {

        public override fun onError(code: Int, msg: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showError(msg ?: "")
            }
        }

        public override fun onResult(json: String) {
            if (presenter.mView != null) {
                presenter.mView?.showError("更换任务成功！")
            }
            presenter.loadTaskIndex(context)
        }

        override fun onSuccess(json: String) {}
    }

    /**
     * Handles a hall task change in the same way as ChangeTaskCallback, but reloads the hall index
     * instead.
     */
    internal class ChangeHallTaskCallback(private val context: Context, private val presenter: CompetitionPresenter) : LoadingHttpCallback(context) {

        public override fun onError(code: Int, msg: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showError(msg ?: "")
            }
        }

        public override fun onResult(json: String) {
            if (presenter.mView != null) {
                presenter.mView?.showError("更换任务成功！")
            }
            presenter.loadHallTaskIndex(context)
        }

        override fun onSuccess(json: String) {}
    }

    /**
     * Handles a pop task change in the same way as ChangeTaskCallback, but reloads the pop index
     * instead.
     */
    internal class ChangePopTaskCallback(private val context: Context, private val presenter: CompetitionPresenter) : LoadingHttpCallback(context) {

        public override fun onError(code: Int, msg: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showError(msg ?: "")
            }
        }

        public override fun onResult(json: String) {
            if (presenter.mView != null) {
                presenter.mView?.showError("更换任务成功！")
            }
            presenter.loadTaskPopIndex(context)
        }

        override fun onSuccess(json: String) {}
    }

    /**
     * Parses the yearsCompetitions response into the same BiddingPriceBeen type that the index
     * uses. Both results therefore reach the view through showBiddingPrice and cannot be told
     * apart there.
     */
    internal class TaskYearsCallback(context: Context, private val presenter: CompetitionPresenter) : JsonCallback(context) {
        override fun onSuccess(json: String) {
            val been = JSON.parseObject(json, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(been)
        }
    }

    internal class HallTaskYearsCallback(context: Context, private val presenter: CompetitionPresenter) : JsonCallback(context) {
        override fun onSuccess(json: String) {
            val been = JSON.parseObject(json, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(been)
        }
    }

    internal class PopTaskYearsCallback(context: Context, private val presenter: CompetitionPresenter) : JsonCallback(context) {
        override fun onSuccess(json: String) {
            val been = JSON.parseObject(json, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(been)
        }
    }

    /**
     * The lifecycle hooks are empty; the callbacks do not depend on them.
     */
    override fun onCreate() {}

    override fun onDestroy() {}

    //竞标
    fun loadTaskIndex(mContext: Context) {
        // Sends the GET with an empty parameter string. The response goes to TaskBiddingCallback.
        HttpClient.getInstance().get(mContext, "/taskCompetition/index", "", TaskBiddingCallback(mContext, this))
    }

    //竞标
    fun loadHallTaskIndex(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/hallTaskCompetition/index", "", HallTaskBiddingCallback(mContext, this))
    }

    //竞标
    fun loadTaskPopIndex(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/taskPopCompetition/index", "", PopTaskBiddingCallback(mContext, this))
    }

    //参与竞价
    fun joinTaskCompetition(mContext: Context, taskID: String, account: String, jobNO: Int) {
        // An empty taskID stops the call before any request and shows a throttled toast. Here
        // account and jobNO are not checked, unlike in the hall and pop variants.
        if (TextUtils.isEmpty(taskID)) {
            ToastUtils2.showToastThrottled(mContext, "请选择竞价任务")
            return
        }

        // The POST body combines the task id, the bid amount and jobNO.
        val json = JsonParams.taskNumberJson(taskID, account, jobNO)
        HttpClient.getInstance().post(mContext, "/taskCompetition/doingCompetition", json, JoinTaskCallback(mContext, this))
    }

    //参与竞价
    fun joinHallTaskCompetition(mContext: Context, taskID: String, account: String) {
        if (TextUtils.isEmpty(taskID)) {
            ToastUtils2.showToastThrottled(mContext, "请选择竞价任务")
            return
        }

        // Both the task id and the price are required. For example, taskID "7" with an empty
        // account only shows the enter-price toast, and no request is sent.
        if (TextUtils.isEmpty(account)) {
            ToastUtils2.showToastThrottled(mContext, "请输入竞价价格")
            return
        }

        // Unlike joinTaskCompetition, this body carries no job number.
        val json = JsonParams.taskAccountJson(taskID, account)
        HttpClient.getInstance().post(mContext, "/hallTaskCompetition/doingCompetition", json, JoinHallTaskCallback(mContext, this))
    }

    //参与竞价
    fun joinTaskPopCompetition(mContext: Context, taskID: String, account: String) {
        if (TextUtils.isEmpty(taskID)) {
            ToastUtils2.showToastThrottled(mContext, "请选择竞价任务")
            return
        }

        if (TextUtils.isEmpty(account)) {
            ToastUtils2.showToastThrottled(mContext, "请输入竞价价格")
            return
        }

        val json = JsonParams.taskAccountJson(taskID, account)
        HttpClient.getInstance().post(mContext, "/taskPopCompetition/doingCompetition", json, JoinPopTaskCallback(mContext, this))
    }

    //修改任务
    fun changeTask(mContext: Context, id: String, taskId: String) {
        // No validation happens here; empty ids are sent as they are.
        val json = JsonParams.idTaskJson(id, taskId)
        HttpClient.getInstance().post(mContext, "/taskCompetition/changeTask", json, ChangeTaskCallback(mContext, this))
    }

    //修改任务
    fun changeHallTask(mContext: Context, id: String, taskId: String) {
        val json = JsonParams.idTaskJson(id, taskId)
        HttpClient.getInstance().post(mContext, "/hallTaskCompetition/changeTask", json, ChangeHallTaskCallback(mContext, this))
    }

    //修改任务
    fun changeTaskPop(mContext: Context, id: String, taskId: String) {
        val json = JsonParams.idTaskJson(id, taskId)
        HttpClient.getInstance().post(mContext, "/taskPopCompetition/changeTask", json, ChangePopTaskCallback(mContext, this))
    }

    //任务竞价
    fun loadTaskYears(mContext: Context) {
        // The result goes through TaskYearsCallback to showBiddingPrice.
        HttpClient.getInstance().get(mContext, "/taskCompetition/yearsCompetitions", "", TaskYearsCallback(mContext, this))
    }

    //任务竞价
    fun loadHallTaskYears(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/hallTaskCompetition/yearsCompetitions", "", HallTaskYearsCallback(mContext, this))
    }

    //任务竞价
    fun loadTaskPopYears(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/taskPopCompetition/yearsCompetitions", "", PopTaskYearsCallback(mContext, this))
    }
}
