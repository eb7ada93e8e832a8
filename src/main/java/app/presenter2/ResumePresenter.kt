/*
 * Backs the resume editor for a VitaView: it loads the base info and the resume, and saves one
 * resume section at a time. showEditPop opens a ModifyResumePop whose callback passes the edited
 * text to saveExperience. saveExperience sends a one-key map and, on success, calls loadVita so
 * the view shows the saved state. Requests are signed by passing the serialized body (or an empty
 * string for calls without a body) and the endpoint path to buildSignHeaders.
 */
package app.presenter2

import com.lxj.xpopup.XPopup
import android.content.Context
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen
import com.work.lib_preferred.ui.pop.ModifyResumePop
import app.view.contract.VitaView
import com.lxj.xpopup.enums.PopupAnimation
import app.http.BaseHttpObserver
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.sign.buildSignHeaders

class ResumePresenter : ApiPresenter<VitaView>() {

    fun loadBaseInfo(context: Context) {
        RequestHelper.subscribe(
            jobApi(context).getBaseInfo(context.buildSignHeaders("", "/goodSelect/getBaseInfo")),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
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
                    // Fastjson returns null for null or empty data; that result is skipped, so
                    // showVita only receives a parsed bean.
                    if (vita != null) {
                        view?.showVita(vita)
                    }
                }

                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }
            }
        )
    }

    fun saveExperience(context: Context, content: String, type: Int) {
        val map = mutableMapOf<String, Any>()
        // The type selects the section key: 1 edu, 2 work, 3 expect, 4 skill and 5 self. For
        // example, type 2 with "Intern" sends {"work_experience":"Intern"}. Any other type leaves
        // the map empty, and "{}" is sent.
        when (type) {
            1 -> map["edu_experience"] = content
            2 -> map["work_experience"] = content
            3 -> map["expect_experience"] = content
            4 -> map["skill_experience"] = content
            5 -> map["self_experience"] = content
        }
        RequestHelper.subscribe(
            jobApi(context).saveVita(
                JSON.toJSONString(map),
                context.buildSignHeaders(JSON.toJSONString(map), "/goodSelect/saveVita")
            ),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showMessage("添加成功")
                    // After saving, the whole vita is fetched again instead of the view being
                    // updated locally.
                    loadVita(context)
                }

                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }
            }
        )
    }

    fun showEditPop(context: Context, title: String, content: String, hint: String, type: Int) {
        (XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(
                ModifyResumePop(context, title, content, hint, type) {
                    // Here it is the text returned by the popup, and reusing type sends the save
                    // to the section being edited.
                    saveExperience(context, it, type)
                }
            ) as ModifyResumePop).show()
    }
}
