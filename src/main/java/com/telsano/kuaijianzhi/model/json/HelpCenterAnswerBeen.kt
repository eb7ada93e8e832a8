/*
 * Holds one help-center answer string, empty by default.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 帮助中心问题回答
 */

class HelpCenterAnswerBeen {
    var answer:String    = ""       // 答案
}
