package com.work.lib_preferred.been

class JobPageDataBeen {
    var concat_type: Int = 0//合作类型
    var id: Int = 0//职位id
    var number: Int = 0//人数
    var tagList: List<String> = arrayListOf()//标签列表
    var unit: String = ""//价格单位
    var concat_name: String = ""//联系人
    var company_name: String = ""
    var work_content: String = ""//工作内容
    var price: String = ""//工资
    var title: String = ""//职位名称
    /**
     * tags is a single String here but a List<String> in JobPageDetailBeen.
     */
    var tags: String = ""//标签文字描述
    var concat_user_id: String = ""
}
