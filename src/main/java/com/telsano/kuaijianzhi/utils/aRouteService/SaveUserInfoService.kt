/*
 * Fulfils the ISaveUserInfoService contract by forwarding each call to UserSession or SPUtils.
 * Common user info is saved as a token plus user fields into UserSession's Realm, the user id is
 * put in shared preferences under "UserID", and clearing calls logout.
 */
package com.telsano.kuaijianzhi.utils.aRouteService

import android.content.Context
import app.util.UserSession
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.json.CommonUseInfoBeen
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService

class SaveUserInfoService : ISaveUserInfoService {
    override fun init(context: Context?) {}

    override fun saveCommonUseInfo(been: CommonUseInfoBeen) {
        UserSession.saveToken(been.token ?: "")
        UserSession.saveUserInfoFromCommon(been, UserSession.getRealm())
    }

    override fun saveUserId(userId: String) {
        SPUtils.getInstance().put("UserID", userId)
    }

    override fun clearUserInfo() {
        UserSession.logout()
    }
}
