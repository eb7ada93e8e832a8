/*
 * Callbacks to show a platform notice page and to handle an empty result.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.platform_notice.PlatformNoticePageBeen

interface PlatformNoticeView : BaseView {
    fun showNoticePage(mNoticePageBeen: PlatformNoticePageBeen)

    fun onEmpty()
}
