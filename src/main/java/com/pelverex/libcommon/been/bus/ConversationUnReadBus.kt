package com.pelverex.libcommon.been.bus

import com.takiku.im_lib.entity.ChatListInfoDb
import com.takiku.im_lib.entity.Head

/**
 * 更新未读消息的Bean类
 *
 */
class ConversationUnReadBus(
    var cahtListInfo: ChatListInfoDb,
    var appMessage: Head
)
