/*
 * Holds two string lists, keys and file URLs, each starting empty.
 */
package com.pelverex.libcommon.been

class DataBean{
    var keys: List<String> = ArrayList()
    var fileUrls: List<String> = ArrayList()
}
