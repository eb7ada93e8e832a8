/*
 * Holds a single account string, which stays empty until it is assigned.
 */
package com.telsano.kuaijianzhi.model.json

//新手红包领取
class NewRedPacketAccountBeen {
    var account: String = ""
}
