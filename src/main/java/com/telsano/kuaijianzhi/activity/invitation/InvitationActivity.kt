/*
 * Shows the invitation rules page: getLayoutId sets a white status bar and returns the rules
 * layout, and initToolbar sets the title.
 */
package com.telsano.kuaijianzhi.activity.invitation

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import app.presenter.EmptyPresenter

/**
 *  <pre>
 *      desc   : 邀请规则页面
 *  </pre>
 */
class InvitationActivity : BaseBackActivity<Any, EmptyPresenter?>() {

    override fun getLayoutId(): Int {
        // The status bar colour is set when the base class asks for the layout id.
        setStatusBarColor(R.color.white)
        return R.layout.activity_invitation_rule
    }

    override fun initView() {
        super.initView()

        if (intent != null) {
            if (intent.hasExtra("FirstFriendDivide")) {
                intent.getStringExtra("FirstFriendDivide")
            }
            if (intent.hasExtra("TwiceFriendDivide")) {
                intent.getStringExtra("TwiceFriendDivide")
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("邀请规则")
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
