package com.telsano.kuaijianzhi.model.json.ivitation

class ApprenticeOrdersListBeen {
    var id: Int = 0 //主键id
    var orderNum: String=""//    订单号
    var userId: String =""//当前用户Id
    /**
     * Amounts are strings in yuan; parse them before any arithmetic.
     */
    var currentAccount: String=""//当前账户额度(元)
    var account: String=""//交易金额(元)
    /**
     * addOrSub and orderKind are separate flags; each uses 1 for increase or income.
     */
    var addOrSub: Int = 0//    增减 1: plus各种加,  0 : minus 各种减少
    var orderKind: Int = 0//    交易流向：1收入(收款)， 0支出（支付）
    var orderType: Int = 0//    订单类型
    var extraInfoJson: String=""//    外带信息(订单相关字段描述，不包含金额，展示用)
    var orderName: String =""//    订单名称

    var currentTaskAccount: String=""//当前累计额度(元)
    var contributeUserId: String=""//贡献给用户的id
    var createDate: Long =0L//创建时间
    var status: Int = 0//    状态
}
