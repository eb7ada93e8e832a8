/*
 * Shows a bidding rule text chosen by the "BiddingPrice" intent extra and fills in its
 * placeholders from the "LowComPrice" and "CompetitionCount" extras. All the work happens in
 * initToolbar. It reads the extras, puts one of three string resources into tvBindPriceRule, then
 * reads that text back and formats it with the argument list for that type. Views are looked up
 * through a small cache keyed by id.
 */
package com.telsano.kuaijianzhi.activity.personal

import android.view.View
import android.widget.TextView
import app.presenter.EmptyPresenter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity

/**
 *@desc 竞价规则
 */
class BiddingPriceRuleActivity : BaseBackActivity<Any, EmptyPresenter>() {

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_bidding_price_rule
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * getOrPut stores the view on the first lookup. If findViewById returns null, the non-local
     * return exits with null and nothing is cached, so a later call tries the lookup again.
     */
    private fun getCachedView(id: Int): View? = viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }

    /**
     * 0, 1 and 2 pick the plain, dating and pop rule texts. Any other value matches neither when
     * block, so the text view keeps its layout text unformatted.
     */
    private var biddingPriceType: Int = 0
    private var competitionCount: Int = 0
    /**
     * If an extra is absent, its default stays: 0 for the numbers and an empty string for the
     * price.
     */
    private var lowComPrice: String = ""

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("竞价规则")
        if (intent.hasExtra("BiddingPrice")) {
            biddingPriceType = intent.getIntExtra("BiddingPrice", 0)
        }
        if (intent.hasExtra("LowComPrice")) {
            lowComPrice = intent.getStringExtra("LowComPrice") ?: ""
        }
        if (intent.hasExtra("CompetitionCount")) {
            competitionCount = intent.getIntExtra("CompetitionCount", 0)
        }
        when (biddingPriceType) {
            0 -> {
                (getCachedView(R.id.tvBindPriceRule) as TextView).text = resources.getString(R.string.bidding_price_rule)
            }
            1 -> {
                (getCachedView(R.id.tvBindPriceRule) as TextView).text = resources.getString(R.string.bidding_price_rule_dating)
            }
            2 -> {
                (getCachedView(R.id.tvBindPriceRule) as TextView).text = resources.getString(R.string.bidding_price_rule_pop)
            }
        }
        // The text is read back from the view so the second when formats the resource string just
        // set. The resource text works as a format pattern.
        val oldText = (getCachedView(R.id.tvBindPriceRule) as TextView).text.toString()
        when (biddingPriceType) {
            0 -> (getCachedView(R.id.tvBindPriceRule) as TextView).text = String.format(oldText, lowComPrice)
            // The arguments must follow the placeholder order of the dating string. For example,
            // with competitionCount 3 and lowComPrice "10", the call passes 3, 3, "10", 3, 3.
            1 -> (getCachedView(R.id.tvBindPriceRule) as TextView).text =
                String.format(oldText, competitionCount, competitionCount, lowComPrice, competitionCount, competitionCount)
            2 -> (getCachedView(R.id.tvBindPriceRule) as TextView).text = String.format(oldText, competitionCount, lowComPrice, competitionCount, competitionCount)


        }

    }
}
