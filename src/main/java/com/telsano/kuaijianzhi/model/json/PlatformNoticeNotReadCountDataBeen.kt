/*
 * Holds one count that starts at zero until it is set.
 */
package com.telsano.kuaijianzhi.model.json

//未读消息数
class PlatformNoticeNotReadCountDataBeen {
    var notReadCount = 0
}
