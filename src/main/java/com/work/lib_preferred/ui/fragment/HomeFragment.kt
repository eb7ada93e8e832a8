/*
 * Builds the home screen: a banner carousel, a horizontal row of menu entries, a list of jobs and
 * a city selector. initView computes the width shared by the menu items, requests banners and
 * wires the city label to the city picker. The show methods implement HomeView and each rebuilds
 * its part of the screen from the list it receives. A city arriving through showInfo or a
 * CityPickerBus event is remembered, shown, saved in MMKV under "CitySelect" and used to request
 * jobs for that city, which are then shown by showJobs. Banner and menu clicks go through jump,
 * while job rows open PostDetailActivity with the job's id.
 */
package com.work.lib_preferred.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.AppUtils
import app.helper.DeviceUtils
import app.job.JobNavigation
import adapter.PreferredMenuAdapter
import app.job2.PreferredTaskAdapter
import app.mvp2.BaseMvpFragment
import app.presenter2.HomePresenter
import app.util2.MmkvStore
import app.view.contract.HomeView
import app.util.view.setOnClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.work.lib_preferred.R
import com.work.lib_preferred.been.BannerBeen
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.MenusBeen
import com.work.lib_preferred.databinding.FragmentHomePreferredBinding
import com.work.lib_preferred.ui.activity.PostDetailActivity
import com.zaaach.citypicker.model.CityPickerBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseMvpFragment<FragmentHomePreferredBinding, HomeView, HomePresenter>(), HomeView,
    JobNavigation {
    /**
     * Lazy, so one adapter instance is reused by every showJobs call.
     */
    private val jobAdapter by lazy { PreferredTaskAdapter() }
    /**
     * Screen width minus 20dp, set in initView; showMenus divides it among the menu items, so it
     * is still 0 if menus arrive before initView has run.
     */
    private var itemWidth: Int = 0
    /**
     * The current city is passed to the picker as its preselection and is updated by both showInfo
     * and message.
     */
    private var cityName = ""
    private var cityId = ""

    override fun getPresenter(): HomePresenter {
        return HomePresenter()

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomePreferredBinding {
        return FragmentHomePreferredBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        super.initView(view)
        // For example, a 1080px screen at density 3 gives 1080 - 60 = 1020.
        itemWidth = DeviceUtils.getScreenWidth(activity) - AppUtils.dpToPx(activity, 20.0f)
        newPresenter().loadBanners(requireContext())
        getBinding()?.run {
            tvCityName.setOnClick {
                // The city that the user picks comes back as a CityPickerBus event, which is
                // handled by message.
                com.zaaach.citypicker.CityPicker.from(this@HomeFragment).show(requireContext(), cityName, cityId)
            }
        }
    }

    override fun showBanners(bannerList: List<BannerBeen>) {
        getBinding()?.apply {
            // Each slot shows its BannerBeen's image; a click uses the matching BannerBeen
            val bannerData = bannerList.map { it -> it.bannerImgKey }
            val bannerAdapter: BannerAdapter<String, BannerImageHolder> = RoundedBannerAdapter(ArrayList(bannerData))
            bannerAdapter.setOnBannerListener(OnBannerListener { _, position ->
                val been = bannerList[position]
                // Banners have no search key or description, so empty strings fill the two slots
                // that showMenus fills from MenusBeen.
                jump(requireContext(), been.jumpType, been.url, "", "", been.type, true)
            })
            banner.setAdapter(bannerAdapter)
            banner.setIndicator(CircleIndicator(context))
            banner.setBannerRound(10.0f)
            banner.start()
            // The carousel is started and then stopped when it has only one banner, so that single
            // slide stays still instead of auto-playing.
            if (bannerList.size == 1) {
                banner.stop()
            }
        }


    }

    override fun showJobs(listBeen: List<JobPageDataBeen>) {
        getBinding()?.apply {
            rvJobList.adapter = jobAdapter
            // Vertical scrolling is disabled, so the list lays out all of its rows but never
            // scrolls by itself.
            val jobLayoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvJobList.layoutManager = jobLayoutManager
            // The list is replaced on each call, and the listeners set below are also set again,
            // so they read this call's listBeen and positions match the rows shown.
            jobAdapter.setNewInstance(listBeen.toMutableList())
            jobAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
                override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                    app.intent.IntentUtils.startActivity(
                        requireActivity(),
                        PostDetailActivity::class.java,
                        "JobId" to listBeen[position].id
                    )
                }
            })
            // A tap on a row and a tap on its butSignUp button both open the same
            // PostDetailActivity for that job.
            jobAdapter.addChildClickViewIds(R.id.butSignUp)
            jobAdapter.setOnItemChildClickListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener {
                override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                    app.intent.IntentUtils.startActivity(
                        requireActivity(),
                        PostDetailActivity::class.java,
                        "JobId" to listBeen[position].id
                    )
                }
            })
        }


    }

    override fun showMenus(menus: List<MenusBeen>) {
        val quickAdapter: com.chad.library.adapter.base.BaseQuickAdapter<MenusBeen, BaseViewHolder>
        // With itemWidth 1020 and 8 menus, each item is 1020 / 4.5 = 226px, so about four and a
        // half fit and the rest scroll into view. With 4 menus each item is 255px and they fill
        // the row. coerceAtLeast(1) keeps an empty list from dividing by zero.
        val itemSize = if (menus.size > 5) {
            (itemWidth / 4.5).toInt()
        } else {
            itemWidth / menus.size.coerceAtLeast(1)
        }
        quickAdapter = PreferredMenuAdapter(itemSize)
        val tagLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        getBinding()?.rvMenus?.layoutManager = tagLayoutManager
        getBinding()?.rvMenus?.adapter = quickAdapter
        quickAdapter.setNewInstance(menus.toMutableList())
        quickAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                val been = menus[position]
                jump(requireContext(), been.jumpType, been.url, been.searchKey, been.desc, been.type, true)
            }
        })
    }

    /**
     * The event is handled on the main thread because the method updates the city label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: CityPickerBus) {
        // The city is stored in the same fields and under the same MMKV key as in showInfo, so
        // both paths leave the same state before jobs are reloaded.
        cityName = event.cityName
        cityId = event.cityId
        getBinding()?.tvCityName?.text = event.cityName
        MmkvStore.getMmkv().encode("CitySelect", event.cityId)
        newPresenter().loadJobs(requireContext(), event.cityId)
    }

    override fun showInfo(cityName: String, cityId: String) {
        this.cityName = cityName
        this.cityId = cityId
        getBinding()?.tvCityName?.text = cityName
        MmkvStore.getMmkv().encode("CitySelect", cityId)
        newPresenter().loadJobs(requireContext(), cityId)
    }

    private class RoundedBannerAdapter internal constructor(list: ArrayList<String>) :
        com.youth.banner.adapter.BannerImageAdapter<String>(list) {

        override fun onBindView(holder: BannerImageHolder, urlStr: String, position: Int, size: Int) {
            // Each banner string is loaded as an image by Glide, with rounded corners applied as a
            // bitmap transform.
            Glide.with(holder.itemView).load(urlStr).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(20)))
                .into(holder.imageView)
        }
    }


}
