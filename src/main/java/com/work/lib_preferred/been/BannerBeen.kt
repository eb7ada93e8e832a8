/*
 * Mutable banner entry whose Int fields all start at zero and String fields empty until set.
 */
package com.work.lib_preferred.been

class BannerBeen {
    var appType: Int = 0
    var id: Int = 0
    var jumpType: Int = 0
    var sort: Int = 0//banner顺序
    var status: Int = 0//是否使用
    var type: Int = 0
    var name: String = ""
    var icon: String = ""
    var bannerImgKey: String = ""
    var desc: String = ""//描述
    var url: String = ""//跳转url
}
