package com.telsano.kuaijianzhi.model.json

/**
 * IM群成员
 */
class ImGroupMemberInfoBeen {
    var userId:String?         = null               // userId
    var displayName:String?    = null               // 群成员名字
    /**
     * Type codes are text, so compare with "1" or "2", not with integers.
     */
    var type:String?           = null               // 类型 1:发单人 2服务人员
    var typeExplain:String?    = null               // 类型显示
    var avatarFile:String?     = null               // 头像
}
