/*
 * Holds the invite poster list, which starts as an empty, non-null mutable list.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 邀请海报
 */

class InvitePosterBeen {
    var posterList: MutableList<String> = arrayListOf<String>()
}
