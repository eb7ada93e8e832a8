/*
 * Wraps the optional start page record in a single nullable holder.
 */
package com.telsano.kuaijianzhi.model.json.splash

class SplashDataBeen {
    var startPage: SplashStartPageBeen? = null
}
