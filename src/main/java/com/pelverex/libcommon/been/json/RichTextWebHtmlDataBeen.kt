/*
 * Wrapper with one nullable html field, null until assigned.
 */
package com.pelverex.libcommon.been.json

class RichTextWebHtmlDataBeen {
    var html: RichTextWebHtmlBeen? = null
}
