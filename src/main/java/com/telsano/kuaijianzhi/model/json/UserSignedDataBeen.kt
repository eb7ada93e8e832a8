/*
 * Wraps one nullable SignDataResuBeen under the userSigned field.
 */
package com.telsano.kuaijianzhi.model.json

import com.telsano.kuaijianzhi.model.json.sign.SignDataResuBeen

class UserSignedDataBeen {

    var userSigned: SignDataResuBeen? = null


}
