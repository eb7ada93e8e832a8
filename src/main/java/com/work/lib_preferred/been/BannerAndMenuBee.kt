/*
 * Pairs a city's name and id with the menu and banner lists, both starting empty.
 */
package com.work.lib_preferred.been

/**
 * 首页banner和图标的bean
 */

class BannerAndMenuBee {
    var cityName: String = ""
    var cityId:String = ""
    var menus: List<MenusBeen> = arrayListOf()
    var banners: List<BannerBeen> = arrayListOf()
}
