/*
 * Shows a menu of operation titles chosen by a type code. updateOperations picks the titles, wraps
 * each one in a MemberMoreOperationBeen and hands the list to the adapter. convert then shows each
 * title with its icon hidden.
 */
package app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.been.MemberMoreOperationBeen

/**
 * 选择器Adapter
 */
class MemberMoreOperationAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_task_manage_more
) : BaseQuickAdapter<MemberMoreOperationBeen, BaseViewHolder>(layoutResId){

    /**
     * These default titles reach the adapter only through updateOperations, since nothing else in
     * this class loads them.
     */
    var operationNames = arrayOf("审核记录", "记录违规", "封号", "通过", "驳回", "违规记录")

    // 存储 operationNames 的数据对象，类型为 MemberMoreOperationBeen
    var operationItems = mutableListOf<MemberMoreOperationBeen>()

    fun updateOperations(type: Int, isCancle: Boolean) {
        // Type -1 offers only the record entry, plus the undo entry when isCancle is true, and
        // types 1 and 2 give fixed menus. Any other type reuses the current operationNames
        // unchanged.
        when (type){
            -1 -> {
                operationNames = if(isCancle){
                    arrayOf("审核记录", "撤销")
                } else {
                    arrayOf("审核记录")
                }
            }
            1 -> {
                operationNames = arrayOf("审核记录", "通过", "驳回", "记录违规", "封号", "违规记录", "历史审核" )
            }
            2 -> {
                operationNames = arrayOf("审核记录", "记录违规", "封号", "违规记录",  "结单", "历史审核")
            }
        }
        // The same list object is cleared and refilled, so it holds exactly one item per current
        // title when it is passed to setList.
        operationItems.clear()
        for (operation in operationNames) {
            val operationItem = MemberMoreOperationBeen()
            operationItem.title = operation
            operationItems.add(operationItem)
        }
        // 更新Adapter中的数据
        setList(operationItems)
    }

    override fun convert(helper: BaseViewHolder, item: MemberMoreOperationBeen) {
        val tvOperationMore = helper.getView<TextView>(R.id.tvOperationMore)
        tvOperationMore.text = item.title
        helper.setGone(R.id.ivIcon, true)
    }

}
