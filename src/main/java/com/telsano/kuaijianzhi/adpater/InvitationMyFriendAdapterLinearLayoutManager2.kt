package com.telsano.kuaijianzhi.adpater

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical scrolling is turned off, so any vertical scrolling has to come from a parent.
 */
class InvitationMyFriendAdapterLinearLayoutManager2 protected constructor() : LinearLayoutManager(null) {
    override fun canScrollVertically() = false
}
