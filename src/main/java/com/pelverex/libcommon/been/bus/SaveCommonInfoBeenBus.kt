package com.pelverex.libcommon.been.bus

import com.pelverex.libcommon.been.json.CommonUseInfoBeen

/**
 * 保存常用信息的事件
 *
 */
class SaveCommonInfoBeenBus(
    var commonInfoBeen: CommonUseInfoBeen
)
