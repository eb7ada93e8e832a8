/*
 * Receives jobs, banners and menus as separate lists, plus a single name and value pair. It can
 * also show plain messages.
 */
package app.view.contract

import app.view.base.MessageView
import com.work.lib_preferred.been.BannerBeen
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.MenusBeen

interface HomeView : MessageView {
    fun showJobs(jobs: List<JobPageDataBeen>)
    fun showBanners(banners: List<BannerBeen>)
    fun showMenus(menus: List<MenusBeen>)
    fun showInfo(name: String, value: String)
}
