/*
 * Wraps one page of examine records; the page stays null until set.
 */
package com.telsano.kuaijianzhi.model.json.examine.record_all

class ExamineRecordData {
    var page: ExamineRecordPage? = null
}
