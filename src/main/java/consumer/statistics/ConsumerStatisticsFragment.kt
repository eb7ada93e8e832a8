/*
 * Fragment that inflates a statistics layout through view binding and, when bindRevenue is called,
 * copies one revenue value into two text views. prepareData and initView do nothing, and the view
 * cache map is emptied each time the view is destroyed.
 */
package consumer.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvp2.BaseBindingFragment
import com.telsano.kuaijianzhi.databinding.FragmentConsumerStatisticsBinding
import com.telsano.kuaijianzhi.model.json.RevenueStatisticsBeen

class ConsumerStatisticsFragment : BaseBindingFragment<FragmentConsumerStatisticsBinding>() {
    val viewCache = mutableMapOf<Int, View>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConsumerStatisticsBinding {
        return FragmentConsumerStatisticsBinding.inflate(inflater, container, false)
    }

    override fun prepareData(bundle: Bundle?) {
    }

    override fun initView(view: View) {

    }

    fun bindRevenue(been: RevenueStatisticsBeen) {
        // getBinding() can be null before the view exists or after it is gone, and then this call
        // shows nothing.
        getBinding()?.run {
            tvTotalConsumer.text = been.totalXiaofei
            tvTotalConsumerItem.text = been.totalXiaofei
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
