/*
 * Runs the chat screen's server actions and reports their results to the attached ChatView. Each
 * action posts a JSON request through HttpClient, and its callback shows toasts or calls view
 * methods. The callbacks read view only when they fire, so a view that has gone by then gets no UI
 * calls. Handling, cancelling and closing a request each continue, on success, into sendNotice and
 * sendTextMessage. These build a group text message, send it once through ImManager, save it
 * locally and post a ConversationListRefreshBus. createImMessage continues into fetchGroupInfo.
 * Most error handlers stay silent for code 1.
 */
package app.conversation

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.blacklist.BlackListChecker
import app.blacklist.CheckShieldPostHandler
import app.decor.LoadingHttpCallback
import app.group.GroupInfoCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.im.ImManager
import call.Call
import call.HttpCallback
import app.util.JsonParams
import app.util.UserSession
import app.view.ChatView
import chat.ChatMessageHelper
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.takiku.im_lib.entity.base.Response
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.model.json.CheckUserIdExistBeen
import com.telsano.kuaijianzhi.model.json.CreateImMsgJsonBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import java.io.IOException
import org.greenrobot.eventbus.EventBus

class ChatPresenter : BasePresenter<ChatView>() {
    /**
     * No work is tied to start or stop in this presenter.
     */
    override fun onStart() {

    }

    override fun onStop() {

    }

    /**
     * 创建IM消息（群聊）
     */
    fun createImMessage(createMsg: CreateImMsgHttpBeen?) {
        // A null request returns at once, with no request, toast or callback.
        if (createMsg == null) return
        HttpClient.instance().postJson(view?.context, "/im/createImMsg", JSON.toJSONString(createMsg), object : JsonCallback(view?.context) {
            override fun onError(code: Int, msg: String?) {
                // Code 1 is dropped silently; any other code shows its message, or an empty toast
                // when msg is null.
                if (code == 1) {
                    return
                }
                view?.showToast(msg ?: "")
            }

            override fun onSuccess(data: String?) {
                val json = JSON.parseObject(data, CreateImMsgJsonBeen::class.java)
                // The group lookup needs both the id from the response and the group id from the
                // request; if either is empty, the flow ends here.
                if (!TextUtils.isEmpty(json.id) && !TextUtils.isEmpty(createMsg.imGroupId)) {
                    fetchGroupInfo(json.id!!, createMsg.imGroupId)
                }
            }
        })
    }

    /**
     * 处理申冤
     */
    fun dealImMessage(id: String, dealStatus: String, groupId: String, groupName: String, imType: Int, businessType: Int, appealStrStatus: String) {
        // Only id and dealStatus go into the request body; the other parameters are used only to
        // write the notice after success.
        HttpClient.instance().postWithPopup(view?.context, "/im/dealImMsg", JsonParams.dealStatusJson(id, dealStatus), object : LoadingHttpCallback(view?.context) {
            override fun onSuccess(data: String?) {
                // Example: businessType 1 with appealStrStatus "通过" gives "已处理，申诉通过" and notice
                // code 3; businessType 2 with any other status gives "已处理，投诉" plus that status,
                // and code 4. imType is passed on as the group business type.
                val msgTxt = if (businessType == 1) "申诉" else "投诉"
                sendNotice(groupId, "已处理，$msgTxt$appealStrStatus", if (appealStrStatus == "通过") 3 else 4, groupName, imType)
            }

            override fun onError5(code: Int, msg: String?) {
                if (code != 1) {
                    view?.showToast(msg ?: "")
                }
            }

            override fun onFinish2(data: String?) {
            }
        })
    }

    /**
     * 验证用户id是否存在
     */
    fun checkUserIdExist(userId: String) {
        // The result is read in onFinish2 rather than onSuccess; the raw data is parsed there.
        HttpClient.instance().postWithLoading(view?.context, "/user/checkUserIdExist", JsonParams.userIdJson(userId), object : LoadingHttpCallback(view?.context) {
            override fun onError5(code: Int, msg: String?) {
                if (code != 1) {
                    view?.showToast(msg ?: "")
                }
            }

            override fun onFinish2(data: String?) {
                val checkUserIdExistBeen = JSON.parseObject(data, CheckUserIdExistBeen::class.java)
                // The parsed bean goes straight to the view with no null check here.
                view?.showUserIdExist(checkUserIdExistBeen)

            }
        })
    }

    /**
     * 验证是否在黑名单
     */
    fun verifyUserId(checkUserId: String) {
        // Unlike the other methods, this one throws when no view is attached, because of the
        // non-null assertion.
        val context = view!!.context
        // The handler is wired first, and onUserChecked then starts the check for the given id.
        BlackListChecker(context, object : CheckShieldPostHandler {
            override fun onBlackListed(msg: String?) {
                view?.showBlacklistMsg(msg.orEmpty())
            }

            override fun onCheckFinished(finished: Boolean) {
                // Only a finished check reaches the view, so showBlacklistResult is only ever
                // passed true.
                if (finished) {
                    view?.showBlacklistResult(finished)
                }
            }
        }).onUserChecked(checkUserId)
    }

    /**
     * 获取群聊信息
     */
    fun fetchGroupInfo(id: String, groupId: String) {
        // Does nothing when the view is detached, including when reached from a createImMessage
        // response.
        val context = view?.context ?: return
        object : GroupInfoCallback(context) {
            /**
             * No loading indicator here; GroupChatPresenter's version of this call returns true
             * instead.
             */
            override fun shouldShowLoading(): Boolean {
                return false
            }

            override fun onSuccess(data: IMMsgTaskGroupInfoDataJsonBeen) {
                view?.showGroupInfo(data)
            }
        }.load(id, groupId)
    }

    /**
     * 撤销申诉
     */
    fun cancelAppeal(recId: String, groupId: String, groupName: String, businessType: Int) {
        // An empty recId returns silently, before any request.
        if (TextUtils.isEmpty(recId)) {
            return
        }
        val jsonString = JsonParams.idOnlyJson(recId)
        HttpClient.instance().postWithPopup(view?.context, "/im/cancelImMsg", jsonString, object : LoadingHttpCallback(view?.context) {
            override fun onSuccess(data: String?) {
                view?.showToast("操作成功")

                // businessType 2 sends "投诉已撤销" with code 6, which becomes head type 23; any other
                // value sends "申诉已撤销" with code 5, which becomes 22. The same businessType is also
                // passed as the group business type.
                if (businessType == 2) {
                    sendNotice(groupId, "投诉已撤销", 6, groupName, businessType)
                } else {
                    sendNotice(groupId, "申诉已撤销", 5, groupName, businessType)
                }
            }

            override fun onError5(code: Int, msg: String?) {
                // Only code 0 shows a toast here, while the other handlers show every code except
                // 1.
                if (code == 0) {
                    view?.showToast(msg ?: "")
                }
            }

            override fun onFinish2(data: String?) {
            }
        })
    }

    /**
     * 结单
     */
    fun endTask(id: String, dealResult: String, groupId: String, isOrderResult: Boolean, groupName: String, businessType: Int, status: String) {
        // An empty id returns silently; an empty dealResult prompts for a note. Neither case sends
        // a request.
        if (TextUtils.isEmpty(id)) {
            return
        }
        if (TextUtils.isEmpty(dealResult)) {
            view?.showToast("请输入结单备注")
            return
        }
        val jsonString = JsonParams.dealResultJson(id, dealResult, status)
        // Both branches post the same body to /im/endMsg. The plain postJson path sends the notice
        // from onResult, and the popup path sends it from onSuccess.
        if (!isOrderResult) {
            HttpClient.instance().postJson(view?.context, "/im/endMsg", jsonString, object : JsonCallback(view?.context) {
                override fun onSuccess(data: String?) {
                }

                // In this branch the notice comes from onResult, so onSuccess above is left empty.
                override fun onResult(result: String?) {
                    sendNotice(groupId, "已结单：$dealResult", 2, groupName, businessType)
                }

                override fun onError(code: Int, msg: String?) {
                    if (code != 1) {
                        view?.showToast(msg ?: "")
                    }
                }
            })
        } else {
            HttpClient.instance().postWithPopup(view?.context, "/im/endMsg", jsonString, object : LoadingHttpCallback(view?.context) {
                override fun onSuccess(data: String?) {
                    sendNotice(groupId, "已结单：$dealResult", 2, groupName, businessType)
                }

                override fun onError5(code: Int, msg: String?) {
                    if (code != 1) {
                        view?.showToast(msg ?: "")
                    }
                }

                override fun onFinish2(data: String?) {
                }
            })
        }
    }


    /**
     * businessType here is the action code 1–6 that sendTextMessage maps to a head type;
     * groupBusinessType is passed through unchanged.
     */
    private fun sendNotice(chatId: String, text: String, businessType: Int, groupName: String, groupBusinessType: Int) {
        sendTextMessage(chatId, text, businessType, groupName, groupBusinessType)
    }


    private fun sendTextMessage(targetId: String, text: String, businessType: Int, groupName: String, groupBusinessType: Int) {
        // The current user's id, token, nickname and avatar go into the builder, and targetId is
        // passed again as a later argument.
        val sender = UserSession.getUserInfo2()
        val appMessage = ChatMessageHelper.buildTextMessage(sender.id.toString(), targetId, text, sender.token, sender.nickName, sender.headImg,
            targetId, true, 0, groupName)
        // The message and its head are both set to status 3 before sending.
        appMessage.msgStatus = 3
        appMessage.head.msgStatus = 3
        // Example: code 3 gives head type 15, code 6 gives 23; a code outside 1–6 keeps whatever
        // buildTextMessage set.
        when (businessType) {
            1 -> appMessage.head.businessType = 4
            2 -> appMessage.head.businessType = 5
            3 -> appMessage.head.businessType = 15
            4 -> appMessage.head.businessType = 16
            5 -> appMessage.head.businessType = 22
            6 -> appMessage.head.businessType = 23
        }
        // The head type is forced to 4, whatever the builder set.
        appMessage.head.type = 4
        appMessage.head.groupBusinessType = groupBusinessType

        val request = ChatMessageHelper.toRequest(appMessage)
        // The message is sent once; a failure is only printed, with no retry and no view update.
        ImManager.getInstance().sendOnce(request, object : HttpCallback {
            override fun onFailure(call: Call?, e: IOException?) {
                println(" IM发送  失败 " + e?.toString())
            }

            override fun onResponse(call: Call?, response: Response?) {
                println(" IM发送  成功 " + response?.code)
                // Before saving, the head is marked with direct 1, and for target 2 the sender
                // nickname is cleared.
                appMessage.head.direct = 1
                if (appMessage.head.target == 2) {
                    appMessage.head.sendUserNickName = ""
                }
                // If either the save or the list lookup below returns null, the method stops and
                // no refresh event is posted.
                val chatMsgListDb = ChatMessageHelper.saveChatMsgFromHead(appMessage.head, sender.id.toString(), appMessage.head.target == 2, false)
                        ?: return
                // The pending status is added before the conversation-list entry is queried.
                ChatMessageHelper.addPendingStatus(chatMsgListDb)
                val listInfoDb = ChatMessageHelper.queryChatListEntry(chatMsgListDb.chatId, chatMsgListDb.userId)
                        ?: return
                // The event carries the list entry together with the sent head.
                EventBus.getDefault().post(ConversationListRefreshBus(listInfoDb, appMessage.head))
            }
        })
    }


}
