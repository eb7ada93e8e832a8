/*
 * Holds one block record that links a user id to the blocked user id, with avatar, nickname, block
 * time and a numeric id.
 */
package com.telsano.kuaijianzhi.model.json.shield_list

class ShieldListBeen {
    /**
     * id
     */
    var id:Long?=null
    /**
     * 头像
     */
    var headImg:String?=null
    /**
     * 昵称
     */
    var nickName:String?=null
    /**
     * 屏蔽时间
     */
    var createDate:Long?=null
    /**
     * 用户id
     */
    var userId:String?=null
    /**
     * 屏蔽的用户id
     */
    var blackUserId:String?=null
}
