/*
 * Holds a nullable Boolean, so null stays distinct from true and false.
 */
package com.telsano.kuaijianzhi.model.json

/*实名认证验证结果*/
class ValidRealNameBeen {

    var isValid: Boolean? = null
}
