package com.telsano.kuaijianzhi.model.json

/**
 * 获取客服信息
 */

class GetCusQQBeen {
    var cusQQ:String?       = null        // 客服QQ
    var tipstr:String?      = null       // 提示信息
    var url:String?         = null          // 客服QQ链接
    /**
     * Defaults to 0 when absent; only 1 is listed as WeChat, anything else as QQ.
     */
    var concatType          = 0              //1 微信 空 QQ
}
