/*
 * Vertical linear layout manager that reports it cannot scroll vertically, so scrolling stops.
 */
package com.telsano.kuaijianzhi.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class InvitationRewardExplainFragmentLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
