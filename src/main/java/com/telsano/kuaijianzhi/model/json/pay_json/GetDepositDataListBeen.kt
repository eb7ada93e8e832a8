/*
 * Describes one deposit order record in which every field is nullable, with account as a Double
 * and addOrSub as an Int code.
 */
package com.telsano.kuaijianzhi.model.json.pay_json

class GetDepositDataListBeen {
    var reason : String? = null
    var account : Double? = null
    var orderName : String? = null
    var addOrSub : Int? = null
    var createDate : Long? = null
    var id : Long? = null
    var orderType : Int? = null
    var status : Int? = null
    var userId : Long? = null
}
