/*
 * Holds a single name string that defaults to empty.
 */
package com.telsano.kuaijianzhi.model.json

//新手赚钱项目推荐数据
class NoviceZoneMainBeen {
    var name: String = ""
}
