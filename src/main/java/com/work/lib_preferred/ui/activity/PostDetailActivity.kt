/*
 * Shows one job's details and lets the user contact the publisher or sign up. handleIntent reads
 * the job id, and onResume asks JobListPresenter to load the detail. The presenter calls back
 * through JobDetailView: showJobDetail fills the views and stores the contact fields, showJobs
 * fills the related-job list, and showFavoriteState locks the sign-up button. The chat button is
 * wired in initViews before any data arrives, so it reads the stored fields at click time.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.intent.IntentUtils
import app.job2.JobTagAdapter
import app.job2.PreferredTaskAdapter
import app.presenter2.JobListPresenter
import com.weltevia.kuaijianzhi.R
import app.util2.DateUtils
import app.view.contract.JobDetailView
import com.chad.library.adapter.base.BaseQuickAdapter
import chat.ChatMessageHelper
import com.blankj.utilcode.util.SPUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelverex.libcommon.been.bus.MessageListBus
import com.work.lib_preferred.base.BasePreferredMvpVBActivity
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.JobPageDetailBeen
import com.work.lib_preferred.databinding.ActivityPostDetailBinding
import com.work.lib_preferred.ui.pop.PreferredTipDialog
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import app.util.view.setOnClick

class PostDetailActivity:BasePreferredMvpVBActivity<ActivityPostDetailBinding, JobDetailView, JobListPresenter>()
    ,JobDetailView {

    /**
     * Stays -1 when the "JobId" extra is missing, and -1 is then passed to loadJobDetail as it is.
     */
    private var jobId = -1
    private val jobAdapter by lazy {  PreferredTaskAdapter() }
    private val tagAdapter by lazy {  JobTagAdapter() }

    /**
     * This field and the four below it are overwritten by each showJobDetail call and read only by
     * the llJobChat click handler.
     */
    private var concatUserId = ""
    private var companyName = ""
    private var jobCode = ""
    private var concatUrl = ""
    /**
     * The default of 2 sends a click made before the detail loads into the web branch, with an
     * empty concatUrl.
     */
    private var concatType = 2  //1聊天，其他跳转链接
    private var jobInfo = ""
    override fun getPresenter(): JobListPresenter {
        return JobListPresenter()
    }

    override fun initParams() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {
        jobId = intent.getIntExtra("JobId",-1)
    }

    override fun initViews() {
        super.initViews()
        initTitleBar()
        setTitleText("岗位详情")
        setRightText("举报")
        setRightClickListener {
            ARouter.getInstance().build("/UseInfo/ReportActivity")
                .withBoolean("IsGoodSelectAppChat",true)
                .navigation()
        }
        binding?.apply {
            llJobChat.visibility = View.VISIBLE
            llJobChat.setOnClick {
                // Uses the concatType stored from the latest detail, so the branch can change
                // between clicks after a reload.
                if(concatType == 1){
                    //生成聊天ID
                    val userId = SPUtils.getInstance().getString("UserID","")
                    // The chat id is built from the publisher id and the locally stored "UserID",
                    // which is an empty string when unset.
                    val chatId = ChatMessageHelper.sumNumericStrings(concatUserId,userId)
                    //写入主页消息列表
                    ChatMessageHelper.saveChatListEntry(chatId,""+userId,false,concatUserId,companyName,
                        jobCode.toString(),"",-1,0)
                    ARouter.getInstance().build("/User/ChatActivity")
                        .withString("TargetId", concatUserId)
                        .withString("NickName",companyName)
                        .withString("ChatID", chatId)
                        .withBoolean("CustomerService", false)
                        .withBoolean("isSingle", true)
                        .withBoolean("IsGoodSelectAppChat",true)
                        .withString("JobInfoChat",jobInfo)
                        .navigation()

                        EventBus.getDefault().post(MessageListBus())

                }else{
                    // Any concatType other than 1 opens the web page, with companyName as the
                    // title and WebType -1.
                    val intent = Intent(this@PostDetailActivity, WebPreferredActivity::class.java)
                    intent.putExtra("LoadUrl", concatUrl)
                    intent.putExtra("WebTitle", companyName)
                    intent.putExtra("WebType", -1)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than onCreate refetches the detail each time the screen
        // returns. For example, hasJl is read again after the user comes back from
        // ModifyResumeActivity.
        newPresenter().loadJobDetail(this,jobId)

    }

    override fun showJobDetail(data: JobPageDetailBeen) {
        binding?.apply {
            concatUserId = data.concat_user_id
            companyName = data.company_name
            // Three lines of title, company and formatted create_date. They are passed to the chat
            // screen as "JobInfoChat".
            jobInfo = "岗位标题：${data.title}" + "\n" +
                    "企业名称：${data.company_name}" + "\n" +
                    "报名时间：${DateUtils.formatTimestamp(data.create_date)}"
            concatType = data.concat_type
            concatUrl = data.concat_url
            tvJobTitle.text = data.title
            tvJobPrice.text = data.price
            tvJobUnit.text = data.unit
            tvJobDetailContent.text = data.work_content
            tvJobPublisher.text = data.company_name
            tvJobConcatName.text = "联系人：${data.concat_name}"
            tvJobSignUp.text = "（${data.baoming_count}人已报名）"

            // The listener captures this data object, and each reload replaces it with one bound
            // to the newer detail.
            llSignUpJob.setOnClick {
                // For concat_type 1, a user without a resume (hasJl false) gets a tip dialog whose
                // confirm opens ModifyResumeActivity. Otherwise the sign-up pop opens with a copy
                // of the tags and jobId. Other types open the web page titled with concat_name.
                if(data.concat_type == 1){
                    //判断是否有简历
                    if(!data.hasJl){
                        newPresenter().showTipPop(this@PostDetailActivity,"您还没有简历，请先完善吧！",
                            object : PreferredTipDialog.SureListener{
                                override fun onSure() {
                                    IntentUtils.startActivity(this@PostDetailActivity,ModifyResumeActivity::class.java)
                                }
                            })
                    }else{
                        newPresenter().showSignUpPop(this@PostDetailActivity,data.tags.toMutableList(),jobId)
                    }
                }else{
                    val intent = Intent(this@PostDetailActivity, WebPreferredActivity::class.java)
                    intent.putExtra("LoadUrl", data.concat_url)
                    intent.putExtra("WebTitle", data.concat_name)
                    intent.putExtra("WebType", -1)
                    startActivity(intent)
                }


            }


        }

        // Scrolling is disabled both ways, so the tags are laid out as wrapping flex rows and the
        // list never scrolls by itself.
        val flexboxLayoutManager =object : FlexboxLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false // 禁止水平滚动
            }
            override fun canScrollVertically(): Boolean {
                return false // 禁止垂直滚动
            }
        }
        binding?.apply {
            rvTagList.layoutManager = flexboxLayoutManager
            rvTagList.adapter = tagAdapter
            tagAdapter.setList(data.tags)
        }
    }

    override fun showFavoriteState(isFavorite: Boolean) {
        binding?.apply {
            // Disables the sign-up button, turns it grey, and then opens PostApplyActivity.
            llSignUpJob.isEnabled = false
            llSignUpJob.setBackgroundColor(Color.parseColor("#cccccc"))
            IntentUtils.startActivity(this@PostDetailActivity,PostApplyActivity::class.java)
        }
    }

    override fun showJobs(jobs: List<JobPageDataBeen>) {
        binding?.apply {
            rvJobList.adapter = jobAdapter
            // With vertical scrolling off, the related-job list does not scroll on its own.
            val layoutManager = object : LinearLayoutManager(this@PostDetailActivity) {
                override fun canScrollVertically(): Boolean {
                    return false // 禁止垂直滚动
                }
            }
            rvJobList.layoutManager = layoutManager
            jobAdapter.setList(jobs)
            // A tap on a row opens another PostDetailActivity for that row's job id, placed on top
            // of this one.
            jobAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    IntentUtils.startActivity(this@PostDetailActivity,
                        PostDetailActivity::class.java,
                        Pair("JobId",jobs[position].id)
                    )
                }
            })

            // BaseQuickAdapter sends child clicks only for view ids registered here, so without
            // this the butSignUp listener would never fire. That listener opens the same detail
            // screen as a row tap.
            jobAdapter.addChildClickViewIds(R.id.butSignUp)
            jobAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    IntentUtils.startActivity(this@PostDetailActivity,
                        PostDetailActivity::class.java,
                        Pair("JobId",jobs[position].id)
                    )
                }
            })

        }
    }


}
