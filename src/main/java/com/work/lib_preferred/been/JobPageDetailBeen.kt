/*
 * Full record for one job; counts, ids and create_date start at zero, text and both lists empty,
 * hasJl false.
 */
package com.work.lib_preferred.been

class JobPageDetailBeen {
    var baoming_count: Int = 0//报名人数
    var concat_type: Int = 0//合作类型
    var create_date: Long = 0
    var id: Int = 0//职位id
    var number: Int = 0//工作人数
    var unit: String = ""//工资单位
    var concat_url: String = ""//负责人头像
    var concat_name: String = ""//联系人
    var company_name: String = ""//公司名
    var work_content: String = ""//工作描述
    var price: String = ""//价格
    var title: String = ""//名称
    var concat_user_id: String = ""
    var tagList: List<String> = ArrayList()
    /**
     * Unlike JobPageDataBeen, where tags is a single String, here tags is a list kept alongside
     * tagList.
     */
    var tags: List<String> = ArrayList()

   var hasJl: Boolean = false
}
