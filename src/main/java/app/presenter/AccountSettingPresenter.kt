/*
 * Drives an account-settings screen through a BindStatusView. It fetches bind info and caches
 * three display strings, opens XPopup dialogs for Alipay, change-bind and nickname editing, and
 * sends profile, WeChat-rebind and payout-bind requests. loadBindInfo should run before the popups
 * open, because they read the cached strings, which stay empty until it succeeds. Popup actions
 * call back into this presenter: BindTypeAction starts the next step for a bind type, and a
 * successful type 2 profile upload closes the stored nickname popup. Server replies treat code 1
 * as success, and other codes pass their message to the view.
 */
package app.presenter

import com.lxj.xpopup.XPopup
import android.content.Intent
import android.util.Log
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.BindStatusView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.pelverex.libcommon.been.BaseModel
import com.telsano.kuaijianzhi.activity.personal.RealPersonAuthenticationActivity
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen
import com.telsano.kuaijianzhi.widget.pop.AlipayAuthModifyPop
import com.telsano.kuaijianzhi.widget.pop.ChangeBindPop
import com.telsano.kuaijianzhi.widget.pop.ModifyNickNamePop

class AccountSettingPresenter : BasePresenter<BindStatusView>() {
  /**
   * Cached display strings filled by loadBindInfo from the bind-info reply; each stays empty until
   * that call succeeds and is passed unchanged into the popups and the real-name intent.
   */
  var wxBindStr = ""
  var zfbBindStr = ""
  var realNameBindStr = ""

  /**
   * Set only by showNicknameModify; postUserInfo with type 2 dismisses it on success, so reaching
   * that path before the popup was shown throws because the property is uninitialized.
   */
  lateinit var modifyNickNamePop: ModifyNickNamePop

  override fun onAttach() {

  }

  override fun onDetach() {

  }

  /**
   * Opens the Alipay popup with the cached zfbBindStr; isShowModify is passed straight to the
   * popup, and touches outside it do not close it.
   */
  fun showAlipayAuthModify(isShowModify: Boolean) {
    XPopup.Builder(mView?.context)
        .dismissOnTouchOutside(false)
        .asCustom(AlipayAuthModifyPop(mView.context, isShowModify, zfbBindStr))
        .show()
  }

  fun showChangeBindPop(type: Int) {
    // type 2 is handled by the Alipay popup instead of the generic change-bind popup
    if (type == 2) {
      showAlipayAuthModify(true)
      return
    }
    // Type 1 uses wxBindStr and type 3 uses realNameBindStr; any other type leaves the string
    // empty, and the same type is bound into BindTypeAction so the popup's action leads to the
    // matching next step.
    var bindStr = ""
    when (type) {
      1 -> bindStr = wxBindStr
      2 -> bindStr = zfbBindStr
      3 -> bindStr = realNameBindStr
    }
    XPopup.Builder(mView.context)
        .dismissOnTouchOutside(false)
        .asCustom(ChangeBindPop(mView.context, type, bindStr, BindTypeAction(type, this)))
        .show()
  }

  /**
   * Wraps the caller's lambda in NicknameCallback for the popup; the cast requires asCustom to
   * return the same ModifyNickNamePop instance.
   */
  fun showNicknameModify(currentNickName: String, callback: (String) -> Unit) {
    // The popup is kept so that a successful type 2 upload can call dismiss() on it later.
    modifyNickNamePop = XPopup.Builder(mView?.context)
        .dismissOnTouchOutside(false)
        .asCustom(ModifyNickNamePop(mView!!.context, currentNickName, NicknameCallback(callback))) as ModifyNickNamePop
    modifyNickNamePop.show()
  }

  fun postUserInfo(json: String?, type: Int) {
    // types 1 and 2 go through the second upload endpoint, all others are posted as multipart
    if (type == 1 || type == 2) {
      HttpClient.getInstance().put(mView.context, "/user/uploadUserInfo2", json,
          object : LoadingHttpCallback(mView.context) {
            override fun onData(s: String?) {

            }
            // Non-success codes show the server message here; the success case is handled in
            // onBody from the raw body.
            override fun onResult(code: Int, msg: String?) {
              if (code != 1) {
                mView!!.showMessage(msg ?: "")
              }
            }

            override fun onBody(bodyStr: String) {
              val baseModel = JSON.parseObject(bodyStr, BaseModel::class.java)
              if (baseModel.code == 1) {
                mView!!.showMessage(baseModel.msg)
                mView!!.setLoading(true)
                // Only the type 2 flow touches the stored nickname popup; with type 1 the lateinit
                // property is never read.
                if (type == 2) {
                  modifyNickNamePop.dismiss()
                }
              }
            }
          })
      return
    }
    // Multipart form post with the whole JSON in a single "param" field, tagged with this
    // presenter so OkGo can cancel it by tag.
    OkGo.post<String>(HttpClient.getInstance().getBaseUrl() + "/user/uploadUserInfo").tag(this).isMultipart(true).params("param", json)
        .execute(object : LoadingHttpCallback(mView!!.context) {
          override fun onData(data: String) {
          }

          override fun onBody(bodyStr: String) {
            val baseModel = JSON.parseObject(bodyStr, BaseModel::class.java)
            // Unlike the put path, the server message is shown for every reply, and only code 1
            // also sets loading.
            mView!!.showMessage(baseModel.msg)
            if (baseModel.code == 1) {
              mView!!.setLoading(true)
            }
          }

          // Transport failures log the response and show its message; no retry is made.
          override fun onError(response: Response<String>) {
            Log.i("TAG", "onError:  $response")
            mView!!.showMessage(response.message())
          }
        })
  }

  /**
   * Unused fields default to empty strings, e.g. submitUserInfo(2, nicNameValue = name) sends an
   * empty image key alongside the nickname.
   */
  fun submitUserInfo(type: Int, imgKeyValue: String = "", nicNameValue: String = "") {
    postUserInfo(JsonParams.profileJson(imgKeyValue, nicNameValue, type), type)
  }

  /**
   * Sends the code as {"code": code}; on success it shows a confirmation, runs callback, then
   * calls loadBindInfo so the cached strings reflect the new binding.
   */
  fun changeWxBind(code: String, callback: () -> Unit) {
    val dataMap = HashMap<String, String>()
    dataMap["code"] = code
    HttpClient.getInstance().put(mView.context, "/user/changeBindWx2", JSON.toJSONString(dataMap),
        object : LoadingHttpCallback(mView.context) {
          override fun onData(s: String?) {

          }

          // Here code is the server result, which shadows the authorization code parameter.
          override fun onResult(code: Int, msg: String?) {
            if (code != 1) {
              mView?.showMessage(msg ?: "")
            }
            if (code == 1) {
              mView?.showMessage("更换微信账号成功")
              callback()
              loadBindInfo()
            }
          }
        })
  }

  fun loadBindInfo() {
    HttpClient.getInstance().get(mView?.context, "/user/getBindInfo2", "",
        object : JsonCallback(mView?.context) {
          // Hands the parsed SetBindInfoBeen to the view first, then refreshes the three cached
          // strings that later popups read.
          override fun onData(data: String?) {
            val been = JSON.parseObject(data, SetBindInfoBeen::class.java)
            mView?.showBindInfo(been)
            wxBindStr = been.chanBindWxStr
            zfbBindStr = been.chanBindZfbStr
            realNameBindStr = been.updateRealNameStr
          }

          override fun onResult(code: Int, msg: String?) {
            if (code != 1) {
              mView?.showMessage(msg ?: "")
            }
          }
        })
  }

  /**
   * Posts {"type": type} and passes the parsed WithdrawalBindPaySetBeen to the view; a non-1 code
   * shows the server message instead.
   */
  fun checkWithdrawalBindPay(type: Int) {
    val dataMap = HashMap<String, Int>()
    dataMap["type"] = type
    HttpClient.getInstance().post(mView?.context, "/user/isBindPay", JSON.toJSONString(dataMap),
        object : LoadingHttpCallback(mView?.context) {
          override fun onData(data: String?) {
            val been = JSON.parseObject(data, WithdrawalBindPaySetBeen::class.java)
            mView?.showBindPaySet(been)
          }

          override fun onResult(code: Int, msg: String?) {
            if (code != 1) {
              mView?.showMessage(msg ?: "")
            }
          }
        })
  }

  // Runs the follow-up action for the bind type the popup was opened with.
  private class BindTypeAction(
    private val bindType: Int,
    private val presenter: AccountSettingPresenter
  ) : (Int) -> Unit {
    /**
     * Dispatches on bindType fixed at construction, not on the Int the popup passes: 1 asks the
     * view for a WeChat login, 2 reopens the Alipay popup in modify mode, 3 opens real-name
     * authentication as a change carrying the cached real-name string.
     */
    override fun invoke(type: Int) {
      when (bindType) {
        1 -> {
          presenter.mView.requestWxLogin()
        }
        2 -> presenter.showAlipayAuthModify(true)
        3 -> {
          val intent = Intent(presenter.mView.context, RealPersonAuthenticationActivity::class.java)
          intent.putExtra("RealNameType", 2)
          intent.putExtra("IsRealNameChange", true)
          intent.putExtra("RealNameChangeBindStr", presenter.realNameBindStr)
          presenter.mView.context.startActivity(intent)
        }
      }
    }
  }
}

/**
 * Forwards each nickname string unchanged to the wrapped lambda.
 */
private class NicknameCallback(private val callback: (String) -> Unit) : (String) -> Unit {
  override fun invoke(it: String) = callback(it)
}
