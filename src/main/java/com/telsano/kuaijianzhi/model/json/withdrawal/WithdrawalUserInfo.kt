/*
 * Holds a user's withdrawal data: account identifiers, service fee values kept as strings, profile
 * fields and a phone-binding flag. All fields start null except isBindPhone, which starts false.
 */
package com.telsano.kuaijianzhi.model.json.withdrawal

class WithdrawalUserInfo {

    /**提现账户 */
    var account: String? = null
    /**账户体现手续费 */
    var accountCashServiceFee: String? = null
    /**支付宝 */
    var aliPayNum: String? = null
    var cashServiceFee: String? = null
    var commonCashServiceFee: String? = null
    var headImg: String? = null
    /** 该用户该账号是否绑定过手机号 */
    var isBindPhone: Boolean = false
    var memberCashServiceFee: String? = null
    var realName: String? = null
    var taskAccount: String? = null
    /**任务账户体现手续费 */
    var taskAccountCashServiceFee: String? = null
    /**微信昵称 */
    var wxNickName: String? = null

}
