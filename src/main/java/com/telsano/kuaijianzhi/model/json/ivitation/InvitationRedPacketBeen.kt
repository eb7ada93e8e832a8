/*
 * Holds a red-packet award string, a remaining count and a nickname.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

class InvitationRedPacketBeen {
    var award: String = ""
    var remainCount: Int = 0

    var nickName: String = ""
}
