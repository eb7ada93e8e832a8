package com.telsano.kuaijianzhi.fragment

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The list cannot scroll vertically, so a scrolling parent has to move it.
 */
class InvitationMyFriendFragmentLayoutManager protected constructor() : LinearLayoutManager(null){
    override fun canScrollVertically() = false
}
