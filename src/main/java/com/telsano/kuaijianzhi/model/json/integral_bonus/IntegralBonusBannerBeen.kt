/*
 * Banner entry: jumpType defaults to 0, bannerImgKey and url empty.
 */
package com.telsano.kuaijianzhi.model.json.integral_bonus

class IntegralBonusBannerBeen {
    var jumpType: Int = 0//跳转类型
    var bannerImgKey: String = ""//banner图地址
    var url: String = ""//跳转地址
}
