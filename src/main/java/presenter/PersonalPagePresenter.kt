/*
 * Presenter of a user's personal page. Each method posts one request through HttpClient and passes
 * the parsed answer to the attached PersonalPageView; every view call is skipped while mView is
 * null. A follow change is not sent to the view: it is broadcast on EventBus as a
 * TaskFollowNumBus. shield and unshield share black, which takes the endpoint and a flag that
 * chooses the view method that reports success.
 */
package presenter

import android.content.Context
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.PersonalPageView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.been.PersonalPageBeen
import com.telsano.kuaijianzhi.model.been.TaskDetailFansCountBeen
import com.telsano.kuaijianzhi.model.bus.TaskFollowNumBus
import org.greenrobot.eventbus.EventBus

/** 个人主页：资料与任务分页、关注、屏蔽、私信前的用户检查 */
class PersonalPagePresenter : BasePresenter<PersonalPageView>() {

    /** type 0 刷新整页（资料 + 第一页任务），否则只给任务分页 */
    fun loadTaskList(context: Context, userId: String?, page: Int, type: Int) {
        HttpClient.getInstance().post(context, "/user/userIndex", JsonParams.refreshJson(userId, page, ""), object : JsonCallback(context) {
            override fun onDataLoaded(body: String) {
                val been = JSON.parseObject(body, PersonalPageBeen::class.java)
                // A body that fastjson parses to null, or any code other than 1, leaves the view
                // as it is.
                if (been?.code != 1) return
                if (type == 0) mView?.showPersonalPage(been) else mView?.showPageDetail(been)
            }
        })
    }

    /** 检查对方账号；私信时把结果码交给页面（打开聊天），否则结束加载 */
    fun loadUserDetail(context: Context, userId: String?, forMessage: Boolean) {
        HttpClient.getInstance().post(context, "/user/checkUserIdExist", JsonParams.userIdJson(userId), object : JsonCallback(context) {
            override fun onResult(code: Int, msg: String?) {
                // With forMessage set, the view gets the result code whatever its value. Otherwise
                // the code is dropped and only the loading state ends.
                if (forMessage) mView?.showErrorCode(code) else mView?.hideLoading()
            }
        })
    }

    /** 对方是否已被我屏蔽 */
    fun fetchUserInfo(context: Context, userId: String?) {
        HttpClient.getInstance().post(context, "/user/isBlackUser", JsonParams.userIdJson(userId), object : JsonCallback(context) {
            override fun onSuccess(data: String?) {
                // The data is compared with the text "true", so any other value, null included,
                // takes the setSaveEnabled branch. black reports shield and unshield success
                // through the same two view methods.
                if (data == "true") mView?.setEditable(true) else mView?.setSaveEnabled(true)
            }
        })
    }

    fun shield(context: Context, userId: String?) = black(context, "/user/addBlackUser", userId, true)

    fun unshield(context: Context, userId: String?) = black(context, "/user/delBlackUser", userId, false)

    private fun black(context: Context, path: String, userId: String?, shielded: Boolean) {
        HttpClient.getInstance().post(context, path, JsonParams.blackUserJson(userId), object : LoadingHttpCallback(context) {
            override fun onSuccess(data: String?) {
                // The shielded flag picks the view method the same way fetchUserInfo does:
                // setEditable after shielding and setSaveEnabled after unshielding.
                if (shielded) mView?.setEditable(true) else mView?.setSaveEnabled(true)
            }

            override fun onFail(code: Int, msg: String?) {
                // Code 1 shows nothing here. Any other failure puts its message on the view
                // through showNickname, or an empty string when msg is null.
                if (code != 1) mView?.showNickname(msg ?: "")
            }
        })
    }

    /** followState "1" 关注，"2" 取消关注；成功后广播新的粉丝数 */
    fun toggleFollow(context: Context, followState: String, userId: String?) {
        HttpClient.getInstance().post(context, "/user/fansFollow", JsonParams.friendTypeJson(followState, userId), object : LoadingHttpCallback(context) {
            override fun onResponse(body: String) {
                // A body that does not parse ends the callback without touching the view or the
                // bus.
                val model = JSON.parseObject(body, TaskDetailFansCountBeen::class.java) ?: return
                // The fan count falls back to "0". The flag is true for every state except "2", so
                // "1" (follow) sends true and "2" (unfollow) sends false.
                if (model.code == 1) EventBus.getDefault().post(TaskFollowNumBus(model.data?.fansCount ?: "0", followState != "2"))
                else mView?.showNickname(model.msg ?: "")
            }
        })
    }
}
