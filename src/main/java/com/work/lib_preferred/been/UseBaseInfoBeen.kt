/*
 * Basic user profile record; unlike the other holders here, its Int fields id, sex, edu_status and
 * max_edu default to 1 rather than 0 or -1, while every String starts empty.
 */
package com.work.lib_preferred.been

class UseBaseInfoBeen {

       var create_date: Long = 0
       var phone: String = ""
    /**
     * 头像url
     */
       var head_img: String = ""
       var head_img_key: String = ""
    /**
     * 生日
     */
       var birthday: String = ""
       var user_id: String = ""
       var qq: String = ""
       var wx: String = ""
    /**
     * 名字
     */
       var name: String = ""
       var email: String = ""
    /**
     * 身高
     */
       var height: String = ""
       var id: Int = 1
    /**
     * 性别
     */
       var sex: Int = 1
       var edu_status: Int = 1
    /**
     * 学历
     */
       var max_edu: Int = 1
}
