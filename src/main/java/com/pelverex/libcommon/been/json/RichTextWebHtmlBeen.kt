/*
 * Holds an HTML string, empty by default, with a nullable id and type.
 */
package com.pelverex.libcommon.been.json

class RichTextWebHtmlBeen {
    var id: Int? = null
    var type : Int ? = null
    var html: String = ""
}
