/*
 * Holds one published task's detail for a manager view, including its header, price, status and
 * counts. Every field starts as an empty string or zero, so reads never see null.
 */
package com.telsano.kuaijianzhi.model.been

class PublishManagerDetailBeen {

    var headImg: String = ""
    var nickName: String = ""
    var singlePrice: String = ""
    var status: Int = 0
    var roleType: Int = 0
    var doingTaskCount: Int = 0
    var appealCount: Int = 0
    var finishCount: Int = 0
    var bhCount: Int = 0
    var projectName: String = ""
    var taskNum: String = ""
    var title: String = ""
    var complainCount: Int = 0
    var examineStatus: Int = 0
    var fastExamine: Int = 0
    var needExamineCount: Int = 0
    var reamainCount: Int = 0
    var projectIcon: String = ""

    var employCount: String = ""//已雇佣人数


}
