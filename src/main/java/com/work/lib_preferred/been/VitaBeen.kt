/*
 * Resume content for one user, with id held as a String and each section kept as one free-text
 * String starting empty.
 */
package com.work.lib_preferred.been

class VitaBeen {
       var id: String = ""
       var user_id: String = ""
    /**
     * 教育经历
     */
       var edu_experience: String = ""
    /**
     * 工作经历
     */
       var work_experience: String = ""
    /**
     * 期望工作
     */
       var expect_experience: String = ""
    /**
     * 技能经历
     */
       var skill_experience: String = ""
    /**
     * 自我描述
     */
       var self_experience: String = ""
}
