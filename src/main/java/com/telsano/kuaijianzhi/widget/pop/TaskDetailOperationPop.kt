/*
 * Shows a bubble popup attached to an anchor view, holding a list of operations whose set depends
 * on operationType: 1 loads showTaskOptions, 2 loads showExtensionOptions and 3 loads
 * showPublishOptions on the adapter. Any other value calls none of them. The chosen option's code
 * and name go to selectCallback.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OperationPopAdapter
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.weltevia.kuaijianzhi.R

class TaskDetailOperationPop(context: Context, var operationType:Int, var selectCallback:(Int,String)->Unit) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_task_detail_more_operation
    }

    /**
     * Created lazily on first use in onCreate, where it is attached to the RecyclerView before any
     * options are loaded.
     */
    private val adapterOperation: OperationPopAdapter by lazy { OperationPopAdapter() }

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.parseColor("#ffffff"))
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvTaskDetailOperation).adapter = adapterOperation
        findViewById<RecyclerView>(R.id.rvTaskDetailOperation).layoutManager = layoutManager
        if (operationType==1){
            // Each selection runs dismiss() before passing the chosen code and name to selectCallback.
            adapterOperation.showTaskOptions { code, name ->
                dismiss()
                selectCallback(code,name)
            }
        }
        if (operationType==2){
            adapterOperation.showExtensionOptions { code, name ->
                dismiss()
                selectCallback(code,name)
            }
        }
        if (operationType==3){
            adapterOperation.showPublishOptions { code, name ->
                dismiss()
                selectCallback(code,name)
            }
        }
    }
}
