/*
 * Routes taps on the home screen to login, search, task detail, task creation and chat screens.
 * Each chat entry point first checks UserSession.isLoggedIn and sends logged-out users to login.
 * Logged-in taps go through checkLoginThen, whose ServiceCheckCallback opens the conversation list
 * for type 1 or customer service otherwise, once setLoading reports true. The customer-service
 * path waits for a customer user id from CustomerUserIdCallback before opening ChatActivity and
 * saving a chat list entry.
 */
package app.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.PopupDialogs
import app.util.UserSession
import chat.ChatMessageHelper
import com.blankj.utilcode.util.ActivityUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.EditTaskActivity
import com.telsano.kuaijianzhi.activity.SearchActivity
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.activity.chat.ChatActivity
import com.telsano.kuaijianzhi.activity.chat.ConversationListActivity
import com.telsano.kuaijianzhi.adpater.HomeAdapter
import com.telsano.kuaijianzhi.model.HomeModel
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import callback.CustomerUserIdCallback
import org.greenrobot.eventbus.EventBus
import pay.DefaultLoadingView
import realname.RealNameApi

class HomeClickHandler(private val context: Context) : View.OnClickListener, RealNameApi {

    private var customerUserData: CustomerUserIdDataBeen? = null

    /**
     * Created by checkLoginThen. Its type picks the destination in setLoading, and handler
     * supplies the context and both navigation methods.
     */
    class ServiceCheckCallback(
        private val type: Int,
        private val handler: HomeClickHandler
    ) : DefaultLoadingView() {

        override fun setLoading(isAlready: Boolean) {
            if (isAlready) {
                if (type == 1) {
                    handler.openConversationList()
                } else {
                    handler.startCustomerService()
                }
            } else {
                // When setLoading reports false, the tip dialog appears only if
                // UserSession.isJGMsgResult is false; otherwise nothing is shown and no screen
                // opens.
                if (!UserSession.isJGMsgResult()) {
                    PopupDialogs.showKnowTipDialog(
                        handler.context,
                        "咨询异常，请点击登录页的联系客服处理，由此带来的不便敬请谅解",
                        {}
                    )
                }
            }
        }
    }

    /**
     * Requests the customer user id with load(3). Everything else runs later in
     * onCustomerUserIdLoaded, so this method returns before any chat opens.
     */
    fun startCustomerService() {
        val ctx = context
        object : CustomerUserIdCallback(ctx) {
            override fun onCustomerUserIdLoaded(data: CustomerUserIdDataBeen) {
                customerUserData = data
                // An empty or null customer id shows a busy dialog and returns, so neither the
                // chat activity nor the chat list entry is created.
                if (TextUtils.isEmpty(data.customerUserId)) {
                    PopupDialogs.showKnowTipDialog(getContext(), "客服繁忙，请稍后重试！", {})
                    return
                }
                val createImMsgHttpBeen = CreateImMsgHttpBeen()
                createImMsgHttpBeen.setChatType(1)
                createImMsgHttpBeen.setCusUserId(data.customerUserId)
                createImMsgHttpBeen.setType(4)
                val userInfo = UserSession.getUserInfo2()
                createImMsgHttpBeen.setUserId("" + userInfo.id)
                val intent = Intent(getContext(), ChatActivity::class.java)
                intent.putExtra("TargetId", data.customerUserId)
                intent.putExtra("CustomerService", true)
                intent.putExtra("isSingle", true)
                // The same value is sent as ChatID and used as the key of the saved chat list
                // entry, which keeps the opened chat and its list row linked.
                val sumNumericStrings = ChatMessageHelper.sumNumericStrings(data.customerUserId, "" + userInfo.id)
                intent.putExtra("ChatID", sumNumericStrings)
                intent.putExtra("CreateMsg", createImMsgHttpBeen)
                getContext().startActivity(intent)
                // Runs after startActivity is called and stores the agent's id and head image
                // under that chat id.
                ChatMessageHelper.saveChatListEntry(
                    sumNumericStrings,
                    "" + userInfo.id,
                    false,
                    data.customerUserId,
                    "客服",
                    data.headImgUrl,
                    "",
                    -1,
                    1
                )
            }
        }.load(3)
    }

    /**
     * Type 1 leads to the conversation list and any other value to customer service. Callers pass
     * 0 for the customer icons and 1 for the message icons.
     */
    fun checkLoginThen(type: Int) {
        ServiceCheckCallback(type, this).showLoading()
    }

    fun openConversationList() {
        val intent = Intent(context, ConversationListActivity::class.java)
        intent.putExtra("IsShowSysMsgRedBot", false)
        context.startActivity(intent)
    }

    fun bindAdapterListeners(adpater: HomeAdapter) {
        adpater.setOnItemClickListener { adapter, view, position ->
            Log.e(TAG, "setOnItemClickListener: $position")
            val t = adapter.data[position]
            // The cast assumes every adapter item is a ListBean; any other element type throws
            // ClassCastException. Only itemType 0 opens task detail, and other item types ignore
            // the tap.
            val data = t as HomeModel.DataBean.PageBean.ListBean
            if (data.itemType == 0) {
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("data", data)
                // TaskId is sent as a string; for example, taskId 42 becomes "42".
                intent.putExtra("TaskId", "" + data.taskId)
                context.startActivity(intent)
            }
        }

        adpater.setOnItemChildClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == 1) {
                EventBus.getDefault().post(SignIntentHallBus(1))
            }
            when (view.id) {
                R.id.ivHomeCustomer -> {
                    val ivHomeCustomer = view.findViewById<ImageView>(R.id.ivHomeCustomer)
                    if (!UserSession.isLoggedIn()) {
                        UserSession.goToLogin()
                    } else {
                        checkLoginThen(0)
                    }
                }
                R.id.ivMessage -> {
                    if (!UserSession.isLoggedIn()) {
                        UserSession.goToLogin()
                    } else {
                        checkLoginThen(1)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Task creation goes through RealNameApi.getUserHasRealName, which receives the launch
            // lambda.
            R.id.ivHomeAddTask -> getUserHasRealName(context, 1) {
                ActivityUtils.startActivity(EditTaskActivity::class.java)
            }
            R.id.ivHomeCustomerForTop -> {
                if (!UserSession.isLoggedIn()) {
                    UserSession.goToLogin()
                } else {
                    checkLoginThen(0)
                }
            }
            R.id.ivMessageForTop -> {
                if (!UserSession.isLoggedIn()) {
                    UserSession.goToLogin()
                } else {
                    checkLoginThen(1)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindSearchClick(edSearch: TextView) {
        edSearch.setOnClickListener {
            if (!UserSession.isLoggedIn()) {
                UserSession.goToLogin()
            } else {
                ActivityUtils.startActivity(SearchActivity::class.java)
            }
        }
    }

    companion object {
        val TAG = HomeClickHandler::class.java.simpleName
    }
}
