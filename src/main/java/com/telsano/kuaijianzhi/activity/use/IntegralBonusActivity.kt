package com.telsano.kuaijianzhi.activity.use

import android.content.Intent
import app.adapter.base.BaseView
import app.presenter.EmptyPresenter
import com.lxj.xpopup.XPopup
import com.telsano.kuaijianzhi.base.vb.BaseBackVBActivity
import com.telsano.kuaijianzhi.databinding.ActivityIntegralBonusBinding
import com.telsano.kuaijianzhi.widget.pop.IntegralBonusExplainPop

/**
 * 积分分红: opened by the main screen's bonus tab. The explanation (/bonus/bonusInfo) shows in
 * IntegralBonusExplainPop; the points records and the tasks to finish for a doubled bonus open from
 * here.
 */
class IntegralBonusActivity : BaseBackVBActivity<ActivityIntegralBonusBinding, BaseView, EmptyPresenter>() {

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun initViews() {
        super.initViews()
        setTitleText("积分分红")
        binding?.tvRightBonusExplain?.setOnClickListener {
            XPopup.Builder(this).asCustom(IntegralBonusExplainPop(this)).show()
        }
        binding?.llIntegralRecord?.setOnClickListener {
            startActivity(Intent(this, IntegralBonusRecordActivity::class.java))
        }
        binding?.llBonusDoubleCard?.setOnClickListener {
            startActivity(Intent(this, IntegralBonusNeedFinishTaskActivity::class.java))
        }
    }
}
