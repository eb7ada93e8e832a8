/*
 * Shows four revenue totals (invitation, task, game and overall) from a RevenueStatisticsBeen,
 * written into this fragment's view binding.
 */
package app.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvp2.BaseBindingFragment
import com.telsano.kuaijianzhi.databinding.FragmentRevenueStatisticsBinding
import com.telsano.kuaijianzhi.model.json.RevenueStatisticsBeen

/**
 * 收益统计界面
 */
class RevenueStatisticsFragment : BaseBindingFragment<FragmentRevenueStatisticsBinding>() {
    override fun prepareData(savedInstanceState: Bundle?) {
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRevenueStatisticsBinding {
        return FragmentRevenueStatisticsBinding.inflate(inflater, container, false)
    }
    fun showRevenue(bean: RevenueStatisticsBeen) {
        // When binding is null the call does nothing, and the values are not kept for a later
        // bind. Otherwise the four strings are written straight into their text views.
        val layoutRootBinding = binding
        layoutRootBinding?.let {
            it.tvInvitationTotalMoney.text = bean.inviteShouyi
            it.tvTaskTotalMoney.text = bean.taskShouyi
            it.tvGameTotalMoney.text = bean.gameShouyi
            it.tvTotalRevenueMoney.text = bean.totalShouyi
        }
    }
    override fun initView(view: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
