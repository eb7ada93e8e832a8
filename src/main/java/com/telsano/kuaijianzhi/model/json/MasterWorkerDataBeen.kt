/*
 * Holds a mentor or student lookup result. All fields are nullable, and because hasMaster is a
 * nullable Boolean, null is distinct from false.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 导师学员数据
 */

class MasterWorkerDataBeen {
    var nickName:String?    = null      // 昵称（或手机号）
    var account:String?     = null      // 手机号（或该用户不存在）
    var inviteCode:String?  =null       // 输入的邀请码
    var hasMaster:Boolean?     =null    // 是否有导师（绑定用，如果该导师已经有了它就变为了true，用于做个红字表明）
    var headImgUrl:String?  =null           // 头像
}
