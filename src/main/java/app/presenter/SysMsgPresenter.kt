/*
 * Fetches one page of system notices, either by POST with a loading callback or by GET with a
 * plain JsonCallback, and both paths feed the same showSysMsgPage handler. That handler chooses
 * between the empty state and the list, and it reports the page total as the unread count. When
 * the page has entries, it stores the first entry's id under two SPUtils keys and posts
 * SystemMsgBus(false) on EventBus.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.SysMsgView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.telsano.kuaijianzhi.model.bus.SystemMsgBus
import com.telsano.kuaijianzhi.model.json.sys_msg.SysMsgDataBeen
import org.greenrobot.eventbus.EventBus

/**
 * 系统通知
 */
class SysMsgPresenter : BasePresenter<SysMsgView>() {
    override fun onStart() {
    }

    override fun onDestroy() {

    }


    /**
     * @param pageSize Int
     * @param page Int
     */
    fun loadSysNotice(pageSize: Int, page: Int, isPost: Boolean) {
        // JsonParams.pageJson serializes the paging values once, and the isPost flag only picks
        // the transport.
        val json = JsonParams.pageJson(pageSize, page)
        if (isPost) postSysNotice(json) else fetchSysNotice(json)
    }

    fun postSysNotice(json: String) {
        HttpClient.instance.post(mView?.context, "/index/getSysNotice", json, object : LoadingHttpCallback(mView?.context) {
            override fun onResult(code: Int, msg: String?) {
                // Only code 0 switches the view to its empty state; other non-success codes are
                // not handled here.
                if (code == 0) mView?.showEmpty()
            }

            override fun onSuccess(data: String?) {
                showSysMsgPage(data)
            }
        })
    }

    fun fetchSysNotice(json: String) {
        HttpClient.instance.get(mView?.context, "/index/getSysNotice", json, object : JsonCallback(mView?.context) {
            override fun onResult(code: Int, msg: String?) {
                if (code == 0) mView?.showEmpty()
            }

            override fun onSuccess(data: String?) {
                showSysMsgPage(data)
            }
        })
    }

    fun showSysMsgPage(data: String?) {
        val been = JSON.parseObject(data, SysMsgDataBeen::class.java)
        if (been != null) {
            val msgPage = been.page
            if (msgPage != null) {
                // A null total counts as 0. For example, a page whose total is null shows the
                // empty state and then reports 0 unread.
                val unreadCount = msgPage.total ?: 0
                if (unreadCount > 0) {
                    val dataList = msgPage.list
                    if (!dataList.isNullOrEmpty()) {
                        val first = dataList[0]
                        EventBus.getDefault().post(SystemMsgBus(false))
                        // Both keys receive the id of the first list entry.
                        SPUtils.getInstance().put("SystemMsgId", first.id)
                        SPUtils.getInstance().put("SystemMsgNewId", first.id)
                    }
                    mView?.showSysMsgList(dataList!!)
                } else mView?.showEmpty()
                // The count is reported whenever a page object exists, including after showEmpty
                // when the total is 0 or less.
                mView?.showUnreadCount(unreadCount)
            } else mView?.showEmpty()
        } else mView?.showEmpty()
    }
}
