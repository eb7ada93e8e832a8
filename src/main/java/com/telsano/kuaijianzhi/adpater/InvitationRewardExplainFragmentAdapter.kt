/*
 * Binds the rows of an invitation reward explanation list, choosing a layout from each item's
 * itemType and filling a nested RecyclerView from one of that item's lists. Types 0 to 3 each
 * build a new non-scrolling layout manager and a new inner adapter on every bind. Types 1 and 2
 * use a two-column grid and hide the ranking header and the look-more link. Type 3 uses a
 * single-column ranking list and switches to an empty-state view when it has no entries.
 * showEmptyFriendTip fills that empty view once it is inflated.
 */
package com.telsano.kuaijianzhi.adpater

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.been.InvitationRewardExplainBeen
import com.telsano.kuaijianzhi.utils.ext.setColorSpan

import ezy.ui.layout.LoadingLayout

import adapter.RankingAwardAdapter
import adapters.RewardBonusAdapter
import adapters.RewardTenAdapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class InvitationRewardExplainFragmentAdapter(data: MutableList<InvitationRewardExplainBeen>) : BaseMultiItemQuickAdapter<InvitationRewardExplainBeen, BaseViewHolder>(data) {
    /**
     * Types 1, 2 and 3 share one layout, so each of those branches sets the shared title and the
     * ranking header's visibility itself.
     */
    init {
        addItemType(0, R.layout.item_invatation_reward_description_1)
        addItemType(1, R.layout.item_invatation_reward_description_2)
        addItemType(2, R.layout.item_invatation_reward_description_2)
        addItemType(3, R.layout.item_invatation_reward_description_2)
        addItemType(4, R.layout.item_invatation_reward_description_3)
    }

    companion object {
        /**
         * Called with the inflated empty-state view, which must contain a TextView with id textTip
         * for the size and text to be set.
         */
        fun showEmptyFriendTip(view: View) {
            val view1 = view.findViewById<TextView>(R.id.textTip)
            view1.textSize = 14f;//设置提示文字的大小
            view1.text = "还未邀请好友"
        }
    }

    override fun convert(helper: BaseViewHolder, item: InvitationRewardExplainBeen) {
        when (item.itemType) {
            0 -> {
                val view = helper.getView<TextView>(R.id.tvTenTip)
                // Offsets 13 and 15 fall on the "10" in this text, so changing the wording means
                // updating them too.
                view?.setColorSpan("好友完成六次提现，您将获得10元奖励", 13, 15, R.color.text_color_red)
                val view1 = helper.getView<RecyclerView>(R.id.rvInvitationRewardOne)
                // The list from rewardTenBeen replaces whatever the new adapter would hold;
                // nothing is kept from an earlier bind.
                val manage = InvitationRewardExplainLinearLayoutManager(context)
                view1?.layoutManager = manage
                val rewardTenAdapter = RewardTenAdapter()
                view1?.adapter = rewardTenAdapter
                rewardTenAdapter.setList(item.rewardTenBeen)
            }
            1 -> {
                helper.getView<LinearLayout>(R.id.llExplainRanking).visibility = View.GONE
                val view = helper.getView<RecyclerView>(R.id.rvInvitationRewardOne)
                // Two-column grid that cannot scroll vertically, here filled from rewardBonusBeen.
                val manage = InvitationRewardExplainGridLayoutManager(context)
                view?.layoutManager = manage
                helper.getView<TextView>(R.id.tvExplainTitle).text = "永久发单分红"
                val adapter = RewardBonusAdapter()
                view?.adapter = adapter
                adapter.setList(item.rewardBonusBeen)
                // The grid types always show content; only type 3 can switch to the empty view.
                helper.getView<LoadingLayout>(R.id.frame_loading).showContent()
                helper.getView<TextView>(R.id.tvLookMore).visibility = View.GONE
            }
            2 -> {
                helper.getView<LinearLayout>(R.id.llExplainRanking).visibility = View.GONE
                val view = helper.getView<RecyclerView>(R.id.rvInvitationRewardOne)
                val manage = InvitationRewardExplainGridLayoutManager(context)
                view?.layoutManager = manage
                // Same grid and adapter as type 1, but filled from rewardCommissionBeen instead.
                helper.getView<TextView>(R.id.tvExplainTitle).text = "永久做任务提成"
                val adapter = RewardBonusAdapter()
                view?.adapter = adapter
                helper.getView<TextView>(R.id.tvLookMore).visibility = View.GONE
                adapter.setList(item.rewardCommissionBeen)
                helper.getView<LoadingLayout>(R.id.frame_loading).showContent()
            }
            3 -> {
                val view = helper.getView<RecyclerView>(R.id.rvInvitationRewardOne)
                val manage = InvitationRewardExplainLinearLayoutManager(context)
                helper.getView<TextView>(R.id.tvExplainTitle).text = "邀请排行榜"
                helper.getView<LinearLayout>(R.id.llExplainRanking).visibility = View.VISIBLE
                val adapter = RankingAwardAdapter()
                view?.layoutManager = manage
                view?.adapter = adapter
                adapter.setList(item.timesAwardList)
                //设置空白页
                val loading = helper.getView<LoadingLayout>(R.id.frame_loading)
                // The empty layout and its inflate listener are set before the checks below can
                // call showEmpty.
                loading?.setEmpty(R.layout.include_empty_layout)
                loading?.setOnEmptyInflateListener {
                    showEmptyFriendTip(it)
                }
                val view2 = helper.getView<TextView>(R.id.tvLookMore)
                // A null list and an empty list are handled alike: the empty view shows and the
                // look-more link becomes INVISIBLE, so it still takes its space. One or more
                // entries show the list and the link.
                if (item.timesAwardList == null) {
                    loading?.showEmpty()
                    view2.visibility = View.INVISIBLE
                } else {
                    if (item.timesAwardList!!.size > 0) {
                        loading?.showContent()
                        view2.visibility = View.VISIBLE
                    } else {
                        loading.showEmpty()
                        view2.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
