/*
 * Holds real-name verification details. Name and ID default to empty strings, while the remaining
 * count and type stay nullable.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 获取实名认证信息
 */

class GetUserRealNameBeen  {
    var isRealName = false          // 是否已经完成实名
    var name:String = ""            // 姓名
    var sfz:String = ""             // 身份证
    var remainValidCount:Int? = null        // 剩余有效提现次数
    var type:Int? = null                    // 实名类型：1自动审核，2人工审核
}
