/*
 * Loads the home screen's data for a HomeView. loadBanners fetches one bean carrying the city,
 * banners and menus, and loadJobs fetches a job list for a given city. loadBanners hands the view
 * a cityId through showInfo, which a caller can pass to loadJobs; the two methods do not call each
 * other. Both parse responseBeen.data with fastjson and sign an empty or serialized body with the
 * endpoint path.
 */
package app.presenter2

import android.content.Context
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import com.work.lib_preferred.been.BannerAndMenuBee
import com.work.lib_preferred.been.JobListBeen
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.http.BaseHttpObserver
import app.sign.buildSignHeaders
import app.view.contract.HomeView

/**
 * 1、加载首页相关信息（首页使用）
 */
class HomePresenter : ApiPresenter<HomeView>() {

    fun loadBanners(context: Context) {
        RequestHelper.subscribe(
            jobApi(context).getBanner(buildSignHeaders(context, "", "/goodSelect/getBanner"))
            , context, object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    // One response feeds three view calls in order: city first, then banners, then
                    // menus.
                    val bee =
                        JSON.parseObject(responseBeen.data, BannerAndMenuBee::class.java)
                    //修改城市ui
                    view?.showInfo(bee.cityName, bee.cityId)
                    //显示banner
                    view?.showBanners(bee.banners)
                    //显示菜单
                    view?.showMenus(bee.menus)
                }

                override fun onFailure(e: Throwable, msg: String) {
                }
            })
    }

    /**
     * 加载精选岗位集合
     */
    fun loadJobs(context: Context, cityId: String) {

        val map = HashMap<String, Any>()
        map["type"] = 1
        // The request asks for page 1 with 200 items per page, and this method never asks for
        // another page.
        map["pageSize"] = 200
        map["pageNum"] = 1
        map["cityId"] = cityId

        RequestHelper.subscribe(
            jobApi(context).getJobs(
                JSON.toJSONString(map),
                buildSignHeaders(context, JSON.toJSONString(map), "/goodSelect/getJobs")
            )
            , context, object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val bee =
                        JSON.parseObject(responseBeen.data, JobListBeen::class.java)
                    // A null page or list becomes an empty ArrayList, so showJobs always receives
                    // a non-null list.
                    view?.showJobs(bee.page?.list ?: ArrayList())
                }

                override fun onFailure(e: Throwable, msg: String) {
                }
            })
    }

}
