/*
 * Binds each help-center category row by showing its title and icon and filling a nested list of
 * its questions, each with its own child adapter. A tap on a nested question is passed to the
 * callback registered through setQuestionClickListener as the question id and text.
 */
package com.telsano.kuaijianzhi.adpater

import app.adapter.HelpCenterChildAdapter
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.UserHelpCenterDataBeen
import app.util.ImageLoader

class UserHelpCenterAdapter : BaseQuickAdapter<UserHelpCenterDataBeen, BaseViewHolder>(R.layout.item_user_help_center) {

    /**
     * Stays null until setQuestionClickListener is called, so question taps before that are
     * dropped by the safe call.
     */
    private var questionClickListener: ((Int, String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: UserHelpCenterDataBeen) {

        with(holder) {
            setText(R.id.tvHelpName, item.title)

            val ivImage: ImageView = getView(R.id.ivHelpIcon)

            ImageLoader.loadImage(context, item.icon, ivImage)

            val rvQuestionList: RecyclerView = getView(R.id.rvQuestionList)

            // Vertical scrolling is switched off so the nested question list does not scroll by
            // itself inside the outer list.
            val layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            // A fresh child adapter is created on every bind, so a recycled row never keeps the
            // previous category's questions or click handler.
            val adapter = HelpCenterChildAdapter()

            rvQuestionList.layoutManager = layoutManager

            rvQuestionList.adapter = adapter

            adapter.setNewInstance(item.questions)

            // The position indexes item.questions; a null id is sent as 0 and a null question as
            // an empty string.
            adapter.setOnItemClickListener { _, _, position ->
                questionClickListener?.invoke(item.questions[position].id ?: 0, item.questions[position].question ?: "")
            }

        }

    }

    fun setQuestionClickListener(callback: (Int, String) -> Unit) {
        questionClickListener = callback
    }

}
