/*
 * Shows the credit level table in a list that does not scroll on its own. The toolbar's rule icon
 * opens RatingRecordDetailActivity. The presenter answers loadCreditList through showCreditLevel,
 * which puts a header row built on the client in front of the server rows and also sets the text
 * about the user's starting credit.
 */
package com.telsano.kuaijianzhi.activity.use

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CreditLevelDetailAdapter
import app.presenter.CreditLevelPresenter
import app.view.CreditLevelView
import com.blankj.utilcode.util.ActivityUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.vb.BaseBackVBActivity
import com.telsano.kuaijianzhi.databinding.ActivityCreditLevelPageDetailBinding
import com.telsano.kuaijianzhi.model.json.CreditLevelDataBeen
import com.telsano.kuaijianzhi.model.json.CreditLevelDetailBeen
import display.ImageOptionsBuilder
import divider.DividerStyleBuilder

class CreditLevelPageDetailActivity : BaseBackVBActivity<ActivityCreditLevelPageDetailBinding, CreditLevelView, CreditLevelPresenter>(), CreditLevelView {

    companion object {

        /**
         * Lives on the companion and ignores its view argument, so it can be called without an
         * instance.
         */
        @JvmStatic
        fun openRuleDetail(view: View?) {
            ActivityUtils.startActivity(RatingRecordDetailActivity::class.java)
        }

    }

    private val ratingAdapter = CreditLevelDetailAdapter()

    override fun createPresenter(): CreditLevelPresenter {
        return CreditLevelPresenter()
    }

    override fun showError(message: String) {
        showToast(message)
    }

    override fun initViews() {
        super.initViews()
        setTitleText("信誉等级")
        setRightIcon(R.drawable.icon_credit_level_detail_rule, View.OnClickListener {
            openRuleDetail(it)
        })
        binding?.rv?.let {
            it.adapter = ratingAdapter
            val layoutManager: LinearLayoutManager =
                object : LinearLayoutManager(this) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            it.layoutManager = layoutManager
            // The size provider returns null for every item. The factory gives every position the
            // same divider style with the #707070 line color.
            it.addItemDecoration(
                ImageOptionsBuilder(this)
                    .setBorderWidth(1F)
                    .setCenterCrop(true)
                    .setCircle(true)
                    .setPlaceholderColor(Color.parseColor("#707070"))
                    .setSizeProvider {
                        null
                    }
                    .setFactory { position ->
                        DividerStyleBuilder(this)
                            .setSideLines(true, null, true, null)
                            .setLineColor(Color.parseColor("#707070"))
                    }
                    .build()
            )
        }
        presenter?.loadCreditList()
    }

    /**
     * The first bean only carries the three column titles, so the adapter always gets one row more
     * than the server list. For example, 3 levels become 4 rows with the header first.
     */
    override fun showCreditLevel(beenList: CreditLevelDataBeen) {
        val list = mutableListOf<CreditLevelDetailBeen>();
        val been = CreditLevelDetailBeen()
        been.countNameDetail = "图标"
        been.levelName = "信誉等级"
        been.levelRange = "信誉积分"
        list.add(been)
        list.addAll(beenList.list)
        ratingAdapter.setList(list)
        binding?.tvUserInitCredit?.text = beenList.text
    }
}
