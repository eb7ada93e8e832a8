/*
 * Lists jobs that match a search key passed in the SearchKey extra, which is also shown as the
 * title. Refresh and load-more both call loadJobs, which sends a signed request with the key, the
 * selected city and the inherited page number. It then hands the parsed job list to the base list
 * class through onDataReceived. Tapping a row or its sign-up button opens PostDetailActivity with
 * that job's id, and the route annotation lets ARouter open this page by its path.
 */
package com.work.lib_preferred.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.http.BaseHttpObserver
import app.intent.IntentUtils
import app.job.JobApi
import app.job2.PreferredTaskAdapter
import app.network.RequestHelper
import app.network.RetrofitHelper
import com.weltevia.kuaijianzhi.R
import app.sign.buildSignHeaders
import app.util.ResourceUtil
import app.util2.MmkvStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mimelia.base.been.ResponseBeen
import com.mimelia.base.ui.activity.BaseListVBActivity
import com.work.lib_preferred.been.JobListBeen
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.databinding.ActivityJobMenusBinding

@Route(path = "/JobTask/JobMenusListActivity")
class JobMenusListActivity : BaseListVBActivity<ActivityJobMenusBinding, JobPageDataBeen, BaseViewHolder>() {
    private var backButton: ImageView? = null
    private var titleView: TextView? = null
    private var searchKey: String = ""

    /**
     * Builds the request from current state: type is fixed at 1 and pageSize at 200, pageNum is
     * the base class's page, and cityId is the CitySelect value stored in MMKV, or an empty string
     * when none is stored.
     */
    fun loadJobs(context: Context) {
        //获取服务器数据
        val parmas: MutableMap<String?, Any?> = HashMap()
        parmas["type"] = 1
        parmas["key"] = searchKey
        parmas["pageSize"] = 200
        parmas["pageNum"] = page
        parmas["cityId"] = MmkvStore.mmkv.decodeString("CitySelect", "") ?: ""
        val retrofit = RetrofitHelper.getRetrofit(context)
        val apiService: JobApi = retrofit.create(JobApi::class.java)
        // Both strings are serialized from the same map, so the request body matches the text
        // given to buildSignHeaders with the endpoint path; changing one without the other would
        // sign different content than is sent.
        val parmasJson = JSON.toJSONString(parmas)
        val signParmasStr = JSON.toJSONString(parmas)
        val subscription = apiService.getJobs(parmasJson, buildSignHeaders(context, signParmasStr, "/goodSelect/getJobs"))
        RequestHelper.subscribe(
            subscription,
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    //数据请求正常
                    val been = JSON.parseObject(
                        responseBeen.data,
                        JobListBeen::class.java
                    )
                    // A response with no page or no list is passed on as an empty list rather than
                    // null.
                    onDataReceived(been.page?.list ?: ArrayList())
                }

                // Failures stop here: nothing is shown and onDataReceived is not called.
                override fun onFailure(e: Throwable, msg: String) {}
            }
        )
    }

    override fun initParams() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {
        if (intent.hasExtra("SearchKey")) {
            searchKey = intent.getStringExtra("SearchKey") ?: ""
        }
    }

    override fun initViews() {
        super.initViews()

        backButton = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_title)

        backButton?.let {
            ResourceUtil.setOnClick(it) {
                //退出页面
                finish()
            }
        }
        // The title shows searchKey, which stays empty unless handleIntent has already read
        // SearchKey.
        titleView?.text = searchKey

        //刷新数据
        refreshData()

        //获取每一项具体内部按钮的点击事件
        adapter?.addChildClickViewIds(R.id.butSignUp)
        // The row data is cast to JobPageDataBeen; a tap on butSignUp and a tap on the row itself
        // both open the same detail page with the same id.
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val list = adapter.data
                IntentUtils.startActivity(
                    this@JobMenusListActivity,
                    PostDetailActivity::class.java,
                    "JobId" to (list[position] as JobPageDataBeen).id
                )
            }
        })

        //岗位详情页面
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val list = adapter.data
                IntentUtils.startActivity(
                    this@JobMenusListActivity,
                    PostDetailActivity::class.java,
                    "JobId" to (list[position] as JobPageDataBeen).id
                )
            }
        })

    }

    override fun onMvpCreate(savedInstanceState: Bundle?) {
    }

    /**
     * refreshData and loadMoreData call the same method, so which page comes back depends only on
     * the inherited page value at call time.
     */
    override fun refreshData() {
        loadJobs(this)
    }

    override fun loadMoreData() {
        loadJobs(this@JobMenusListActivity)
    }

    override fun createAdapter(): BaseQuickAdapter<JobPageDataBeen, BaseViewHolder> {
        return PreferredTaskAdapter()
    }

}
