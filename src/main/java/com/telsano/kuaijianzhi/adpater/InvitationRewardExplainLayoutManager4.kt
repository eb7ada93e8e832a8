package com.telsano.kuaijianzhi.adpater

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A one-column list for the ranking awards, with vertical scrolling turned off.
 */
class InvitationRewardExplainLayoutManager4(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
