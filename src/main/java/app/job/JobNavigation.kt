/*
 * Supplies a default jump that opens a target chosen by adType. A value of 1 routes in-app through
 * ARouter, 2 loads url in WebPreferredActivity, 3 hands url to an outside app, and any other value
 * does nothing.
 */
package app.job

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.work.lib_preferred.ui.activity.WebPreferredActivity
import com.alibaba.android.arouter.launcher.ARouter

interface JobNavigation {
    fun jump(
        mContext: Context,
        adType: Int,
        url: String,
        title: String,
        content: String,
        adIndex: Int,
        flag: Boolean
    ) {
        when (adType) {
            // 站内页面路由
            1 -> {
                // Only this one route is handled, so any other url with adType 1 does nothing;
                // title is passed as the SearchKey extra.
                if ("/JobTask/JobMenusListActivity" == url) {
                    ARouter.getInstance()
                        .build("/JobTask/JobMenusListActivity")
                        .withString("SearchKey", title)
                        .navigation()
                }
            }

            // 内置网页
            2 -> {
                // An empty url returns without opening anything; the same guard applies to adType
                // 3.
                if (TextUtils.isEmpty(url)) return
                val webIntent = Intent(mContext, WebPreferredActivity::class.java)
                webIntent.putExtra("LoadUrl", url)
                webIntent.putExtra("WebTitle", title)
                // WebType is fixed at -1 for every page opened here.
                webIntent.putExtra("WebType", -1)
                mContext.startActivity(webIntent)
            }

            // 外部打开
            3 -> {
                // When no installed app handles the parsed URI, the ActivityNotFoundException is
                // caught and nothing opens.
                if (TextUtils.isEmpty(url)) return
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                try {
                    mContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this link.
                }
            }

            else -> {}
        }
    }
}
