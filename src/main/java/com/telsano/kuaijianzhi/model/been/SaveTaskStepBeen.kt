/*
 * Describes one operation step of a task, which Realm keeps inside the steps list of SaveTaskBeen.
 */
package com.telsano.kuaijianzhi.model.been

import io.realm.RealmObject

/**
 * 操作步骤
 */
open class SaveTaskStepBeen : RealmObject() {
    var type: Int = 0//类型

    var url: String? = null//跳转链接
    var imgUrl: String? = null//图片地址
    /**
     * The backticks let the property be named val, which is a Kotlin keyword.
     */
    var `val`: String? = null//输入值
    var explain: String? = null//说明
    var sort: String? = null//排序
    var collectInfo: String? = null//录入信息
    var imgUrlKeyUrl: String? = null


    /**
     * Prints all eight fields with strings in single quotes, so a null imgUrl shows as
     * imgUrl='null'.
     */
    override fun toString(): String {
        return "SaveTaskStepBeen{" +
                "type=" + type +
                ", url='" + url + '\''.toString() +
                ", imgUrl='" + imgUrl + '\''.toString() +
                ", val='" + `val` + '\''.toString() +
                ", explain='" + explain + '\''.toString() +
                ", sort='" + sort + '\''.toString() +
                ", collectInfo='" + collectInfo + '\''.toString() +
                ", imgUrlKeyUrl='" + imgUrlKeyUrl + '\''.toString() +
                '}'.toString()
    }
}
