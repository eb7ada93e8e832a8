/*
 * Title and content strings, default empty, plus jumpType defaulting 0.
 */
package com.telsano.kuaijianzhi.model.json.integral_bonus

class IntegralBonusDataBeen {
    var title: String =""//    标题
    var content: String =""//    内容
    var jumpType:Int = 0 //跳转类型

}
