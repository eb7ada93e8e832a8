/*
 * Holds four level counts. Callers can check each against -1 before displaying it.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 等级标识数据，-1 表示未返回
 */

class LevelMapBeen {
    var hgCount:Int = -1
    var jgCount:Int = -1
    var zsCount:Int = -1
    var starCount:Int = -1
}
