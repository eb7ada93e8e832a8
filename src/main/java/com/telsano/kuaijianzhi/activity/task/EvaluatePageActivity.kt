/*
 * Lets the user rate a task and pick one evaluation phrase, then submits both through the
 * presenter. initToolbar copies the task details from intent extras. initView shows those details,
 * asks the presenter for the phrase list and wires the rating bar, phrase list and submit button.
 * The presenter answers through showStringList, and then through showMessageWithState. On success
 * that posts ReceiptListRefreshBus and closes the screen. Views are fetched through getView, which
 * caches them by id.
 */
package com.telsano.kuaijianzhi.activity.task

import android.text.TextUtils
import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView


import com.google.android.flexbox.FlexboxLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.ReceiptListRefreshBus

import de.hdodenhof.circleimageview.CircleImageView

import app.view.FeedbackView

import app.presenter.EvaluatePresenter

import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import app.util.ImageLoader
import app.util.ToastUtils2
import app.adapter.ChoiceTextAdapter

class EvaluatePageActivity : BaseBackActivity<FeedbackView, EvaluatePresenter>(), FeedbackView {

    /**
     * Whole-number rating taken from the bar; fractional values are truncated.
     */
    private var rating: Int = 0
    /**
     * Becomes true on the first rating change, even one not made by the user; submit checks it.
     */
    private var ratingSelected: Boolean = false

    /**
     * Maps view ids to found views; only non-null results are stored.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    private var taskId: String = ""
    private var recId: String = ""
    private var projectName: String = ""
    private var taskPrice: String = ""
    private var headImg: String = ""
    private var taskNum: String = ""

    override fun createPresenter(): EvaluatePresenter {
        return EvaluatePresenter()
    }

    /**
     * Created on first use, so initView and showStringList share the same instance.
     */
    private val adapter by lazy { ChoiceTextAdapter() }

    /**
     * Kept in step with the adapter's list, so a click position indexes the matching phrase.
     */
    private var models: MutableList<String> = ArrayList()

    /**
     * For example, 3.5 stars becomes 3. The fromUser flag is ignored.
     */
    private fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        this.rating = rating.toInt()
        this.ratingSelected = true
    }

    /**
     * Empty means no phrase has been picked yet; submit refuses in that state.
     */
    private var selectedContent: String = ""
    private fun onTagClick(adapterC: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stores the tapped phrase and lets the adapter mark that position as selected.
        this.selectedContent = models[position]
        adapter.setSelectedPosition(position)
    }

    private fun onSubmitClick(view: View?) {
        // The phrase is checked before the rating, so only the first missing choice is reported.
        if (TextUtils.isEmpty(selectedContent)) {
            ToastUtils2.showToast(context, "请选择评价内容")
            return
        }

        if (!ratingSelected) {
            ToastUtils2.showToast(context, "请选择评分等级")
            return
        }

        // The rating is sent as its decimal string, for example "4".
        presenter?.addEvaluate(taskId, recId, selectedContent, rating.toString())
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    /**
     * A true state means the evaluation was accepted. Listeners are told to refresh before this
     * screen finishes.
     */
    override fun showMessageWithState(msg: String, state: Boolean) {
        showToast3(msg)
        if (state) {
            EventBus.getDefault().post(ReceiptListRefreshBus())
            finish()
        }
    }

    override fun showStringList(models: MutableList<String>) {
        this.models = models
        adapter.setList(models)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_task_evaluate_page
    }

    override fun initView() {
        super.initView()

        // Uses the values copied from extras in initToolbar, which must have run first.
        getView<TextView?>(R.id.tvEvaluatePrice)!!.text = "¥" + taskPrice
        getView<TextView?>(R.id.tvProjectName)!!.text = projectName
        getView<TextView?>(R.id.tvTaskNum)!!.text = "编码:" + taskNum

        ImageLoader.loadWithIcon(
            this,
            headImg,
            getView<CircleImageView?>(R.id.ivHead)
        )

        // The phrase list arrives later through showStringList.
        presenter?.loadEvaluateModels()

        getView<RatingBar?>(R.id.ratingBarNum)!!
            .setOnRatingBarChangeListener { ratingBar: RatingBar?, rating: Float, fromUser: Boolean ->
                this.onRatingChanged(ratingBar, rating, fromUser)
            }

        // With both scroll directions disabled, the phrases wrap into rows and the list never
        // scrolls itself.
        val layoutManager = object : FlexboxLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        getView<RecyclerView?>(R.id.rvEvaluateContentList)!!.layoutManager = layoutManager
        getView<RecyclerView?>(R.id.rvEvaluateContentList)!!.adapter = adapter
        adapter.setOnItemClickListener { adapterC: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onTagClick(adapterC, view, position)
        }

        getView<AppCompatButton?>(R.id.butSubmitEvaluate)!!.setOnClickListener {
            this.onSubmitClick(
                it
            )
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("任务评价")
        // Each extra is copied only when present; otherwise its field keeps its default.
        if (intent.hasExtra("TaskId")) {
            taskId = intent.getStringExtra("TaskId") ?: ""
        }
        if (intent.hasExtra("RecId")) {
            recId = intent.getStringExtra("RecId") ?: ""
        }
        if (intent.hasExtra("ProjectName")) {
            projectName = intent.getStringExtra("ProjectName") ?: ""
        }
        if (intent.hasExtra("TaskPrice")) {
            taskPrice = intent.getStringExtra("TaskPrice") ?: ""
        }
        if (intent.hasExtra("TaskUserHeadImg")) {
            headImg = intent.getStringExtra("TaskUserHeadImg") ?: ""
        }
        if (intent.hasExtra("TaskNum")) {
            taskNum = intent.getStringExtra("TaskNum") ?: ""
        }
    }

    // Looks a view up once and keeps it for later calls
    private fun <T : View?> getView(id: Int): T? {
        // Unchecked cast. An id whose lookup returns null is not cached, so it is looked up again
        // on every call.
        var view = viewCache[id] as T?
        if (view == null) {
            view = findViewById<T?>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
