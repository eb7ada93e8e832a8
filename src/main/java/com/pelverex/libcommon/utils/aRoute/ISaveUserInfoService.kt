package com.pelverex.libcommon.utils.aRoute

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelverex.libcommon.been.json.CommonUseInfoBeen

/** Route "/UseInfo/SaveUserInfoService": lets library screens save or clear the app's user. */
interface ISaveUserInfoService : IProvider {
    fun saveCommonUseInfo(been: CommonUseInfoBeen)
    fun saveUserId(userId: String)
    fun clearUserInfo()
}
