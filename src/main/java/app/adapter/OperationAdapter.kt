/*
 * Supplies the operations that can be added to a task step when publishing. loadOperations builds
 * one entry per name, pairs it with the icon at the same index, uses that index as the operation
 * type, and then hands the list to the adapter. getOperation reads from the same list by position,
 * so it returns null until loadOperations has run.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.been.OperationPopBeen

internal class OperationAdapter :
    BaseQuickAdapter<OperationPopBeen, BaseViewHolder>(R.layout.item_publish_task_step_operation) {
    private val operations: MutableList<OperationPopBeen> = ArrayList()
    /**
     * Names and icons are matched by index, so both lists must keep the same length and order.
     * loadOperations reads one icon for each name.
     */
    private val operationNames = arrayListOf("打开网址", "二维码", "复制数据", "图文说明", "验证图", "收集信息", "文字标签")
    private val operationIcons =
        arrayListOf(
            R.mipmap.icon_step_type_link, R.mipmap.icon_step_type_qcode, R.mipmap.icon_step_type_copy,
            R.mipmap.icon_step_type_sample, R.mipmap.icon_step_type_verification_img,
            R.mipmap.icon_step_type_verification_text, R.mipmap.icon_step_type_text_lable
        )

    override fun convert(helper: BaseViewHolder, item: OperationPopBeen) {
        helper.setText(R.id.tvOperationName, item.operationName)
        helper.setImageResource(R.id.ivOperationIcon,item.srcId)
    }

    fun getOperation(position: Int): OperationPopBeen? {
        // A position at or past the end of the list returns null instead of throwing.
        if (operations.isNullOrEmpty()) return null
        return if (operations.size <= position) null else operations[position]
    }

    fun loadOperations() {
        // Clearing first stops repeated calls from adding the entries twice.
        operations.clear()
        (0 until operationNames.size).forEach { position ->
            val operation = OperationPopBeen()
            operation.operationName = operationNames[position]
            operation.srcId = operationIcons[position]
            // The operation type is the list index, from 0 to 6; for example, "二维码" gets type 1.
            operation.operationType = position
            operations.add(operation)
        }
        setNewData(operations)
        notifyDataSetChanged()
    }

}
