/*
 * Holds one isExist flag, which starts as false.
 */
package com.telsano.kuaijianzhi.model.json

class CheckExistBeen {
    var isExist: Boolean = false
}
