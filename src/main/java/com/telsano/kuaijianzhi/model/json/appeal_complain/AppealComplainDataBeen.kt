/*
 * Holds the paged appeal or complaint list under a nullable page field.
 */
package com.telsano.kuaijianzhi.model.json.appeal_complain

/**
 * 申诉或投诉列表所对应的接口实体类
 */
class AppealComplainDataBeen {
    var page: AppealComplainPageBeen? = null
}
