/*
 * Vertical linear layout manager that refuses vertical scrolling, so its RecyclerView never
 * scrolls.
 */
package com.telsano.kuaijianzhi.adpater

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class InvitationRewardExplainLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
