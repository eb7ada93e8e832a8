/*
 * Each setData call rebuilds the row from scratch, inflating one avatar item for each URL in list
 * order.
 */
package com.telsano.kuaijianzhi.widget.discussionavatarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.ImageLoader
import com.telsano.kuaijianzhi.databinding.AvatarBinding

/** A row of overlapping round avatars. */
class DiscussionAvatarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun setData(urls: List<String>) {
        removeAllViews()
        urls.forEachIndexed { i, url ->
            val b = AvatarBinding.inflate(LayoutInflater.from(context), this, false)
            // Every item after the first gets a negative left margin of 10 dp, which is -30 px at
            // density 3.0. This makes it overlap the item before it.
            if (i > 0) (b.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = -(10 * resources.displayMetrics.density).toInt()
            ImageLoader.loadAvatar(context, url, b.ivUserIcon)
            addView(b.root)
        }
    }
}
