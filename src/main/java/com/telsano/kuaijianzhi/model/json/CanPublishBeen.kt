/*
 * Holds one canPublish flag, which is false unless set otherwise.
 */
package com.telsano.kuaijianzhi.model.json

class CanPublishBeen {
    var canPublish: Boolean = false
}
