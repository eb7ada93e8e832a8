/*
 * Two-column grid layout manager with vertical scrolling turned off for its RecyclerView.
 */
package com.telsano.kuaijianzhi.adpater

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class InvitationRewardExplainGridLayoutManager(context: Context) : GridLayoutManager(context, 2) {
    override fun canScrollVertically() = false
}
