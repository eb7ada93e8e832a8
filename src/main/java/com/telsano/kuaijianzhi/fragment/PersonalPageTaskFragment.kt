/*
 * Shows a personal page's task list inside a view-binding fragment. The host pushes data in
 * through setTasks or addTasks and calls updateLoadingState to switch between the empty view and
 * the content. Tapping a task opens TaskDetailActivity with that task's id. The adapter is created
 * in initView, so before that the data calls do nothing and taskCount is 0.
 */
package com.telsano.kuaijianzhi.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HomeTaskAdapter
import app.mvp2.BaseBindingFragment
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.databinding.FragmentPersonalHomePageTaskBinding
import com.telsano.kuaijianzhi.model.json.task_list.TaskListBeen

/**
 * 【个人主页】
 * 任务Fragment
 */
class PersonalPageTaskFragment : BaseBindingFragment<FragmentPersonalHomePageTaskBinding>() {
    private var taskAdapter: HomeTaskAdapter? = null

    /**
     * Reads the adapter's current row count, and gives 0 while the adapter does not exist yet.
     */
    val taskCount: Int get() =
        taskAdapter?.data?.size ?: 0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPersonalHomePageTaskBinding {
        return FragmentPersonalHomePageTaskBinding.inflate(inflater, container, false)
    }

    override fun prepareData(bundle: Bundle?) {

    }


    override fun initView(view: View) {
        binding?.also {
            // loadListData must be present in the binding, or the !! throws. When its empty layout
            // is inflated, showEmptyText sets the tip text.
            it.loadListData!!.apply {
                setEmpty(R.layout.include_empty_layout)
                setOnEmptyInflateListener { view ->
                    showEmptyText(view)
                }
            }

            // This layout manager and the disabled nested scrolling below stop the list from
            // scrolling itself, so scrolling is left to an enclosing container.
            it.rvPublishTask.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            taskAdapter = HomeTaskAdapter()

            it.rvPublishTask.adapter = taskAdapter
            it.rvPublishTask.isNestedScrollingEnabled = false
            it.rvPublishTask.isFocusable = false

            taskAdapter?.setOnItemClickListener { adapter, view, position ->
                onTaskItemClick(adapter, view, position)
            }

        }
    }

    private fun showEmptyText(view: View){
        // 展示空文本的状态
        view.findViewById<TextView>(R.id.textTip).text = "暂无上架任务"
    }

    // 跳转到工作详情
    private fun onTaskItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row is cast to TaskListBeen, and its id is passed as a string extra, so id 42 is
        // sent as "42" under "TaskId".
        val been = adapter.data[position] as TaskListBeen
        val intent = Intent(requireContext(), TaskDetailActivity::class.java)
        intent.putExtra("TaskId", "${been.id}")
        startActivity(intent)
    }

    fun setTasks(tasks: List<TaskListBeen>) {
        // setNewData replaces all rows with a mutable copy of the list, while addTasks appends
        // after the existing rows.
        taskAdapter?.setNewData(tasks.toMutableList())
    }

    fun addTasks(tasks: List<TaskListBeen>){
        taskAdapter?.addData(tasks)
    }

    fun updateLoadingState(tasks: List<TaskListBeen>)
    {
        // Only the list passed in is checked: an empty argument shows the empty view even if the
        // adapter already holds rows.
        if(tasks.isEmpty()){
            binding?.loadListData?.showEmpty()
            return
        }
        binding?.loadListData?.showContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
