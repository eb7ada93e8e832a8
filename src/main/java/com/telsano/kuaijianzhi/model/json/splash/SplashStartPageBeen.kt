/*
 * Holds start page fields as nullable values, all left null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.splash

class SplashStartPageBeen {

    var id: String? = null

    var imgKey: String? = null

    var imgUrl: String? = null

    var jumpType: Int? = null

    var second: Int? = null

    var status: Int? = null

    var url: String? = null
}
