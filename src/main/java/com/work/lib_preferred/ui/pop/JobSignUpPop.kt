/*
 * A centered popup that lists the given tags in a wrapping flex layout and shows cancel and sure
 * buttons. Both buttons close the popup, but only sure runs the callback.
 */
package com.work.lib_preferred.ui.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.job2.JobTagAdapter
import app.res.LayoutIds
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/**
 * Sign-up confirmation for a job: shows the job's tags; the callback runs only when sure is tapped.
 */
class JobSignUpPop(context: Context, private val tags: MutableList<String>, private val callback: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = LayoutIds.pop_detail_sign_up

    override fun onCreate() {
        super.onCreate()
        val tagList = findViewById<RecyclerView>(R.id.rvTagList)
        tagList.layoutManager = FlexboxLayoutManager(context)
        tagList.adapter = JobTagAdapter().apply { setList(tags) }
        findViewById<View>(R.id.llCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.llSure).setOnClickListener {
            // The callback runs before dismiss, so it executes while the popup is still showing.
            callback()
            dismiss()
        }
    }
}
