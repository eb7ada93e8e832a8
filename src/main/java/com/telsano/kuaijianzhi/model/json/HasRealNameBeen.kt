/*
 * Holds the real-name check result. The type defaults to 1, and msg is empty unless set.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 是否已实名认证
 */

class HasRealNameBeen {
    var isRealName:Boolean  = false          // 是否已经完成实名
    var type                = 1              // 实名认证类型
    var msg:String         = ""              // 未实名时返回的消息
}
