/*
 * Wraps a nullable list of deposit order records, which is null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.pay_json

class GetDepositDataBeen {
    var orderList : MutableList<GetDepositDataListBeen>? = null
}
