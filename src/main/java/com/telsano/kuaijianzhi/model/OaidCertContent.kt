/*
 * Holds certificate text in a single mutable string that starts empty.
 */
package com.telsano.kuaijianzhi.model

class OaidCertContent {
    var certContent = ""

}
