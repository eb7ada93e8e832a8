/*
 * Shows the reply phrases saved for one task and lets the user pick, add, edit or delete them.
 * initView reads the task id from the intent, and setupViews wires the loading and refresh layouts
 * and asks the presenter for the list. The presenter answers through showPhraseList and
 * showMessage. A non-empty list is shown with a placeholder header row in front, so click
 * positions and phrase indices line up. Tapping a phrase's text posts it on EventBus as a
 * ReplyCommonPhrasesBus and closes the screen.
 */
package com.telsano.kuaijianzhi.activity.task

import app.adapter.CommonPhrasesAdapter
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.bus.ReplyCommonPhrasesBus
import com.telsano.kuaijianzhi.model.json.ReplyCommonPhrasesBeen
import com.telsano.kuaijianzhi.widget.pop.FollowDialog
import app.util.view.setOnClick
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import app.presenter.CommonPhrasesPresenter
import app.util.PopupDialogs
import app.view.CommonPhrasesView

/**
 * 常用语回复
 */
class ReplyCommonPhrasesActivity : BaseBackRefreshActivity<CommonPhrasesView, CommonPhrasesPresenter>() ,CommonPhrasesView{
    /**
     * Created on the first non-empty result and reused afterwards; while it is null, loadMore does
     * nothing.
     */
    private var adapter: CommonPhrasesAdapter? = null
    /**
     * Task id from the "TaskId" extra, empty when absent; passed to the load, save and edit-popup
     * calls.
     */
    private var taskId = ""
    /**
     * After showPhraseList this is the same list object handed to the adapter, header row
     * included, so click positions index it directly.
     */
    private var phrases = mutableListOf<ReplyCommonPhrasesBeen>()

    /**
     * Wires the add button of the inflated empty view, so a user with no phrases can still create
     * one; the popup gets only the task id, with no phrase id or content.
     */
    private fun setupAddPhrasesClick(view: View) {
        val llAddPhrases = view.findViewById<LinearLayoutCompat>(R.id.llAddPhrases)
        llAddPhrases.setOnClick {
            presenter?.showEditCommonPhrasesPop(taskId = taskId)
        }
    }


    override fun loadMore() {
        // Runs only after a first page and an adapter exist. Example: total 25 with 20 rows loaded
        // leaves 5, so another page is requested; with 25 loaded the footer is marked as finished.
        if (page > 0 && adapter != null) {
            if (total - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter.loadCommonPhrases(taskId, pageSize, page)
            } else {
                footer?.setNoMoreData(true)
            }
        }

    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    override fun showPhraseList(been: MutableList<ReplyCommonPhrasesBeen>) {
        // An empty reply switches to the empty layout and leaves the previous list and adapter as
        // they were.
        if (been.isEmpty()) {
            loadingLayout?.showEmpty()
        } else {
            // phrases is assigned before the header is inserted, but it is the same list object,
            // so it also gains the header and its indices match adapter positions.
            this.phrases = been
            loadingLayout?.showContent()
            // 列表首项占位
            val headerItem = ReplyCommonPhrasesBeen().apply {
                // itemType -1 sets this placeholder apart from real phrase rows.
                itemType = -1
            }
            been.add(0, headerItem)
            // Listeners are attached only once; later results just replace the adapter's list.
            if (adapter == null) {
                adapter = CommonPhrasesAdapter(been)
                adapter?.setDeleteCallback { viewId, position ->
                    when (viewId) {
                        R.id.btnDeletePhrases -> {
                            // An item with an empty id is removed locally with no presenter call;
                            // otherwise the user must confirm before the presenter deletes it by
                            // id.
                            if (TextUtils.isEmpty(phrases[position].id.toString())) {
                                adapter?.data?.removeAt(position)
                                adapter?.notifyDataSetChanged()
                            } else {
                                PopupDialogs.showFollowSimple(
                                    this,
                                    "是否删除当前常用语？",
                                    object : FollowDialog.FollowListener {
                                        override fun onSureClick() {
                                            presenter?.deleteCommonPhrase(phrases[position].id.toString())
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
                // Child click events are delivered only for the ids registered here.
                adapter?.addChildClickViewIds(
                    R.id.ivEditPhrases, R.id.llItemAddPhrases,
                    R.id.tvAddPhrasesSure,R.id.editTextContent
                )
                adapter?.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.ivEditPhrases -> {
                            presenter?.showEditCommonPhrasesPop(
                                taskId,
                                phrases[position].id.toString(),
                                phrases[position].content.toString()
                            )
                        }
                        R.id.llItemAddPhrases -> {
                            presenter?.showEditCommonPhrasesPop(taskId)
                        }
                        R.id.tvAddPhrasesSure -> {
                            // Saves the text held in this row through the presenter, with an empty
                            // third argument.
                            val content = (adapter.data as MutableList<ReplyCommonPhrasesBeen>)[position].content
                            presenter?.saveCommonPhrase(taskId,content,"")
                        }
                        R.id.editTextContent->{
                            val content = (adapter.data as MutableList<ReplyCommonPhrasesBeen>)
                            val string = content[position].content
                            // A row in edit mode ignores the tap, so a phrase is chosen only from
                            // a row that is not being edited.
                            if (content[position].isEditStatus){
                                return@setOnItemChildClickListener
                            }
                            // The chosen text goes to whatever subscribes to
                            // ReplyCommonPhrasesBus, then this screen closes.
                            EventBus.getDefault().post(ReplyCommonPhrasesBus(string))
                            finish()
                        }

                    }
                }
            } else {
                // Clears the old rows before installing the new list as the adapter's data.
                adapter?.data?.clear()
                adapter?.setNewInstance(been)
            }
            recyclerView?.adapter = adapter
        }
    }


    /**
     * 初始化数据
     */
    override fun refresh() {
        presenter.loadCommonPhrases(taskId, pageSize, page)
    }

    /**
     * The flag is ignored; any call just reloads the list.
     */
    override fun setEnabled(enable: Boolean) {
        refresh()
    }

    override fun createPresenter(): CommonPhrasesPresenter {
        return CommonPhrasesPresenter()
    }

    override fun getLayoutId(): Int {
            // The status bar colour is set here as a side effect of the layout lookup.
            setStatusBarColor(R.color.colorPrimary)
            return R.layout.activity_reply_common_phrases
        }

    override fun initView() {
        super.initView()
        setTitleText("常用语")
        intent?.let {
            // A missing extra leaves taskId empty rather than null.
            taskId = it.getStringExtra("TaskId") ?: ""
        }
        findViews()
        setupViews()
        recyclerView?.layoutManager = LinearLayoutManager(this)
    }

    fun setupViews() {
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_common_phrases_layout)
        loadingLayout?.setOnEmptyInflateListener {
            setupAddPhrasesClick(it)
        }
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(layout: RefreshLayout) {
                // Pull to refresh restarts at page 1 and ends the refresh animation after 200 ms,
                // regardless of when the data arrives.
                page = 1
                refresh()
                refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(layout: RefreshLayout) {
                // Load more only closes the footer; no further page is requested from here.
                refreshLayout?.finishLoadMore()
            }
        })
        // The first load starts here; then the footer is set to no more data and load more is
        // disabled.
        refresh()
        footer?.setNoMoreData(true)
        refreshLayout?.setEnableLoadMore(false)
    }

}
