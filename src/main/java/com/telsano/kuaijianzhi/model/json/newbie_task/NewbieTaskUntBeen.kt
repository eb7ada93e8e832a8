/*
 * Holds newbie-task progress as nullable Int flags and String ids, each null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.newbie_task

class NewbieTaskUntBeen {
    var hasInviteFriend : Int? = null
    var hasReadResearch : Int? = null
    var id : String? = null
    var userId : String? = null
    var doTask : Int? = null
    var hasRecRedPacket : Int? = null
}
