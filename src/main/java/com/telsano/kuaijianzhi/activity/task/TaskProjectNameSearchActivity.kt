/*
 * Lets the user search for a project name and pick one. Every edit of the search field asks the
 * presenter to search, and the presenter returns the results through showProjectNames. The rule
 * HTML is requested once in initView and shown in a WebView while the field is empty. Tapping a
 * result opens a confirmation dialog. Confirming posts a TaskProjectNameSearchBus event on
 * EventBus and closes the screen, so the choice reaches whichever subscriber handles that event.
 */
package com.telsano.kuaijianzhi.activity.task

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TaskProjectSearchAdapter
import app.util.SimpleTextWatcher
import app.helper.HtmlUtils
import app.presenter.ProjectNamePresenter
import app.util.PopupDialogs
import app.view.ProjectRuleView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.bus.TaskProjectNameSearchBus
import com.telsano.kuaijianzhi.model.json.ProjectRuleBeen
import com.telsano.kuaijianzhi.model.json.TaskProjectNameSearchBeen
import com.telsano.kuaijianzhi.widget.pop.FollowDialog
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus

class TaskProjectNameSearchActivity : BaseActivity<ProjectRuleView, ProjectNamePresenter>(), ProjectRuleView {

    private val adapterLazy = lazy { TaskProjectSearchAdapter() }
    private val adapter by adapterLazy
    private val editSearchProjectName by lazy { findViewById<EditText>(R.id.editSearchProjectName) }
    private val rvSearchResult by lazy { findViewById<RecyclerView>(R.id.rvSearchResult) }
    private val tvSelectProjectNameTip by lazy { findViewById<WebView>(R.id.tvSelectProjectNameTip) }
    private val tvNewAddTaskProjectName by lazy { findViewById<View>(R.id.tvNewAddTaskProjectName) }
    private val ivBack by lazy { findViewById<View>(R.id.ivBack) }
    /**
     * Holds the same list as the adapter, because the item click handler looks up the tapped entry
     * by its position in this list; replacing one without the other would mismatch positions.
     */
    private var searchResults: List<TaskProjectNameSearchBeen> = mutableListOf()

    @JvmField
    var projectName: String = ""


    /**
     * The list is replaced even when the field is empty, but in that case it is hidden and the
     * rule page is shown instead, so clearing the field shows the rule page again.
     */
    override fun showProjectNames(beenList: MutableList<TaskProjectNameSearchBeen>) {
        searchResults = beenList
        adapter.setList(searchResults)
        if (TextUtils.isEmpty(editSearchProjectName.text.toString())) {
            rvSearchResult.visibility = View.GONE
            tvSelectProjectNameTip.visibility = View.VISIBLE
        } else {
            rvSearchResult.visibility = View.VISIBLE
            tvSelectProjectNameTip.visibility = View.GONE
        }
    }


    override fun setLoading(loading: Boolean) {
        finish()
    }

    override fun getLayoutId(): Int {
            setStatusBarColor(R.color.white)
            return R.layout.activity_task_project_name_search
        }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    override fun initView() {
        super.initView()
        this.presenter?.loadProjectRule()
        // The watcher is added before the intent's name is put into the field, so that setText
        // also starts a search for the prefilled name.
        editSearchProjectName.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field rather than the sequence argument; both hold the current
                    // text, so each keystroke sends one search for the whole text.
                    presenter.searchProject(editSearchProjectName.text.toString())
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })

        // With no extra, projectName stays empty and the field starts blank, so the rule page
        // shows until the user types.
        if (intent.hasExtra("ProjectName")) {
            projectName = intent.getStringExtra("ProjectName") ?: ""
            editSearchProjectName.setText(projectName)
        }
        val layoutManager = LinearLayoutManager(this)
        rvSearchResult.layoutManager = layoutManager
        rvSearchResult.adapter = adapter
        // Types other than 1, 2 and 3 match no branch, so tapping such an entry does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val been = searchResults[position]
            // Types 1 and 2 use the default dialog, type 3 a red-highlighted one
            when (been.type) {
                1, 2 -> {
                    PopupDialogs.showFollowWithTitle(this@TaskProjectNameSearchActivity,
                            "温馨提示",
                            been.tip,
                            "确定", "取消",
                            listener = object : FollowDialog.FollowListener {
                                override fun onSureClick() {

                                    EventBus.getDefault()
                                            .post(TaskProjectNameSearchBus(been.name, been.tip, been.type, Color.parseColor("#434343")))
                                    finish()
                                }
                            },
                            cancelListener = object : FollowDialog.FollowCancelListener {
                                // Cancel only closes the dialog and leaves the search screen open.
                                override fun onCancelClick() {
                                }
                            })
                }
                3 -> {
                    PopupDialogs.showFollowWithTitleColor(this@TaskProjectNameSearchActivity,
                            "温馨提示",
                            been.tip,
                            "确定", "取消",
                            Color.parseColor("#ff2424"),
                            listener = object : FollowDialog.FollowListener {
                                override fun onSureClick() {

                                    EventBus.getDefault()
                                            .post(TaskProjectNameSearchBus(been.name, been.tip, been.type, Color.parseColor("#ff2424")))
                                    finish()
                                }
                            },
                            cancelListener = object : FollowDialog.FollowCancelListener {
                                override fun onCancelClick() {
                                }
                            })

                }
            }

        }
        tvNewAddTaskProjectName.setOnClickListener {
            // Sends the raw field text, which may be empty, for the presenter to check.
            presenter?.checkProjectExist(editSearchProjectName.text.toString())
        }
        ivBack.setOnClickListener {
            finish()
        }

    }

    override fun initToolbar() {
        super.initToolbar()
    }


    override fun showProjectRule(been: ProjectRuleBeen) {

        // loadData reads unencoded data as a URL, so a literal '%' or '#' would be taken as an
        // escape or a fragment start. '%' is replaced first: a '#' becomes "%23", whereas
        // reversing the order would turn that into "%2523". A null rule gives an empty body.
        tvSelectProjectNameTip.loadData(HtmlUtils.wrapInViewportHtml(been.html?.html ?: "").replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null)

    }

    override fun createPresenter(): ProjectNamePresenter {
        return ProjectNamePresenter()
    }

}
