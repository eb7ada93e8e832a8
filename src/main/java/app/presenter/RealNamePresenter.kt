/*
 * Runs the real-name verification screen. It loads the user's current real-name record, uploads a
 * head image, and submits name, ID number and head key either to change or to validate the record,
 * showing each result on the attached RealNameView. uploadHead compresses files larger than
 * ImageCompressor.maxFileLength before passing them to uploadFile, whose success callback hands
 * the file URL and key to the view through showDialog. changeRealName and validRealName share the
 * same input checks and the same JsonParams.identityJson body. They differ in endpoint, in
 * callback class and in the prompt for a missing head image, and a failed request in either
 * reports an empty ValidRealNameBeen.
 */
package app.presenter

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.GetUserRealNameBeen
import com.telsano.kuaijianzhi.model.json.ValidRealNameBeen
import com.telsano.kuaijianzhi.widget.pop.RealNameAuthExplainPop
import com.lxj.xpopup.enums.PopupAnimation
import app.adapter.base.BasePresenter
import app.view.RealNameView
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.FileUploader
import app.helper.ImageCompressor
import app.util.JsonParams
import app.util.PopupDialogs
import java.io.File

class RealNamePresenter : BasePresenter<RealNameView>() {

    // 查询用户实名认证信息
    fun fetchRealName() {
        // Returns quietly when no view or context is attached, because both the HTTP call and its
        // callback use mView.context.
        if (mView == null) {
            return
        }
        if (mView.context == null) {
            return
        }
        HttpClient.getInstance().get(
            mView.context,
            "/user/getUserRealName",
            "",
            object : JsonCallback(mView.context) {
                override fun onError(code: Int, msg: String) {
                    // An error with code 1 or an empty message stays silent; any other code with
                    // text is passed to showMessage.
                    if (code != 1 && !TextUtils.isEmpty(msg)) {
                        mView.showMessage(msg)
                    }
                }

                override fun onSuccess(data: String) {
                    // The view may have lost its context while the request was in flight, in which
                    // case the reply is dropped.
                    if (mView?.context == null) {
                        return
                    }
                    val realNameBeen =
                        JSON.parseObject(data, GetUserRealNameBeen::class.java)
                    mView.showRealName(realNameBeen)
                }
            })
    }

    override fun onStart() {}

    override fun onStop() {}

    fun uploadHead(context: Context, filUrl: File, mActivity: Activity) {
        if (mView == null) {
            return
        }
        if (mView.context == null) {
            return
        }
        // A file above ImageCompressor.maxFileLength goes through compressFile first, and its
        // callback uploads the result with the context it returns; a smaller file is uploaded as
        // it is.
        if (filUrl.length() > ImageCompressor.maxFileLength) {
            ImageCompressor.compressFile(context, filUrl) { context1, file1 ->
                uploadFile(context1, file1, mActivity)
            }
        } else {
            uploadFile(context, filUrl,mActivity)
        }
    }


    // 修改姓名信息
    fun changeRealName(headKey: String, name: String, sfz: String, type: Int) {
        if (mView == null) {
            return
        }
        if (mView.context == null) {
            return
        }
        // The checks run in the order name, ID number, head key; the first one that fails shows
        // its prompt and stops the request.
        if (TextUtils.isEmpty(name)) {
            mView?.showMessage("请输入用户名")
            return
        }
        if (TextUtils.isEmpty(sfz)) {
            mView?.showMessage("请输入身份证号码")
            return
        }
        // An empty headKey blocks the request only when type is 2; for any other type the request
        // goes ahead with the empty key.
        if (TextUtils.isEmpty(headKey)) {
            if (type == 2) {
                mView?.showMessage("请采集您的头像")
                return
            }
        }
        val json = JsonParams.identityJson(headKey, sfz, name, type)
        HttpClient.getInstance().post(
            mView.context,
            "/user/changeRealName2",
            json,
            object : LoadingHttpCallback(mView.context) {
                override fun onError(code: Int, msg: String) {
                    if (code != 1 && !TextUtils.isEmpty(msg)) {
                        mView.showMessage(msg)
                    }
                }

                override fun onSuccess(data: String) {
                    if (mView.context == null) {
                        return
                    }
                    val validRealNameBeen =
                        JSON.parseObject(data, ValidRealNameBeen::class.java)
                    mView?.showValidResult(validRealNameBeen)
                }

                // When a request fails, the view still gets a result, a default-constructed
                // ValidRealNameBeen, so it is told of the outcome even without a reply.
                override fun onFailure(result: String?) {
                    mView?.showValidResult(ValidRealNameBeen())
                }
            })
    }

    // 确认实名认证信息
     fun validRealName(headKey: String, name: String, sfz: String, type: Int) {
        if (mView == null) {
            return
        }
        if (mView.context == null) {
            return
        }
        if (TextUtils.isEmpty(name)) {
            mView?.showMessage("请输入用户名")
            return
        }
        if (TextUtils.isEmpty(sfz)) {
            mView?.showMessage("请输入身份证号码")
            return
        }
        if (TextUtils.isEmpty(headKey)) {
            if (type == 2) {
                mView?.showMessage("请上传头像")
                return
            }
        }
        val json = JsonParams.identityJson(headKey, sfz, name, type)
        // Posts the same body as changeRealName but to the validation endpoint, using JsonCallback
        // instead of LoadingHttpCallback.
        HttpClient.getInstance().post(
            mView.context,
            "/user/validRealName",
            json,
            object : JsonCallback(mView.context) {
                override fun onError(code: Int, msg: String) {
                    if (code != 1 && !TextUtils.isEmpty(msg)) {
                        mView.showMessage(msg)
                    }
                }

                override fun onFailure(result: String?) {
                    mView?.showValidResult(ValidRealNameBeen())
                }

                override fun onSuccess(data: String) {
                    if (mView.context == null) {
                        return
                    }
                    val validRealNameBeen =
                        JSON.parseObject(data, ValidRealNameBeen::class.java)
                    mView?.showValidResult(validRealNameBeen)
                }
            })
    }

    /**
     * Builds and shows the real-name explanation popup with the scale-and-fade animation.
     */
    fun showRealNameExplain() {
        (XPopup.Builder(mView.context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(RealNameAuthExplainPop(mView.context)) as RealNameAuthExplainPop).show()
    }

    // 上传图片
    fun uploadFile(mContext: Context, file: File, mActivity: Activity) {
        if (mView == null) {
            return
        }
        if (mView.context == null) {
            return
        }

        // Passes "1" as the third argument. The first callback sends the returned file URL and key
        // to showDialog, the second does nothing, and the third shows an upload-failed prompt on
        // mContext.
        FileUploader.uploadFile(
            mActivity,
            file,
            "1",
            { fileUrl, fileKey ->
                mView?.showDialog(
                    fileUrl,
                    fileKey
                )
            },
            {},
            {
                PopupDialogs.showFollowSimple(mContext,"图片上传失败，请重新上传"){}
            })

    }


}
