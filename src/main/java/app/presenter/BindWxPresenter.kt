/*
 * Sends account binding requests for a BindInfoView: changing the Wx binding, loading the binding
 * info and logging out. Each goes through the HttpClient singleton with a callback built on the
 * view's context, and results reach the user through mView; the presenter keeps no state between
 * calls.
 */
package app.presenter

import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.pelverex.libcommon.been.BaseModel
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.view.BindInfoView

class BindWxPresenter : BasePresenter<BindInfoView>() {

    override fun onStart() {
    }

    override fun onDestroy() {
    }

    fun changeBindWx(code: String) {
        // The body is a one-key JSON object, for example {"code":"abc"}.
        val req: MutableMap<String, String> = HashMap()
        req["code"] = code
        HttpClient.getInstance().submitWithLoading(
            mView.context,
            "/user/changeBindWx2", JSON.toJSONString(req),
            object : LoadingHttpCallback(mView.context) {
                override fun onData(data: String?) {

                }
                override fun onFailure(code: Int, msg: String?) {
                    // A code of 1 at onFailure is told to the user as a successful change; other
                    // codes show the server's message, or an empty string when it is null.
                    if (code != 1) {
                        mView?.showMessage(msg ?: "")
                    }
                    if (code == 1) {
                        mView?.showMessage("更换微信账号成功")
                    }
                }
            }
        )
    }

    fun loadBindInfo() {
        HttpClient.getInstance().getWithLoading(mView?.context,"/user/getBindInfo2","",
            object : LoadingHttpCallback(mView?.context){
                override fun onData(data: String?) {
                    val been = JSON.parseObject(data,SetBindInfoBeen::class.java)
                    mView?.showBindInfo(been)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Code 1 is passed over silently here.
                    if(code != 1) mView?.showMessage(msg ?: "")
                }
            })
    }

    fun logout() {
        HttpClient.getInstance().submitWithLoading(mView.context,"/user/logout","",object : LoadingHttpCallback(mView.context){
            override fun onData(data: String) {

            }

            override fun onResponse(data: String) {
                val resp = JSON.parseObject(data,BaseModel::class.java)
                // Only a parsed code of 1 puts the view into its loading state; any other code
                // gives no feedback.
                if (resp.code == 1){
                    mView.setLoading(true)
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                mView.showMessage(response.message())
            }
        })
    }
}
