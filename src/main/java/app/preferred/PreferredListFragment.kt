/*
 * Shows one type of the user's job applications as a paged list and handles the per-item cancel
 * and contact buttons. The first lazy load, refreshData and loadMore all make the same presenter
 * request, loadMyApplies, with the current page index and applyTypeIndex. The presenter answers
 * through showApplyJobs, which passes the rows to showData, and through showApplyState after a
 * cancel. The contact button opens an in-app chat through ARouter or a web page, depending on the
 * row's concat_type.
 */
package app.preferred

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelverex.libcommon.been.bus.MessageListBus
import com.work.lib_preferred.been.ApplyJobBeen
import com.work.lib_preferred.databinding.FragmentPreferredListBinding
import com.work.lib_preferred.ui.activity.WebPreferredActivity
import app.job2.ApplyJobAdapter
import app.mvp2.BaseMvpViewFragment
import app.presenter2.ApplyRecordPresenter
import com.weltevia.kuaijianzhi.R
import app.util2.DateUtils
import app.view.contract.ApplyView
import chat.ChatMessageHelper
import org.greenrobot.eventbus.EventBus

class PreferredListFragment :
    BaseMvpViewFragment<FragmentPreferredListBinding, ApplyView, ApplyRecordPresenter, ApplyJobBeen, BaseViewHolder>(),
    ApplyView {

    /**
     * Application type sent with every load request; it is set only from the fragment arguments.
     */
    private var applyTypeIndex: Int = 0

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPreferredListBinding {
        return FragmentPreferredListBinding.inflate(inflater, viewGroup, false)
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // Bundle.getInt returns 0 when "ApplyTypeIndex" is absent, so a fragment built without it
        // shows type 0.
        applyTypeIndex = bundle.getInt("ApplyTypeIndex")
    }

    override fun createAdapter(): BaseQuickAdapter<ApplyJobBeen, BaseViewHolder> {
        return ApplyJobAdapter()
    }

    /**
     * A true state resets to page 1 and reloads, so the list reflects the change; a false state
     * leaves the list as it is.
     */
    override fun showApplyState(state: Boolean) {
        state.let {
            if (it) {
                setPageIndex(1)
                refreshData()
            }
        }
    }

    /**
     * Makes the same request as refreshData; the two differ only in the page index the base class
     * holds at the time of the call.
     */
    override fun loadMore() {
        newPresenter().loadMyApplies(requireContext(), getPageIndex(), applyTypeIndex)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Child clicks reach the listener below only for view ids registered here.
        adapter.addChildClickViewIds(R.id.tvCancelJob, R.id.butContactEnterprises)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<ApplyJobBeen>
            // Guards the data[position] lookups below against an empty list.
            if (data.isEmpty()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tvCancelJob -> {
                    newPresenter().cancelApply(requireContext(), data[position].job_id)
                }

                R.id.butContactEnterprises -> {
                    // A concat_type of 1 opens the in-app chat; any other value opens concat_url
                    // in WebPreferredActivity.
                    if (data[position].concat_type == 1) { //聊天
                        val MyID =
                            SPUtils.getInstance().getString("UserID", "")
                        val chatID =
                            ChatMessageHelper.sumNumericStrings(data[position].concat_user_id, MyID)
                        // The chat list entry is saved before navigating, so it is in place when
                        // ChatActivity opens.
                        ChatMessageHelper.saveChatListEntry(
                            chatID,
                            MyID + "",
                            false,
                            data[position].concat_user_id,
                            data[position].company_name,
                            "",
                            "",
                            -1,
                            0
                        )
                        // Builds a three-line summary (title, company name, formatted create_date)
                        // that is passed to the chat as "JobInfoChat".
                        val joBInfoChat =
                            "岗位标题：" + data[position].title + "\n" + "企业名称：" + data[position].company_name + "\n" + "报名时间：" + DateUtils.formatTimestamp(
                                data[position].create_date
                            )

                        ARouter.getInstance().build("/User/ChatActivity")
                            .withString("TargetId", data[position].concat_user_id)
                            .withString("NickName", data[position].company_name)
                            .withString("ChatID", chatID)
                            .withBoolean("CustomerService", false)
                            .withBoolean("isSingle", true)
                            .withBoolean("IsGoodSelectAppChat", true)
                            .withString("JobInfoChat", joBInfoChat)
                            .navigation()

                        // Posted after navigation so EventBus subscribers to MessageListBus can
                        // pick up the newly saved chat entry.
                        EventBus.getDefault().post(MessageListBus())
                    } else {//跳转web页面
                        startActivity(Intent(requireContext(), WebPreferredActivity::class.java).apply {
                            putExtra("LoadUrl", data[position].concat_url)
                            putExtra("WebTitle", data[position].company_name)
                            // The web page is titled with the company name, and WebType is -1.
                            putExtra("WebType", -1)
                        })
                    }
                }
            }
        }
    }

    override fun refreshData() {
        newPresenter().loadMyApplies(requireContext(), getPageIndex(), applyTypeIndex)
    }

    /**
     * Hands the loaded page straight to the base class's showData.
     */
    override fun showApplyJobs(jobsBeen: List<ApplyJobBeen>) {
        jobsBeen.let { showData(it) }
    }

    /**
     * Returns a new ApplyRecordPresenter on each call.
     */
    override fun getPresenter(): ApplyRecordPresenter {
        return ApplyRecordPresenter()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Makes the first load for this type when the base class triggers the lazy load.
        newPresenter().loadMyApplies(requireContext(), getPageIndex(), applyTypeIndex)
    }
}
