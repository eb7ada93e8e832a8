/*
 * Backs the talent promotion screen: it applies for talent status, loads the talent index and
 * loads the rules page. When the application returns code 1, the presenter reloads the index at
 * once so the view gets fresh data. Failures in either of those calls show the server message
 * through showMessage. The rules request uses a plain JsonCallback and turns the returned rich
 * text into a full HTML page for the view.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.view.PromotionTalentView
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.json.RichTextWebHtmlDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionTalentIndexBeen

/**
 * @describe 达人
 */
class PromotionTalentPresenter : BasePresenter<PromotionTalentView>() {

    override fun onStart() {
    }

    override fun onDestroy() {
    }


    fun applyDr(){
        HttpClient.instance.submit(mView.context,"/userFriend/applyDr","",object :LoadingHttpCallback(mView.context){
            override fun onResult(code: Int, msg: String?) {
                if (code != 1) {
                    mView?.showMessage(msg?:"")
                } else {
                    mView?.showMessage("申请成功,满足要求后即可成为达人")
                    // Reloads through loadDrIndex, which sends its own request with its own
                    // callback.
                    loadDrIndex()
                }
            }

            override fun onSuccess(data: String?) {

            }

        })
    }

    fun loadDrIndex(){
        HttpClient.instance.post(mView.context,"/userFriend/drIndex2","",object :LoadingHttpCallback(mView.context){
            override fun onResult(code: Int, msg: String?) {
                if (code != 1) {
                    mView?.showMessage(msg?:"")
                }
            }

            override fun onSuccess(data: String?) {
                val taskBeen = JSON.parseObject(data, PromotionTalentIndexBeen::class.java)
                mView?.showTalentIndex(taskBeen)
            }

        })
    }

    fun loadDrRules(){
        HttpClient.instance.get(mView?.context,"/config/getDrRules","",object :JsonCallback(mView?.context){
            override fun onSuccess(s: String?) {
                val help = JSON.parseObject(s, RichTextWebHtmlDataBeen::class.java)
                // The fragment in help.html.html is wrapped in html, head and body tags. The
                // viewport meta tag fixes the scale at 1.0 and turns off user zoom. If the inner
                // html is null, Kotlin concatenation inserts the text "null".
                var htmlContext = "<html>" +
                        "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head>" +
                        "<body>" + help.html?.html +
                        "</body></html>"
                mView?.showError(htmlContext)
            }

        })
    }
}
