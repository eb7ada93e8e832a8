/*
 * Every property is mutable; id, job_id, status and concat_type start at -1, text fields empty,
 * create_date zero.
 */
package com.work.lib_preferred.been

/**
 * 已经投递的简历的bean
 */
class ApplyJobBeen{
    var user_id: String = ""
    var job_id: Int = -1
    var id: Int = -1
    var title: String = ""
    var company_name: String = ""
    var concat_url: String = ""
    var concat_user_id: String = ""
    var status: Int = -1
    var concat_type: Int = -1
    var create_date: Long = 0
}
