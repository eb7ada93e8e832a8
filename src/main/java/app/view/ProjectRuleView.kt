/*
 * Callbacks to show project rule data, a mutable list of project-name search results and message
 * text, and to set a loading state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.ProjectRuleBeen
import com.telsano.kuaijianzhi.model.json.TaskProjectNameSearchBeen

interface ProjectRuleView : BaseView {
    /** 显示数据*/
    fun showProjectRule(projectRuleBeen: ProjectRuleBeen)

    fun showProjectNames(projectList: MutableList<TaskProjectNameSearchBeen>)

    fun showMessage(msg: String)

    fun setLoading(b: Boolean)
}
