/*
 * Callbacks a view implements for the splash screen: a loading state, splash data, a message,
 * config data, and the UserLoginModel of the logged-in user.
 */
package app.view

import app.adapter.base.BaseView
import com.pelverex.libcommon.been.json.UserLoginModel
import com.telsano.kuaijianzhi.model.been.ConfigDataJsonBeen
import com.telsano.kuaijianzhi.model.json.splash.SplashDataBeen

/**
 * 启动页接口回调
 */
interface SplashView : BaseView {
    fun showLoading()
    fun showSplashData(data: SplashDataBeen)
    fun showSplashMessage(message: String)
    fun showConfigData(config: ConfigDataJsonBeen)
    fun showLoginUser(user: UserLoginModel)
}
