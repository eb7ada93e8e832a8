/*
 * Backs the help center screen with two requests. loadHelpQuestions posts an empty body to
 * /config/getHelpQuestion and hands the parsed list of UserHelpCenterDataBeen to the view.
 * loadHelpAnswer posts an id and shows the returned answer in a popup under the given title. Both
 * skip errors with code 1 and otherwise show the message, or an empty string when it is null.
 */
package app.presenter

import com.lxj.xpopup.XPopup
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.view.HelpCenterView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.HelpCenterAnswerBeen
import com.telsano.kuaijianzhi.model.json.UserHelpCenterDataBeen
import com.telsano.kuaijianzhi.widget.pop.UserHelpCenterQuestionReplayPop
import com.lxj.xpopup.enums.PopupAnimation

class HelpCenterPresenter : BasePresenter<HelpCenterView>() {

    fun loadHelpQuestions() {

        HttpClient.getInstance().post(view!!.context, "/config/getHelpQuestion", "",
                object : JsonCallback(view!!.context) {
            override fun onSuccess(json: String?) {
                val model = JSON.parseArray(json, UserHelpCenterDataBeen::class.java)
                view?.showHelpList(model)
            }

            override fun onError(code: Int, msg: String?) {
                if(code!=1){
                    view?.showMessage(msg?:"")
                }
            }
        })
    }

    /**
     * The id is sent as a JSON object, so id 7 becomes {"id":7}; title is not sent and only labels
     * the popup.
     */
    fun loadHelpAnswer(id: Int, title: String) {

        val params = HashMap<String, Any>()
        params["id"] = id
        HttpClient.getInstance().post(view!!.context, "/config/getHelpAnwser", JSON.toJSONString(params),
                object : JsonCallback(view!!.context) {
            override fun onSuccess(json: String?) {
                val bean = JSON.parseObject(json, HelpCenterAnswerBeen::class.java)
                // An answer that is null or empty opens no popup and shows nothing.
                if (!TextUtils.isEmpty(bean.answer)) {
                    // Show the answer in a centered popup
                    XPopup.Builder(view!!.context)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(UserHelpCenterQuestionReplayPop(view!!.context, title, bean.answer))
                            .show()
                }
            }

            override fun onError(code: Int, msg: String?) {
                if(code!=1){
                    view?.showMessage(msg?:"")
                }
            }
        })
    }


    override fun onStart() {}

    override fun onStop() {}


}
