/*
 * Shows the help-center question list in a RecyclerView and offers a customer-service button. The
 * presenter loads the questions and hands them back through showHelpList. Tapping a question
 * passes its id and title to the presenter's loadHelpAnswer.
 */
package com.telsano.kuaijianzhi.activity.use

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.adpater.UserHelpCenterAdapter
import com.telsano.kuaijianzhi.base.vb.BaseBackVBActivity
import com.telsano.kuaijianzhi.databinding.ActivityUserHelpCenterBinding
import com.telsano.kuaijianzhi.model.json.UserHelpCenterDataBeen

import app.activity2.ActivityStack
import app.presenter.HelpCenterPresenter
import app.view.HelpCenterView

import app.util.view.setOnClick

/**
 * 帮助中心
 */
class UserHelpCenterActivity : BaseBackVBActivity<ActivityUserHelpCenterBinding, HelpCenterView, HelpCenterPresenter>(), HelpCenterView {
    private val adapter: UserHelpCenterAdapter = UserHelpCenterAdapter()

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    override fun showHelpList(beenList: MutableList<UserHelpCenterDataBeen>) {
        // setNewData replaces whatever the adapter showed before, so each call shows only the
        // latest list.
        adapter.setNewData(beenList)
    }


    override fun createPresenter(): HelpCenterPresenter {
        return HelpCenterPresenter()
    }

    override fun initParams() {
        super.initParams()
        setStatusBarColor(R.color.colorPrimary)
    }

    override fun initViews() {
        super.initViews()
        setTitleText("帮助中心")
        ActivityStack.getInstance().pushActivity(this)
        val rvHelpData = binding?.rvHelpData
        // If the binding is null, the list is never set up, but loadHelpQuestions below still
        // runs.
        if (rvHelpData != null) {
            val manager = LinearLayoutManager(this.context)
            rvHelpData.layoutManager = manager
            rvHelpData.adapter = adapter
            adapter.setQuestionClickListener { id, title ->
                presenter?.loadHelpAnswer(id, title)
            }
        }


        val tvGoCusConsultation = binding?.tvGoCusConsultation
        tvGoCusConsultation?.setOnClick {
            //在线咨询
            ActivityUtils.startActivity(CustomerServiceConsultationActivity::class.java)
        }

        //其他业务处理，获取数据等等
        presenter?.loadHelpQuestions()
    }
}
