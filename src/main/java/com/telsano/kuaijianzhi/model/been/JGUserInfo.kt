package com.telsano.kuaijianzhi.model.been

import io.realm.RealmObject

//极光聊天用户数据库 ---用户的信息
open class JGUserInfo : RealmObject() {
    //极光appkey
    var appKey: String? = null

    //用户id
    var userName: String? = null

    //用户头像
    var avatarFile: String? = null

}
