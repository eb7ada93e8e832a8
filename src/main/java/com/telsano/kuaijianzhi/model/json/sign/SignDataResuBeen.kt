/*
 * Holds a sign result: today flag, continuous days, last signed day, slot list, money, message,
 * code, account and ids.
 */
package com.telsano.kuaijianzhi.model.json.sign

class SignDataResuBeen {
    var todaySigned:Boolean = false
    var continueDays:Int?=null
    var id:String?=null
    var lastSignedDay:Long?=null
    var indexs:List<SignDataIndexeBeen>?=null
    var money:String?=null
    var userId:String?=null
    var msg:String?=null
    var signCode:Int?=null
    var account:String?=null
}
