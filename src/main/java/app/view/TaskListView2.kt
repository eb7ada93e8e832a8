/*
 * Callbacks to show a mutable list of tasks, set a task count and show an empty state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.task_list.TaskListBeen

interface TaskListView2 : BaseView {
     fun showTaskList(mListBeen: MutableList<TaskListBeen>)
     fun setTaskCount(countNum: Int)
     fun showEmpty()
}
