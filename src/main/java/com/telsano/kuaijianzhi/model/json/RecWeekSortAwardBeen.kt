/*
 * Holds one ranking entry: a friend count plus reward and user text fields.
 */
package com.telsano.kuaijianzhi.model.json

//被推荐周周赚排行榜
class RecWeekSortAwardBeen {
    var recFriendNum = 0
    var reward: String = ""
    var nickName: String = ""
    var headImgUrl: String = ""
    var userId: String = ""
}
