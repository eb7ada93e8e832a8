/*
 * Loads the user's base info and resume for a ProfileView. Neither request has a body, so
 * buildSignHeaders receives an empty string and only the endpoint path. On success, each request
 * parses data with fastjson into its bean and hands it to the view. On failure, each passes the
 * message to showMessage. The two loads are independent and may complete in either order.
 */
package app.presenter2

import android.content.Context
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen
import app.view.contract.ProfileView
import app.http.BaseHttpObserver
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.sign.buildSignHeaders

class ResumeInfoPresenter : ApiPresenter<ProfileView>() {

    fun loadBaseInfo(context: Context) {
        RequestHelper.subscribe(
            jobApi(context).getBaseInfo(context.buildSignHeaders("", "/goodSelect/getBaseInfo")),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    // Fastjson's default parsing ignores any fields of data that UseBaseInfoBeen
                    // does not declare.
                    val info = JSON.parseObject(responseBeen.data, UseBaseInfoBeen::class.java)
                    view?.showBaseInfo(info)
                }

                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }
            }
        )
    }

    fun loadVita(context: Context) {
        RequestHelper.subscribe(
            jobApi(context).getVita(context.buildSignHeaders("", "/goodSelect/getVita")),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val vita = JSON.parseObject(responseBeen.data, VitaBeen::class.java)
                    // The resume is shown through showProfile; this view has no separate vita
                    // method.
                    view?.showProfile(vita)
                }

                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }
            }
        )
    }
}
