/*
 * Runs a short quiz. initToolbar asks the presenter for the questions, and showAnswerList shows
 * them one at a time. Tapping an option marks it as answered in the adapter. The next button
 * advances only after an answer is shown and relabels itself on the last question. On that last
 * question it posts AnswerRefreshBus and closes the screen.
 */
package com.telsano.kuaijianzhi.activity.active

import app.adapter.AnswerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.AnswerRefreshBus
import com.telsano.kuaijianzhi.model.json.AnswerBeen
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import app.presenter.QuestionPresenter
import app.view.AnswerView

class AnswerActivity : BaseBackActivity<AnswerView, QuestionPresenter>(),
    AnswerView {
    private val adapter by lazy { AnswerAdapter() }
    /**
     * Index of the question being shown; it only grows, from 0 up to list.size - 1.
     */
    private var currentIndex = 0
    private val tvAnswerTitle by lazy { findViewById<TextView>(R.id.tvAnswerTitle) }
    private val tvAnswerNum by lazy { findViewById<TextView>(R.id.tvAnswerNum) }
    private val butNext by lazy { findViewById<TextView>(R.id.butNext) }
    private val rvAnswerList by lazy { findViewById<RecyclerView>(R.id.rvAnswerList) }

    override fun createPresenter(): QuestionPresenter {
        return QuestionPresenter()
    }

    override fun showAnswerList(list: List<AnswerBeen>) {
        var answers = mutableListOf<String>()
        var rightAnswer = -1
        if (list.isNotEmpty()) {
            answers = list[currentIndex].answsers
            rightAnswer = list[currentIndex].rightAnswer
            adapter.setList(list[currentIndex].answsers)
            adapter.setCorrectIndex(rightAnswer)
            tvAnswerTitle.text = list[currentIndex].title
        }
        // The counter always starts at 1, so an empty list reads "1/0" and no question is filled
        // in.
        tvAnswerNum.text = "1/" + list.size
        // Every tap, even after an answer is shown, passes the tapped position to
        // setAnswerState(true, ...).
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setAnswerState(true, position)
        }
        butNext.setOnClickListener {
            // On the last question the page closes only once an answer was picked.
            if (currentIndex >= list.size - 1) {
                if (list.isNotEmpty() && !adapter.isAnswerShown()) {
                    showToast3("请选择答案")
                    return@setOnClickListener
                }
                //最后一题，通知刷新并关闭页面
                EventBus.getDefault().post(AnswerRefreshBus())
                finish()
                return@setOnClickListener
            }

            // For example, with 3 questions an unanswered question at index 0 or 1 only shows the
            // toast. Once it is answered, the index moves on and the counter reads 2/3 and then
            // 3/3.
            if (!adapter.isAnswerShown()) {
                showToast3("请选择答案")
                return@setOnClickListener
            } else {
                ++currentIndex
                if (currentIndex < list.size) {
                    tvAnswerNum.text = (currentIndex + 1).toString() + "/" + list.size
                    answers = list[currentIndex].answsers
                    rightAnswer = list[currentIndex].rightAnswer
                    adapter.setList(list[currentIndex].answsers)
                    adapter.setCorrectIndex(rightAnswer)
                    tvAnswerTitle.text = list[currentIndex].title
                    // Clears the shown answer, so the new question must be answered before the
                    // button works again.
                    adapter.setAnswerState(false, -1)
                    // The label changes only on reaching the last question; the branch above then
                    // handles finishing.
                    if (currentIndex == list.size - 1) {
                        butNext.text = "提交"
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_answer
    }

    override fun initToolbar() {
        super.initToolbar()
        presenter?.loadQuestions()
        setTitleText("做单小测试")
        val linearLayoutManager = object : LinearLayoutManager(this ) {
            // The user cannot scroll the options list.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvAnswerList.layoutManager = linearLayoutManager
        rvAnswerList.adapter = adapter

    }

    override fun showAnswerError(msg: String) {

    }



}
