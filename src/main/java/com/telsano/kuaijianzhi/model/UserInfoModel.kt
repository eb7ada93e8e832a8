/*
 * Stores a user's profile as a Realm object keyed by the numeric id, so each id maps to at most
 * one stored row. Most fields are nullable strings, and dates such as closeDate and registDate are
 * kept as text rather than parsed. status, role and sex are plain ints that default to 0. toString
 * gives a readable single-line dump for logging.
 */
package com.telsano.kuaijianzhi.model

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

@Keep
open class UserInfoModel : RealmObject() {
    //    id	用户id
    @PrimaryKey
    @Required
    var id: Long = 0
    //     nickName	string	用户昵称
    @Required
    var nickName: String? = null
    //    phone	string	手机号
    @Required
    var phone: String? = null
    //  用户状态
    @Required
    var status: Int = 0
    // 账号封禁到期时间
    var closeDate: String? = null
    var headImg: String? = null
    var isNewReg: Boolean = false
    var jobType: String? = null
    var role: Int = 0
    /**
     * managerRole is text, while role is an Int.
     */
    var managerRole:String?=null
    var memberExpireDate: String? = null
    var openid: String? = null
    var account: String? = null
    var fhAccount: String? = null
    var headImgUrl: String? = null
    var key: String? = null
    var registDate: String? = null
    var lastLoginDate: String? = null
    var birthday: String? = null
    var sex: Int = 0
    var inviteCode: String? = null
    var registImei: String? = null
    var freezeAccount: String? = null
    var cashAccount: String? = null
    var token: String? = null

    /**
     * Joins the fields into one string, quoting the text fields. A null prints as the word null
     * inside the quotes, for example nickName='null'. isNewReg and managerRole are not included.
     */
    override fun toString(): String {
        return "UserInfoModel{" +
                "id=" + id +
                ", nickName='" + nickName + '\''.toString() +
                ", phone='" + phone + '\''.toString() +
                ", status=" + status +
                ", closeDate='" + closeDate + '\''.toString() +
                ", headImgUrl='" + headImgUrl + '\''.toString() +
                ", headImg='" + headImg + '\''.toString() +
                ", key='" + key + '\''.toString() +
                ", registDate='" + registDate + '\''.toString() +
                ", lastLoginDate='" + lastLoginDate + '\''.toString() +
                ", birthday='" + birthday + '\''.toString() +
                ", sex=" + sex +
                ", inviteCode='" + inviteCode + '\''.toString() +
                ", jobType='" + jobType + '\''.toString() +
                ", role=" + role +
                ", memberExpireDate='" + memberExpireDate + '\''.toString() +
                ", registImei='" + registImei + '\''.toString() +
                ", openid='" + openid + '\''.toString() +
                ", account='" + account + '\''.toString() +
                ", fhAccount='" + fhAccount + '\''.toString() +
                ", freezeAccount='" + freezeAccount + '\''.toString() +
                ", cashAccount='" + cashAccount + '\''.toString() +
                ", token='" + token + '\''.toString() +
                '}'.toString()
    }


}
