/*
 * Wraps a nullable list of quick-reply strings, which is null until assigned.
 */
package com.telsano.kuaijianzhi.model.been

import java.util.ArrayList

class QuickReplyListBeen {
    var fastSpeedys: ArrayList<String>? = null
}
