/*
 * Carries two nullable sources of ViolationListBeen entries: a direct list and a page.
 */
package com.telsano.kuaijianzhi.model.json.violation_record

class ViolationDataBeen {

    var breaks: List<ViolationListBeen>? = null
    var page: ViolationPageBeen? = null
}
