/*
 * Pairs a feedback image URL with a second key string.
 */
package com.telsano.kuaijianzhi.model.been

class FeedBackImgBeen {
    var imgUrl: String = ""
    var imgUrlKey: String = ""
}
