/*
 * Caches one category entry for Realm by using the @RealmClass annotation and the RealmModel
 * interface instead of extending RealmObject.
 */
package com.telsano.kuaijianzhi.model.been

import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * 保存类别名称  缓存
 */
@RealmClass
open class SaveTaskProjectNameInfoBeen : RealmModel {
    //类别id
    var id: Int = 0
    //名称
    var name: String
    //金额
    var tip: String?
    //类型
    var type: Int = 0
    //剩余
    var pubCount: Int = 0
    //缓存时间
    var createDate: Long = 0L

    init {
        name = ""
        tip = ""
    }
}
