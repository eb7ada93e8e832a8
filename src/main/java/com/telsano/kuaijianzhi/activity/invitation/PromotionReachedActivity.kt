/*
 * Shows monthly reward tiers for a promoter whose role type is 5, and lets the user claim a tier
 * or switch between two months. initToolbar wires the grid, the claim button, the rules link and
 * the month toggle, then asks the presenter for the role index and the tier list. The presenter
 * answers through showTalentIndex, showReached and showMessage. monthType is shared by the toggle,
 * showReached and the claim call, so a claim names the month whose data was last set or requested.
 */
package com.telsano.kuaijianzhi.activity.invitation

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PromotionReachedAdapter
import app.presenter.TalentPresenter
import app.view.PromotionView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionReachedBeen
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionReachedFLDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionTalentIndexBeen

class PromotionReachedActivity : BaseActivity<PromotionView, TalentPresenter>(),
    PromotionView {

    /**
     * Holds 1 or 2. The toggle flips it, and showReached overwrites it with the month the response
     * carries.
     */
    private var monthType = 1

    private val adapter by lazy {
        PromotionReachedAdapter()
    }

    override fun showTalentIndex(been: PromotionTalentIndexBeen) {
        // Any role other than 5 closes this screen, while the talent screen sends role 5 here.
        if (been.roleType != 5) {
            finish()
        }
        val drflHtml = been.drflHtml
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    override fun showReached(been: PromotionReachedBeen) {
        // Taking the month from the response keeps the toggle label and later claims in step with
        // the tiers just put into the adapter.
        monthType = been.monthType
        adapter.setList(been.flData)
        // The label names the other month: showing month 1 offers "查看上月", and showing month 2
        // offers "查看本月".
        if (monthType == 1) {
            findViewById<TextView>(R.id.tvMonthChange).text = "查看上月"
        } else {
            findViewById<TextView>(R.id.tvMonthChange).text = "查看本月"
        }
    }

    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_promotion_reached
    }

    override fun initToolbar() {
        super.initToolbar()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }
        // The grid uses two columns with vertical scrolling turned off, so it does not scroll its
        // tiers itself.
        val gridLayoutManager = object :
            GridLayoutManager(
                this,
                2
            ) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        findViewById<RecyclerView>(R.id.tvPromotionReachedAward).layoutManager =
            gridLayoutManager
        findViewById<RecyclerView>(R.id.tvPromotionReachedAward).adapter = adapter
        adapter.addChildClickViewIds(R.id.butStatus)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data
            when (view.id) {
                R.id.butStatus -> {
                    // Only status 1 triggers a claim, and other statuses ignore the tap. The tier
                    // is sent 1-based, so the first cell (position 0) claims tier 1 for the
                    // current monthType.
                    val status = (data[position] as PromotionReachedFLDataBeen).status
                    if (status == 1) {
                        mPresent.receiveFlAward(monthType, position + 1)
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tvPromotionReachedRule).setOnClickListener {
            val intent = Intent(this, WebRuleActivity::class.java)
            intent.putExtra("PageType",8)
            intent.putExtra("WebType","1")
            intent.putExtra("WebTitle","推广达人规则")
            startActivity(intent)
        }
        // The first tier request uses the presenter's default arguments, while later requests from
        // the toggle pass the month explicitly.
        mPresent.loadDrIndex()
        mPresent.loadFlData()

        findViewById<TextView>(R.id.tvMonthChange).setOnClickListener {
            // The value is flipped first and then relabelled, so a tap on month 1 moves to 2,
            // shows "查看本月" and reloads with loadFlData(true, 2).
            monthType = if (monthType == 1) 2 else 1
            if (monthType == 1) {
                findViewById<TextView>(R.id.tvMonthChange).text = "查看上月"
            } else {
                findViewById<TextView>(R.id.tvMonthChange).text = "查看本月"
            }
            mPresent.loadFlData(true,monthType)
        }
    }

    override fun createPresenter(): TalentPresenter {
        return TalentPresenter()
    }
}
