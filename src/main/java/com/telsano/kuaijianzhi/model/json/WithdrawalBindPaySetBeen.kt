/*
 * Mutable set of binding and identity fields: two flags that start false, a count that starts at
 * zero, and strings that start empty.
 */
package com.telsano.kuaijianzhi.model.json

class WithdrawalBindPaySetBeen  {
    var isBind = false


    /**
     * 是否实名认证
     */
    var isRealName = false

    /**
     * 自己的认证次数
     */
    var remainCount = 0

    /**
     * 身份证的认证方式
     */
    var sfz = ""

    /**
     * 绑定微信号的昵称
     */
    var bindWxNickName = ""

    /**
     * 名字
     */
    var name = ""

    /**

     * 支付宝账号
     */
    var alipayNum = ""

    var headImgUrl = ""

}
