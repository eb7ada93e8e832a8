/*
 * Holds a ChatListInfoDb entry and a Head together in one object.
 */
package com.pelverex.libcommon.been.bus

import com.takiku.im_lib.entity.ChatListInfoDb
import com.takiku.im_lib.entity.Head

class ConversationListRefreshBus(
    var cahtListInfo: ChatListInfoDb,
    var appMessage: Head
)
