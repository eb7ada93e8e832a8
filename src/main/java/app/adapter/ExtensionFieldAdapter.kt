/*
 * Shows each field as a colored label, taking its text, background tint and text color from the
 * item.
 */
package app.adapter

import android.graphics.Color
import android.widget.TextView
import app.util.tint.BackgroundTintHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeShowFieldsBeen

class ExtensionFieldAdapter : BaseQuickAdapter<ApprenticeShowFieldsBeen, BaseViewHolder>(
    R.layout.item_rv_extension_data_friends
) {
    override fun convert(holder: BaseViewHolder, item: ApprenticeShowFieldsBeen) {
        val tvExtensionState = holder.getView<TextView>(R.id.tvExtensionState)
        tvExtensionState.text = item.text
        BackgroundTintHelper.applyBackgroundColor(tvExtensionState, item.backGroundColor)
        // Color.parseColor throws IllegalArgumentException for an unrecognised color string, which
        // fails the bind.
        tvExtensionState.setTextColor(Color.parseColor(item.fontColor))
    }
}
