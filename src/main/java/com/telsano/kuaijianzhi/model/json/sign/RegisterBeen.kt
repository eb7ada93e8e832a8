/*
 * Carries a nullable user id and an integer login status.
 */
package com.telsano.kuaijianzhi.model.json.sign

class RegisterBeen {
    var userId:String?=null
    var loginStatus:Int?=null
}
