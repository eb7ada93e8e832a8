/*
 * Caches the input from the first publishing step as a Realm object. Its operation steps sit in a
 * RealmList of SaveTaskStepBeen, and it links one SaveTaskProjectNameInfoBeen. The class is open
 * so Realm can subclass it, and its init block gives the non-null fields their starting values.
 */
package com.telsano.kuaijianzhi.model.been

import io.realm.RealmList
import io.realm.RealmObject

/**
 * 发布第一步对象，缓存对象
 */
open class SaveTaskBeen : RealmObject() {

    //类别id
    var typeId: String? = null
    //项目系统类别
    var osType: String? = null
    //类别名称
    var projectName: String? = null
    //计划标题
    var title: String? = null
    //领取时长限制
    var taskingTime: String? = null
    //审核时长限制
    var examineTime: String? = null
    //领取总次数限制
    var taskingLimit: String? = null
    //计划单价
    var siglePrice: String? = null
    //总发布量
    var totalCount: String? = null
    //定时生效
    var upTimingDate: String? = null
    //备注
    var remarks: String? = null
    //操作步骤
    var steps: RealmList<SaveTaskStepBeen>? = null

    var projectNameInfo: SaveTaskProjectNameInfoBeen? = null
    /**
     * This is non-null with no initializer here; the init block sets it to an empty string, and
     * does the same for masterName.
     */
    var masterTaskId: String
    //该计划是否已发布
    var isAgainPublish: Boolean = false
    //雇主是否同意竞标
    var isAgreement: Boolean = false
    //审核未通过的原因描述
    var examineDesc: String? = null
    var masterName: String
    var lessPublishCount: Int = 0
    var lessAccount: Double = 0.0
    var isCanUpdateType: Boolean = false
    /**
     * The init block sets this to -1, unlike the Int counters, which start at 0.
     */
    var openSameRec: Int//是否同时发布推荐
    var isModify: Boolean = false//是否是修改
    /**
     * Prints only the fields from typeId to steps, with strings in single quotes, so a null title
     * prints as title='null'. The steps list prints through the RealmList's own text.
     */
    override fun toString(): String {
        return "SaveTaskBeen{" +
                "typeId='" + typeId + '\''.toString() +
                ", osType='" + osType + '\''.toString() +
                ", projectName='" + projectName + '\''.toString() +
                ", title='" + title + '\''.toString() +
                ", taskingTime='" + taskingTime + '\''.toString() +
                ", examineTime='" + examineTime + '\''.toString() +
                ", taskingLimit='" + taskingLimit + '\''.toString() +
                ", siglePrice='" + siglePrice + '\''.toString() +
                ", totalCount='" + totalCount + '\''.toString() +
                ", upTimingDate='" + upTimingDate + '\''.toString() +
                ", remarks='" + remarks + '\''.toString() +
                ", steps=" + steps +
                '}'.toString()
    }

    init {
        openSameRec = -1
        masterTaskId = ""
        masterName = ""
    }


}
