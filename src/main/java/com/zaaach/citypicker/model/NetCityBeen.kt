package com.zaaach.citypicker.model

/*
城市网络模型
* */
class NetCityBeen {
    /*
    城市名称
    */
    var cityName: String = ""

    /*
    城市id
    */

    var id: String = ""

}
