/*
 * Holds a nullable message text and title, both initially null.
 */
package com.mimelia.base.been

class MsgBeen {
    var msg: String? = null
    var title: String? = null


}
