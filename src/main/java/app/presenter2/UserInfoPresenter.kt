/*
 * Manages the user's base profile for a UserInfoView: it loads the profile, replaces the avatar
 * and saves the edited fields. An avatar change flows from pickAvatar through ImageCompressor and
 * uploadAvatar to UploadHelper, and the upload result returns to the view through saveInfo.
 * saveBaseInfo reads every field from the view's getters, checks the required ones and then sends
 * a signed save request. The view is the only source of these values, so it must hold the current
 * input when saveBaseInfo is called.
 */
package app.presenter2

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.ui.pop.PreferredTipDialog
import app.view.contract.UserInfoView
import com.lxj.xpopup.enums.PopupAnimation
import app.helper.ImageCompressor
import app.helper.UploadHelper
import app.http.BaseHttpObserver
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.sign.buildSignHeaders
import java.io.File

class UserInfoPresenter : ApiPresenter<UserInfoView>() {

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

    fun pickAvatar(context: Context?, path: String?, activity: Activity?) {
        // Only the compressed file from the callback is used; the callback's first argument is
        // ignored.
        ImageCompressor.compressPath(context, path) { _, file ->
            uploadAvatar(file, activity)
        }
    }

    fun saveBaseInfo(context: Context) {
        val map = mutableMapOf<String, Any>()
        // Each key is filled from the view getter written beside it. Absent strings become "" and
        // absent numeric fields become 1, so a detached view yields head_img "" and sex 1.
        map["head_img"] = view?.getAvatarUrl() ?: ""
        map["name"] = view?.getUserName() ?: ""
        map["sex"] = view?.getCount() ?: 1
        map["birthday"] = view?.getPhone() ?: ""
        map["height"] = view?.getAddress() ?: ""
        map["edu_status"] = view?.getLevel() ?: 1
        map["max_edu"] = view?.getScore() ?: 1
        map["email"] = view?.getEmail() ?: ""
        map["qq"] = view?.getGender() ?: ""
        map["wx"] = view?.getNickname() ?: ""

        // Validation runs after the map is built and calls the getters again. The first empty
        // value, checked in the order avatar, name, then the getPhone value, stops the save with a
        // prompt.
        if (TextUtils.isEmpty(view?.getAvatarUrl() ?: "")) {
            view?.showMessage("请上传头像")
            return
        }
        if (TextUtils.isEmpty(view?.getUserName() ?: "")) {
            view?.showMessage("请输入用户名")
            return
        }

        if (TextUtils.isEmpty(view?.getPhone() ?: "")) {
            view?.showMessage("请选择出生日期")
            return
        }

        RequestHelper.subscribe(
            jobApi(context).saveUserBaseInfo(
                JSON.toJSONString(map),
                context.buildSignHeaders(
                    JSON.toJSONString(map),
                    "/goodSelect/saveUserBaseInfo"
                )
            ),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showMessage("保存成功")
                    view?.setPublic(true)
                }

                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }
            }
        )
    }

    fun showTipPop(context: Context, title: String, msg: String, listener: PreferredTipDialog.SureListener?) {
        val asCustom = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PreferredTipDialog(context, msg))

        (asCustom as PreferredTipDialog).apply {
            setFollowOnClick(listener)
            setTitle(title)
            show()
        }
    }

    fun uploadAvatar(file: File?, activity: Activity?) {
        // The !! operators on activity and file throw a NullPointerException if either is null, so
        // pickAvatar's compressor must deliver a file. A null url or id reaches saveInfo as an
        // empty string, and the last lambda does nothing.
        UploadHelper.upload(
            activity!!,
            file!!,
            "1",
            { url, id -> view?.saveInfo(url ?: "", id ?: "") },
            { msg -> view?.showMessage(msg ?: "") },
            {}
        )
    }
}
