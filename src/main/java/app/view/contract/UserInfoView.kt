package app.view.contract

import app.view.base.MessageView
import com.work.lib_preferred.been.UseBaseInfoBeen

/**
 * Presenters read form fields back through these getters; phone, email, address and gender
 * may be null.
 */
interface UserInfoView : MessageView{
    fun getNickname(): String
    fun getAvatarUrl(): String
    fun setPublic(isPublic: Boolean)
    fun saveInfo(key: String, value: String)
    fun getPhone(): String?
    fun getLevel(): Int
    fun getScore(): Int
    fun getEmail(): String?
    fun getAddress(): String?
    fun showBaseInfo(info: UseBaseInfoBeen)
    fun getGender(): String?
    fun getCount(): Int
    fun getUserName(): String
}
