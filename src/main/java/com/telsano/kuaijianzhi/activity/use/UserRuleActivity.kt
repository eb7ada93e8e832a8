/*
 * Shows the user agreement page from activity_user_rule under a fixed title, with no presenter
 * logic.
 */
package com.telsano.kuaijianzhi.activity.use

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import app.presenter.EmptyPresenter

class UserRuleActivity : BaseBackActivity<Any, EmptyPresenter>() {

    override fun getLayoutId(): Int {
        // The status-bar colour is set whenever the base class asks for the layout id.
        setStatusBarColor(R.color.white)
        return R.layout.activity_user_rule
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("用户协议")
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
