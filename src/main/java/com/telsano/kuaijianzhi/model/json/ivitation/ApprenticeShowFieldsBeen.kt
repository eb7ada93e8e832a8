/*
 * Text plus background and font colour strings, all defaulting empty.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

class ApprenticeShowFieldsBeen {
    var backGroundColor: String = ""//    背景色
    var text: String = ""//    文本
    var fontColor: String = ""//   字体颜色
}
