/*
 * Shows a list of tip strings, colouring the part of each string that sits inside square brackets.
 * Callers pass raw strings to setTips, which drops empty ones before handing the list to the
 * adapter; convert then strips the brackets and marks the former bracketed range in red.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText

class MemberCenterTypeAdapter(layoutResId: Int = R.layout.item_member_center_type) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    init {
        mutableListOf(*
                arrayOf("任务发布数量(个)",
                        "任务发布服务费(%)",
                        "每日刷新次数",
                        "任务余额提现手续费(%)",
                        "置顶费用(元/小时)"))
    }

    override fun convert(helper: BaseViewHolder, item: String) {

        val indexOf = item.indexOf("[");
        val lastIndexOf = item.indexOf("]");
        val string = item.replace("[", "").replace("]", "")
        // This reduces to lastIndexOf - 1, the exclusive end of the inner text once "[" is
        // removed. For "a[12]b", indexOf is 1, lastIndexOf is 4, the stripped string is "a12b" and
        // the range is 1 to 3, covering "12".
        val end = lastIndexOf - indexOf - 1 + indexOf
        val tvMemberName = helper.getView<TextView>(R.id.tvMemberName)


        // Unless both brackets are found, the text is shown uncoloured, with any "[" or "]" still
        // stripped.
        if (lastIndexOf >= 0 && indexOf >= 0 && end >= 0) {
            //方括号内的文字着色显示
            tvMemberName.setColoredNoopLinkText(string, indexOf, end, Color.parseColor("#FF2424"))
        } else {
            tvMemberName.setText(string)
        }
    }

    /**
     * Null-free filtering: empty strings are dropped, and setList replaces the whole adapter list.
     */
    fun setTips(listTip: MutableList<String>) {
        val mutableListOf = mutableListOf<String>()
        listTip.forEach {
            if (!TextUtils.isEmpty(it)) {
                mutableListOf.add(it)
            }
        }
        setList(mutableListOf)
    }
}
