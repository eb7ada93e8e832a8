/*
 * Holds message sender details, all nullable; implementing Serializable lets instances pass
 * through Java serialization.
 */
package com.telsano.kuaijianzhi.model.json

import java.io.Serializable

//IM单聊时的推送
class PushIMSingleExtraBeen : Serializable {
    var content: String? = null
    var headImg: String? = null
    var nickName: String? = null
    var fromId: String? = null
    var isCus: Boolean? = null
    var isSingle: Boolean? = null
}
