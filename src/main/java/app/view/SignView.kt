/*
 * Callbacks a view implements for the sign flow: sign data, a result with a success flag and
 * message, the user's signed data, an error, and a plain message.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.UserSignedDataBeen
import com.telsano.kuaijianzhi.model.json.sign.SignDataBeen

/**
 * 签到接口回调
 */
interface SignView : BaseView {
    fun showSignData(data: SignDataBeen)
    fun showSignResult(success: Boolean, message: String)
    fun showSignedData(data: UserSignedDataBeen)
    fun showSignError(message: String)
    fun showSignMessage(message: String)
}
