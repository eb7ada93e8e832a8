/*
 * Can show a loading state, a CommonUseInfoBeen and plain messages.
 */
package app.view.contract

import app.view.base.MessageView
import com.pelverex.libcommon.been.json.CommonUseInfoBeen

interface CommonUseView :MessageView{
    fun showLoading()
    fun showCommonUseInfo(info: CommonUseInfoBeen)
}
