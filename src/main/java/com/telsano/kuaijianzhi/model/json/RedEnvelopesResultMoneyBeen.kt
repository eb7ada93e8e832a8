/*
 * Holds one optional account string, which is null when never set.
 */
package com.telsano.kuaijianzhi.model.json

//领取红包结果，可能有账号返回
class RedEnvelopesResultMoneyBeen {
    var account: String? = null
}
