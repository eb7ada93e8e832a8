/*
 * Callbacks for a task award screen: new-user task data, a task id, share config, received award
 * data and tip text; none has a default body, so each of the five must be implemented.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.ReceiveTaskAwardsDataBeen
import com.telsano.kuaijianzhi.model.json.NewUserTaskBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.TaskIdBeen

interface TaskAwardView : BaseView {
    /** 显示新手任务数据*/
    fun showNewUserTask(newUserTaskBeen: NewUserTaskBeen)

    /** 显示Id类型*/
    fun showTaskId(taskIdBeen: TaskIdBeen)

    /** 显示分享数据*/
    fun showShareConfig(mShareConfigDataBeen: ShareConfigDataBeen)

    /** 显示数据*/
    fun showAwards(dataBeen: ReceiveTaskAwardsDataBeen)

    /** 显示提示*/
    fun showTip(tip: String)
}
