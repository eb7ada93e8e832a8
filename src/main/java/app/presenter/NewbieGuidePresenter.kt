/*
 * Serves a newbie-guide screen behind a MessageView. It loads an agreement or guide page as HTML,
 * reports a finished guide step to the server, and shows a confirm dialog before the user leaves
 * early. Protocol HTML is wrapped by HtmlUtils.wrapInViewportHtml and shown through showMessage.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.helper.HtmlUtils
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.util.PopupDialogs
import app.view.MessageView
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.json.RichTextWebHtmlDataBeen
import com.telsano.kuaijianzhi.widget.pop.FollowDialog

class NewbieGuidePresenter : BasePresenter<MessageView>() {

    /**
     * 加载协议
     */
    fun loadProtocol(useProtocol: String) {
        // Only "9", "4" and "-1" select an endpoint; any other value leaves url empty, and the
        // request is still made with it.
        var url = ""
        if (useProtocol == "9") url = "/config/getNewUserZn"
        if (useProtocol == "4") url = "/config/getUserXy"
        if (useProtocol == "-1") url = "/config/getYsXy"

        HttpClient.getInstance()
            .request(view!!.context, url, "", object : JsonCallback(view!!.context) {
                override fun onSuccess(data: String?) {
                    val information = JSON.parseObject(data, RichTextWebHtmlDataBeen::class.java)

                    // A null html is passed on to wrapInViewportHtml as null.
                    view?.showMessage(HtmlUtils.wrapInViewportHtml(information.html?.html))
                }
            })


    }

    /**
     * 完成新用户任务
     */
    fun doNewUserTask(step: Int) {
        HttpClient.getInstance()
            .submit(view!!.context, "/user/doNewUserTask", JsonParams.stepOnlyJson(step), object : LoadingHttpCallback(view!!.context) {
                override fun onSuccess(data: String?) {

                }

                override fun onStatus(code: Int, msg: String?) {
                    // Only code 0 is shown as an error, whereas the other presenters here show
                    // every status other than 1.
                    if (code == 0) view?.showError(msg ?: "")
                }

                override fun onBody(bodyStr: String?) {
                    // setLoading(true) is called whenever a body is delivered, whatever its
                    // status.
                    view?.setLoading(true)
                }
            })
    }

    /**
     * 退出新手指南提示框
     */
    fun showExitDialog(countTime : Int, confirmAction: () -> Unit) {
        // countTime is put into the message as seconds. ExitCancelListener, a FollowListener that
        // does nothing, goes in the first listener slot. ExitConfirmListener fills the cancel slot
        // and runs confirmAction, so confirmAction runs only through the dialog's cancel callback.
        PopupDialogs.showFollowWithTitle(view!!.context, "新手指南提示", "阅读" + countTime + "s才有奖励，是否确定返回？", "继续阅读", "确定", ExitCancelListener(), ExitConfirmListener(confirmAction))

    }

    override fun onAttach() {

    }

    override fun onDetach() {

    }

    class ExitCancelListener : FollowDialog.FollowListener {
        override fun onSureClick() {}
    }

    /**
     * Holds the caller's action and invokes it from onCancelClick; no other path calls it.
     */
    class ExitConfirmListener(private val confirmAction: () -> Unit) : FollowDialog.FollowCancelListener {
        override fun onCancelClick() {
            confirmAction.invoke()
        }
    }

}
