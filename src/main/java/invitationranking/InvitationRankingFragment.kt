/*
 * Invitation ranking list. monthMode is stored by setMonthMode and used by the first load in
 * initView. showWeekSort replaces the list with the returned awards.
 */
package invitationranking

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ApprenticeRankingAdapter
import app.adapter.base.BaseMvpFragment
import app.presenter.ApprenticeWeekSortPresenter
import app.view.ApprenticeWeekSortView
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortDataBeen
import com.weltevia.kuaijianzhi.R

/** 邀请榜：按 monthMode（1 上月、2 本月）加载邀请排行 */
class InvitationRankingFragment : BaseMvpFragment<ApprenticeWeekSortView, ApprenticeWeekSortPresenter>(), ApprenticeWeekSortView {
    private val adapter = ApprenticeRankingAdapter()
    private var monthMode = 1

    fun setMonthMode(mode: Int, reload: Boolean) {
        monthMode = mode
        // The safe call skips the reload while presenter is null, keeping only the mode for
        // initView.
        if (reload) presenter?.loadApprenticeWeekSort(mode)
    }

    override fun createPresenter() = ApprenticeWeekSortPresenter()

    override fun getLayoutId() = R.layout.fragment_ranking_list

    override fun initView(view: View?) {
        // view!! throws if no view is passed in.
        val list = view!!.findViewById<RecyclerView>(R.id.rv)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        presenter.loadApprenticeWeekSort(monthMode)
    }

    override fun showWeekSort(weekSortDataBeen: ApprenticeWeekSortDataBeen) {
        // Each result replaces the previous list, so switching months never mixes periods.
        adapter.setList(weekSortDataBeen.awards)
    }

    override fun showMessage(msg: String) = toast(msg)

    override fun showShareConfig(shareConfigDataBeen: ShareConfigDataBeen) {}

    override fun showNetworkError() {}

    override fun showLoading() {}

    override fun hideLoading() {}
}
