/*
 * Entry type of BannerAndMenuBee.menus, sharing BannerBeen's fields except bannerImgKey and adding
 * searchKey; Ints default to zero.
 */
package com.work.lib_preferred.been

class MenusBeen {
    var appType: Int = 0
    var id: Int = 0
    var jumpType: Int = 0
    var sort: Int = 0//(顺序)
    var status: Int = 0//是否使用
    var type: Int = 0
    var name: String = ""//名称
    var icon: String = ""//图标
    var url: String = ""
    var desc: String = ""
    var searchKey: String = ""
}
