/*
 * Linear layout manager that turns off vertical scrolling, so its RecyclerView never scrolls.
 */
package com.telsano.kuaijianzhi.adpater

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class InvitationMyFriendAdapterLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
