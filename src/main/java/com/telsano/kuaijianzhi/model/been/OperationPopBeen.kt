package com.telsano.kuaijianzhi.model.been

class OperationPopBeen {
    var operationType: Int = 1 //从这里取图片 2 待开发
    var operationName: String = ""
    /**
     * -1 is the default when no jump value is given.
     */
    var srcId: Int = -1 //如果有跳转 就增加跳转的传值 规则 为 跳转的名字 + Id 的后台参数名字
}
