/*
 * Wraps the nullable signResu result object as the response data.
 */
package com.telsano.kuaijianzhi.model.json.sign

class SignDataBeen {
    var signResu:SignDataResuBeen?=null
}
