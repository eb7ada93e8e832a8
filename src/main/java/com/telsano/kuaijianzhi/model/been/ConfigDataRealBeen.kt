/*
 * Stores configuration in Realm, reusing field names from ConfigDataJsonBeen but without
 * cusConnectTime, swWx, jubao_email or the display and sharing fields. apiUrl, imUrl and imPort
 * are @Required, so they hold an empty string or -1 instead of null.
 */
package com.telsano.kuaijianzhi.model.been

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * The class is open because Realm generates subclasses of its models.
 */
@Keep
open class ConfigDataRealBeen : RealmObject() {

    /**
     * 是否快手审核模式
     */
    var isKuaiShouExamine: Boolean? = null

    var isDev: Boolean? = null

    /**
     * cusQQ 客服QQ
     */
    var cusQQ: String? = null

    var jgKey: String? = null

    var dyMediaId: String? = null

    var dySecret: String? = null

    var jgSec: String? = null

    var xlGameId: String? = null

    var xlGameKey: String? = null

    var wjsId: String? = null

    /** 闲玩AppID */
    var xianwanAppId: String? = null

    /** 闲玩AppSecret */
    var xianwanAppSecret: String? = null


    var phoneRegix: String? = null

    /** api地址  */
    @Required
    var apiUrl:String = ""

    /** im地址  */
    @Required
    var imUrl:String = ""
    /** im端口号  */
    @Required
    var imPort:Int = -1


}
