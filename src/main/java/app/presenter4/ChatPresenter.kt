/*
 * Connects a screen bound to ReceiptReasonView to the server, chat helpers and image upload. It
 * runs a shield check before chat, creates IM messages, loads and answers a failed record,
 * forgives a task, and compresses and uploads images. The server requests return silently when the
 * view or its context is null, then post through HttpClient and report back only through mView
 * callbacks. Images take two steps: pickImage compresses, and uploadFile sends and gives each key
 * to onPhotoUploaded. replyFailRec takes such keys as a list.
 */
package app.presenter4

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.blacklist.BlackListChecker
import app.blacklist.CheckShieldPostHandler
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.im.ImChatCallback
import app.im.ImChatLauncher
import app.listener2.PageListener
import app.util.FileUploader
import app.helper.ImageCompressor
import app.util.JsonParams
import app.util.UserSession
import view.ReceiptReasonView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.model.http.ReplyRecFailHttpBeen
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesDataBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.ImMsgDataBeen
import java.io.File
import login.LoginAction
import login.UserRankLoader
import pay.DefaultLoadingView

class ChatPresenter : BasePresenter<ReceiptReasonView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun startChat(activity: Context?, userId: String?) {
        // When onCheckFinished gets false, nothing reaches the view. Only true is forwarded to
        // onCallConfirmed, and a blacklist hit goes to showError instead.
        val iCheckShieldPostHandler = object : CheckShieldPostHandler {
            override fun onBlackListed(msg: String?) {
                mView?.showError(msg)
            }

            override fun onCheckFinished(isLoading: Boolean) {
                if (isLoading) {
                    mView?.onCallConfirmed(isLoading)
                }
            }
        }
        // The chat opens (onCallConfirmed) only once the check answers that neither side has
        // shielded the other.
        BlackListChecker(activity!!, iCheckShieldPostHandler).checkBlackListSafely(activity, userId)

    }

    /**
     * On success the view gets onImMsgCreated(true) with the reply parsed as ImMsgDataBeen. Any
     * code other than 1 gets onImMsgCreated(false, null) and then the message, in that order.
     */
    fun createImMsg(createImMsgHttpBeen: CreateImMsgHttpBeen?) {
        if (mView == null) {
            return
        }
        if (mView!!.context == null) {
            return
        }

        HttpClient.instance().postJson(mView!!.context, "/im/createImMsg", JSON.toJSONString(createImMsgHttpBeen),  object :LoadingHttpCallback(mView!!.context){
            override fun onData(data: String) {
                if (mView != null) {
                    val imMsgDataBeen = JSON.parseObject(data, ImMsgDataBeen::class.java)
                    mView?.onImMsgCreated(true, imMsgDataBeen)
                }
            }

            override fun onResult(code: Int, msg: String) {
                if (code != 1) {
                    mView?.onImMsgCreated(false, null)
                    mView?.showError(msg)
                }
            }

        })
    }

    fun loadFailRecDetail(idBodyJson: String?) {
        if (mView == null) {
            return
        }
        if (mView!!.context == null) {
            return
        }

        HttpClient.instance().post(mView!!.context, "/task/failRecDetail", JsonParams.idBodyJson(idBodyJson), object :JsonCallback(mView!!.context){
            override fun onData(data: String) {
                val needExaminesDataBeen = JSON.parseObject(data, NeedExaminesDataBeen::class.java)
                mView?.showDetail(needExaminesDataBeen)
            }

            // Only code 0 is shown as an error here, while createImMsg treats every code other
            // than 1 as failure. Any other code passes without a message to the view.
            override fun onResult(code: Int, msg: String) {
                if (code == 0) {
                    mView?.showError(msg)
                }
            }

        })
    }

    /**
     * A null or empty userId ends the call before the launcher starts. The three launcher outcomes
     * each go to a different view method: no chat resets the group, a group passes its id, and a
     * customer chat passes the customer id. These callbacks use mView!!, so the view must still be
     * attached when they fire.
     */
    fun openCustomerChat(userId: String?) {
        if (mView == null) {
            return
        }
        if (mView!!.context == null) {
            return
        }
        if (TextUtils.isEmpty(userId)) {
            return
        }

        val chatLauncher: ImChatLauncher = object : ImChatCallback() {
            override fun onChatEmpty() {
                mView!!.onGroupReset()
            }

            override fun onGroupChat(groupId: String) {
                mView!!.onGroupIdLoaded(groupId)
            }

            override fun onCustomerChat(customerId: String) {
                mView!!.onCustomerUserIdLoaded(customerId)
            }
        }
        chatLauncher.start(mView!!.context, userId!!, "2", "")
    }

    /**
     * activity and userId are forced with !!, so a null for either throws before anything starts.
     * The page that UserRankLoader reports is forwarded unchanged to onChatTypeSelected.
     */
    fun startCall(activity: Context?, userId: String?) {
        val loginAction: LoginAction = UserRankLoader(activity!!, object : PageListener {
            override fun onPageSelected(page: Int) {
                mView?.onChatTypeSelected(page)
            }

        }
        )
        loginAction.login(userId!!)
    }

    fun checkStoragePermission() {
        // true from DefaultLoadingView lets the view start the reply, and false goes to
        // UserSession.onDenied. mView!! throws if the view is gone when true arrives.
        object : DefaultLoadingView() {
            override fun setLoading(loading: Boolean) {
                if (loading) {
                    mView!!.onReplyClick()
                } else {
                    UserSession.onDenied()
                }
            }
        }.showLoading()
    }

    /**
     * The compressor's callback supplies its own context and the compressed file. Those, with the
     * activity given here, go to uploadFile.
     */
    fun pickImage(context: Context?, realPath: String?, activity: Activity?) {
        ImageCompressor.compressPath(context, realPath) { context1, file -> uploadFile(context1, file, activity) }
    }

    fun replyFailRec(recId: String?, tvMessage: String?, imgsKeys: List<String>) {
        if (mView == null) {
            return
        }
        if (mView!!.context == null) {
            return
        }
        val replyRecFailHttpBeen = ReplyRecFailHttpBeen()
        replyRecFailHttpBeen.recId = recId
        replyRecFailHttpBeen.msg = tvMessage
        // The keys are joined with a comma after every key, including the last. For example,
        // ["a","b"] becomes "a,b," and an empty list becomes "".
        val stringBuilder = StringBuilder()
        for (i in 0 until imgsKeys.size)
            stringBuilder.append(imgsKeys[i]).append(",")
        replyRecFailHttpBeen.imgKeys = stringBuilder.toString()

        HttpClient.instance().postJson(mView!!.context, "/task/replayFailRec", JSON.toJSONString(replyRecFailHttpBeen), object :LoadingHttpCallback(mView!!.context){
            // Success is taken from onBodyReceived, not onData, which is empty here. The view
            // always gets onAppealResult("1", true), and only code 0 shows an error.
            override fun onBodyReceived(bodyStr: String) {
                mView?.onAppealResult("1", true)
            }

            override fun onResult(code: Int, msg: String) {
                if (code == 0) {
                    mView?.showError(msg)
                }
            }

            override fun onData(data: String) {

            }

        })
    }

    /**
     * A blank recId returns before any request. Success reports the same onAppealResult("1", true)
     * as replyFailRec, so the view gets the same signal from both calls.
     */
    fun forgiveTask(recId: String?) {
        if (mView == null) {
            return
        }
        if (mView!!.context == null) {
            return
        }
        if (TextUtils.isEmpty(recId)) {
            return
        }

        HttpClient.instance().postJson(mView!!.context, "/task/forgiveTask", JsonParams.recIdJson(recId), object :LoadingHttpCallback(mView!!.context){
            override fun onBodyReceived(bodyStr: String) {
                mView?.onAppealResult("1", true)
            }

            override fun onResult(code: Int, msg: String) {
                if (code == 0) {
                    mView?.showError(msg)
                }
            }

            override fun onData(data: String) {

            }

        })
    }

    /**
     * The context parameter is not used here, and activity and file must be non-null. A successful
     * upload passes the path and key to onPhotoUploaded, and a failure passes its message to
     * showError. The third callback does nothing.
     */
    fun uploadFile(context: Context?, file: File?, activity: Activity?) {
        FileUploader.uploadFile(activity!!, file!!, "1", { path: String, imgKey: String ->
            mView?.onPhotoUploaded(path, imgKey)
        }
        , { msg: String ->
            mView?.showError(msg)
        }
        , {})
    }

}
