/*
 * Holds configuration values as a plain class and shares field names with ConfigDataRealBeen,
 * which keeps a subset of them. Most values are nullable and stay unset until filled. apiUrl,
 * imUrl and goodSelectCusChatUrl start empty, imPort starts at -1, isGoodSelect starts true and
 * indexTopShowType starts at 2.
 */
package com.telsano.kuaijianzhi.model.been

import androidx.annotation.Keep

@Keep
open class ConfigDataJsonBeen {

    /**
     * 是否快手审核模式
     */
    var isKuaiShouExamine: Boolean? = null

    var isDev: Boolean? = null

    /**
     * cusQQ 客服QQ
     */
    var cusQQ: String? = null
    /**
     * cusConnectTime 客服联系时间
     */
    var cusConnectTime: Long? = null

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

    var swWx: String? = null

    var phoneRegix: String? = null

    var jubao_email: String? = null

    /** api地址  */
    var apiUrl:String = ""

    /** im地址  */
    var imUrl:String = ""
    /** im端口号  */
    var imPort:Int = -1
    var isGoodSelect:Boolean = true

    var goodSelectCusChatUrl:String = ""

    /**
     * This field is nullable but defaults to an empty string, so a field that was never set reads
     * as "" rather than null.
     */
    var shareTraceKey:String? = ""

    var indexTopShowType:Int = 2
}
