/*
 * Backs a popup menu whose rows show operation names. Each show method picks one of three fixed
 * label lists, rebuilds the shared operations list from it, swaps it in with setList, and
 * registers a click listener. The listener returns the clicked position and the label from that
 * same list. The callback therefore only learns which menu is showing from the show method that
 * was called last.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.been.OperationPopBeen

class OperationPopAdapter : BaseQuickAdapter<OperationPopBeen, BaseViewHolder>(R.layout.item_task_detail_operation) {


    /**
     * Every show method clears and refills this list, so it holds the entries of only one menu at
     * a time.
     */
    private val operations = ArrayList<OperationPopBeen>()

    private val taskOperations = arrayListOf("新人须知", "接单规则", "免责声明")
    private val extensionOptions = arrayListOf("注册时间", "最新收益")
    private val publishOptions = arrayListOf("新人须知", "发布悬赏须知", "免责声明")

    override fun convert(helper: BaseViewHolder, item: OperationPopBeen) {
        helper.setText(R.id.tvOperationName, item.operationName)
    }

    fun showTaskOptions(typeCallback: ((Int, String) -> Unit)) {
        run {
            operations.clear()
            val range = taskOperations.indices
            for (i in range) {
                val been = OperationPopBeen()
                been.operationName = taskOperations[i]
                // operationType is the index in the label list, which matches the position later
                // passed to the callback.
                been.operationType = i
                operations.add(been)
            }
            // Setting a new listener replaces the previous menu's listener, so clicks map to the
            // current label list.
            setOnItemClickListener { adapter, view, position ->
                typeCallback.invoke(position, taskOperations[position])
            }

            setList(operations)
            notifyDataSetChanged()
        }
    }

    fun showExtensionOptions(typeCallback: ((Int, String) -> Unit)) {
        run {
            operations.clear()
            val range = extensionOptions.indices
            for (i in range) {
                val been = OperationPopBeen()
                been.operationName = extensionOptions[i]
                been.operationType = i
                operations.add(been)
            }
            setList(operations)

            setOnItemClickListener { adapter, view, position ->
                typeCallback.invoke(position, extensionOptions[position])
            }

            notifyDataSetChanged()
        }
    }

    fun showPublishOptions(typeCallback: ((Int, String) -> Unit)) {
        run {
            operations.clear()
            val range = publishOptions.indices
            for (i in range) {
                val been = OperationPopBeen()
                been.operationName = publishOptions[i]
                been.operationType = i
                operations.add(been)
            }
            setList(operations)

            setOnItemClickListener { adapter, view, position ->
                typeCallback.invoke(position, publishOptions[position])
            }

            notifyDataSetChanged()
        }
    }

}
