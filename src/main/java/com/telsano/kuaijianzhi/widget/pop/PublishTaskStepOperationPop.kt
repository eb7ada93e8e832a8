/*
 * Shows a white bubble popup that lists operations from OperationAdapter in a vertical
 * RecyclerView. onCreate attaches the adapter and loads the operations. On an item tap it
 * dismisses the bubble first and then passes the tapped operation's type and name to
 * selectCallback.
 */
package com.telsano.kuaijianzhi.widget.pop

import app.adapter.OperationAdapter
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltevia.kuaijianzhi.R
import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * description:操作pop
 */
class PublishTaskStepOperationPop(
    context: Context,
    var selectCallback: (Int, String) -> Unit
) : BubbleAttachPopupView(context) {

    private val viewCache = mutableMapOf<Int, View>()
    override fun getImplLayoutId(): Int {
        return R.layout.pop_task_detail_more_operation
    }

    override fun onCreate() {
        super.onCreate()

        setBubbleBgColor(Color.parseColor("#ffffff"))

        // LinearLayoutManager lays the items out vertically by default.
        val layoutManager = LinearLayoutManager(context)
        (getCachedView(R.id.rvTaskDetailOperation) as RecyclerView).adapter = adapterOperation
        (getCachedView(R.id.rvTaskDetailOperation) as RecyclerView).layoutManager = layoutManager
        //默认加载操作列表
        adapterOperation.loadOperations()
        // The tapped index is looked up through getOperation, which must return non-null for every
        // shown position, since !! throws otherwise.
        adapterOperation.setOnItemClickListener { _, _, index ->
            dismiss()
            selectCallback.invoke(
                adapterOperation.getOperation(index)!!.operationType,
                adapterOperation.getOperation(index)!!.operationName
            )
        }
    }

    /**
     * 带缓存的View查找
     */
    private fun getCachedView(viewId: Int): View? {
        // Caches found views by id; null lookups are not stored.
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    /**
     * Created on first access, which happens in onCreate, so one adapter instance serves this
     * popup object.
     */
    private val adapterOperation: OperationAdapter by lazy {
        OperationAdapter()
    }

}
