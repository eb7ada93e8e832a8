/*
 * Shows one paged list of users: either the users being followed (fansType "1") or the fans. The
 * "FansAttentionType" argument, read in onViewCreated, picks which one. onViewCreated builds the
 * recycler and adapter, then refresh asks FansPresenter for page 1. The presenter answers through
 * showFansList, which replaces or appends rows depending on the page counter. Tapping a row or its
 * follow button records clickedPosition. updateFollowState, called by the presenter or by a
 * TaskFollowNumBus event, then changes that row. page and total come from BaseListFragment and are
 * shared by refresh, loadMore and showFansList.
 */
package app.receipt

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FansAttentionAdapter
import app.fragment.BaseListFragment
import app.presenter4.FansPresenter
import app.view.user.FansAttentionView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.personal.FansAttentionActivity
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity
import com.telsano.kuaijianzhi.model.bus.TaskFollowNumBus
import com.telsano.kuaijianzhi.model.json.fans_attention.FansAttentionDataBeen
import com.telsano.kuaijianzhi.model.json.fans_attention.FansAttentionListBeen
import ezy.ui.layout.LoadingLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 粉丝关注列表
 */
class FansAttentionFragment : BaseListFragment<FansAttentionView, FansPresenter>(), FansAttentionView {
    /**
     * Also copied into the type field of every loaded row.
     */
    private var fansType: String = ""// "1" 为关注列表，否则为粉丝列表
    private var adapter: FansAttentionAdapter? = null
    /**
     * Index of the last tap on either a row or its follow button; updateFollowState writes to this
     * index, so a later tap moves where a pending update lands.
     */
    private var clickedPosition: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_home_page_task
    }

    override fun createPresenter(): FansPresenter {
        return FansPresenter()
    }

    override fun lazyLoad() {
        // Fetches only when the view exists and the adapter holds no rows, so returning to a
        // filled tab does not reload it.
        if (rootView != null && (adapter?.data?.size ?: 0) <= 0) {
            this.refresh()
        }
    }

    //刷新
    fun refresh() {
        // page is reset before the request so showFansList sees 1 and replaces the adapter data
        // instead of appending to it.
        page = 1
        presenter.loadFans(fansType, pageSize, 1)
    }

    //加载更多
    fun loadMore() {
        ++page
        if (page > 0 && adapter != null) {
            // Rows still on the server: with total 25 and 20 rows shown, num is 5 and the next
            // page is requested; with 20 shown, num is 0 and no request is sent.
            val num = total - adapter!!.data.size
            if (num > 0) {
                footer.isEnabled = false
                presenter.loadFans(fansType, pageSize, page)
            } else {
                footer.isEnabled = true
            }
        }
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        arguments?.apply {
            if (containsKey("FansAttentionType")) {
                fansType = getString("FansAttentionType") ?: ""
            }
        }
        initListView(view!!)
    }

    private fun initListView(view: View) {
        loadingLayout = view.findViewById<LoadingLayout>(R.id.loadListData)
        recyclerView = view.findViewById<RecyclerView>(R.id.rvPublishTask)

        if (fansType == "1") {
            // Empty-state text matches the list kind chosen by fansType.
            titleText = "暂无关注"
        } else {
            titleText = "暂无粉丝"
        }
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = FansAttentionAdapter()
        adapter?.apply {
            // Registers the follow button so that taps on it reach the child click listener below.
            addChildClickViewIds(R.id.butFans)
            this@FansAttentionFragment.recyclerView.adapter = this
            setOnItemChildClickListener { adapter, view, position ->
                onFollowButtonClick(adapter, view, position)
            }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }

        }
        // The first load happens here; lazyLoad later skips loading once rows exist.
        refresh()
    }

    private fun onFollowButtonClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        this.clickedPosition = position
        val dataBeen = adapter.data[position] as FansAttentionListBeen

        if (view.id == R.id.butFans) {
            context ?: return
            // A null isFollow aborts without a request; a row marked followed sends "2", otherwise
            // "1", with the friend id or an empty string.
            if (dataBeen.isFollow ?: return) {
                presenter.followUser(requireContext(), "2", dataBeen.friend_id ?: "")
            } else {
                presenter.followUser(requireContext(), "1", dataBeen.friend_id ?: "")
            }
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        this.clickedPosition = position

        val dataBeen = adapter.data[position] as FansAttentionListBeen
        context ?: return
        val intent = Intent(context, PersonalPageActivity::class.java)
        intent.putExtra("isPersonal", false)
        // The profile page is opened for the row's friend_id with isPersonal set to false.
        intent.putExtra("UserID", dataBeen.friend_id)
        context?.startActivity(intent)
    }

    override fun showEmptyView() {
        showEmptyState()
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    override fun showFansList(data: FansAttentionDataBeen) {
        data.page?.run {
            // Inside this run block total is read from data.page; a null page goes straight to the
            // empty state at the end.
            this@FansAttentionFragment.total = total ?: 0

            data.run {
                // Tab titles are updated only from the first page of the follow list, and only
                // when the host is FansAttentionActivity.
                if (this@FansAttentionFragment.page == 1
                    && this@FansAttentionFragment.fansType == "1"
                    && activity != null
                    && activity is FansAttentionActivity) {
                    (activity as FansAttentionActivity).setTabTitles(
                        "关注${myFollowsCount ?: 0}", "粉丝${myFansCount ?: 0}")
                }
            }
            if (this@FansAttentionFragment.total > 0) {
                showContent()
                // A null list returns from showFansList itself, because run is inline; showContent
                // has already been called and the adapter is left unchanged.
                for (dataBeen in (list ?: return)) {
                    dataBeen.type = fansType
                    // Rows in the follow list start as followed and rows in the fans list as not
                    // followed, whatever the server sent.
                    dataBeen.isFollow = this@FansAttentionFragment.fansType == "1"
                }
                if (this@FansAttentionFragment.page == 1) {
                    adapter?.setNewData(list)
                } else {
                    adapter?.addData(list!!)
                }
            } else {
                showEmptyState()
            }
        } ?: run {
            showEmptyState()
        }
    }

    override fun updateFollowState(follow: Boolean) {
        adapter?.data?.let {
            // An out-of-range index, such as after a refresh shrank the list, skips both the
            // update and the redraw.
            if (clickedPosition !in it.indices) return
            it[clickedPosition].isFollow = follow
        }
        adapter?.notifyItemChanged(clickedPosition)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(busData: TaskFollowNumBus?) {
        // Only the visible tab reacts, so a bus event changes the row last tapped there and not
        // the same index in a hidden tab.
        if (busData != null && userVisibleHint) {
            updateFollowState(busData.isFollow)
        }
    }

}
