/*
 * Wraps one page of bill records, and that page stays null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.bill_recharge_record

class BillListDataBeen {
    var page: BillListDataPageBeen? = null
}
