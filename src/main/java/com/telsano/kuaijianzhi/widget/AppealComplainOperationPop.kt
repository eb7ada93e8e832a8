/*
 * Bottom popup that lists string options in a RecyclerView. Tapping an option dismisses the popup
 * and passes the option's index to the callback, while the cancel view only dismisses it.
 */
package com.telsano.kuaijianzhi.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SavePicAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.weltevia.kuaijianzhi.R

/** 申诉/投诉条目的操作菜单：点选一项后关闭并回调其下标 */
class AppealComplainOperationPop(context: Context) : BottomPopupView(context) {
    private var messages: List<String> = emptyList()
    private var operationClick: ((Int) -> Unit)? = null

    /**
     * Messages must be set before onCreate runs, since the list is filled from them once there;
     * the callback, by contrast, is read at tap time.
     */
    fun setMsgContent(messages: List<String>) {
        this.messages = messages
    }

    fun setOperationClick(click: (Int) -> Unit) {
        operationClick = click
    }

    override fun getImplLayoutId(): Int = R.layout.pop_task_manage_more_rv

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<RecyclerView>(R.id.rvTaskManageMore)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = SavePicAdapter().apply {
            setList(messages)
            setOnItemClickListener { _, _, position ->
                dismiss()
                operationClick?.invoke(position)
            }
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
