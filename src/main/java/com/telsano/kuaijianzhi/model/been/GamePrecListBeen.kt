/*
 * Describes one game-prefix option: its display text, its key and an explanatory note.
 */
package com.telsano.kuaijianzhi.model.been

class GamePrecListBeen {
    var text: String = "" //提供游戏前缀的选项参数，如：支付宝账号
    var value: String = ""// 提供游戏前缀的key，如left
    var smallText: String = ""//提供游戏前缀说明，如：注：提供游戏前缀的说明
}
