package com.telsano.kuaijianzhi.adpater

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical scrolling is turned off, so this list never scrolls by itself.
 */
class InvitationMyFriendAdapterLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun canScrollVertically() = false
}
