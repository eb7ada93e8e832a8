/*
 * Carries a deposit amount as a nullable String rather than a number.
 */
package com.telsano.kuaijianzhi.model.json.pay_json

class GetDepositBeen {
    var deposit : String? = null
}
