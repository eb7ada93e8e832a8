/*
 * Serves a notice screen bound to NotificationView by marking all notices read, loading notice
 * data for badges, and showing a notification-permission dialog. Both requests send an empty
 * parameter string and read mView!! before sending, so the view must be attached when they are
 * called. Results return through mView safe calls. Marking notices read also posts two EventBus
 * events so that other listeners can refresh.
 */
package app.presenter4

import android.content.Context
import android.graphics.Color
import android.os.Build
import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util2.NotificationDialogUtils
import app.view.NotificationView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.bus.ReadRecStatusRefreshBus
import com.telsano.kuaijianzhi.model.bus.ReceiptListRefreshBus
import com.telsano.kuaijianzhi.model.json.MyRecNoticeBeen
import org.greenrobot.eventbus.EventBus

class NotificationPresenter : BasePresenter<NotificationView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun markAllNoticesRead() {
        val requestParams = ""
        HttpClient.instance().get(mView!!.context, "/task/readRecNoticeAll", requestParams, object :JsonCallback(mView!!.context){
            override fun onData(data: String?) {
            }

            override fun onResult(code: Int, msg: String?) {
                // Only code 1 acts. It posts both refresh events to the default EventBus before
                // the toast, and other codes do nothing.
                if (code == 1) {
                    EventBus.getDefault().post(ReadRecStatusRefreshBus(true))
                    EventBus.getDefault().post(ReceiptListRefreshBus())
                    mView?.showToast(msg ?: "")
                }
            }
        })
    }

    fun loadMyNotices() {
        val requestParams = ""
        HttpClient.instance().post(mView!!.context, "/task/myRecNotice", requestParams, object :JsonCallback(mView!!.context){
            // There is no onResult override, so a failed load sends nothing to the view. Parsed
            // notice data goes straight to showNoticeBadges.
            override fun onData(data: String?) {
                val myRecNoticeBeen = JSON.parseObject(data, MyRecNoticeBeen::class.java)
                mView?.showNoticeBadges(myRecNoticeBeen)
            }

        })
    }

    fun requestNotifyPermission(activity: Context?) {
        // Below KITKAT no dialog is shown. The dialog's trailing callback is empty, so nothing
        // follows when it closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            NotificationDialogUtils.show(activity,"开启通知权限可以帮助您有效完成任务", Color.parseColor("#333333")) {
            }
        }
    }

}
