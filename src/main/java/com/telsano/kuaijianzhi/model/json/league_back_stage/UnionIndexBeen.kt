/*
 * Plain data holder for platform summary figures, all stored as nullable strings and defaulting to
 * null.
 */
package com.telsano.kuaijianzhi.model.json.league_back_stage

class UnionIndexBeen {
    var totalUserCount:String?=null				//平台总人数
    var finishTaskCount:String?=null			//完成任务数量
    var finishTaskAccount:String?=null		//完成任务金额
    var profit:String?=null					//盈利
    var unionPerc:String?=null				//平台佣金比例
    var unionUrl:String?=null
}
