/*
 * Loads a page of platform notices into a PlatformNoticeView and sends a request to mark notices
 * read. Paging comes from the caller's page number and size, and the read request's reply is
 * handed to ReadNoticeCallback.
 */
package app.presenter

import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.platform_notice.PlatformNoticeDataBeen
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.PlatformNoticeView

class NoticePresenter : BasePresenter<PlatformNoticeView>() {

    override fun onStart() {
    }

    override fun onDestroy() {
    }

    fun loadNotices(pageNum: Int, pageSize: Int) {
        val jsonStr = JsonParams.pageJson(pageNum, pageSize)
        HttpClient.getInstance().post(mView.context, "/userNotice/getNotices", jsonStr,
            object : JsonCallback(mView.context) {
                override fun onData(data: String) {
                    val been = JSON.parseObject(data, PlatformNoticeDataBeen::class.java)
                    // A reply with no page is shown as an empty list, which also keeps the !!
                    // below from failing.
                    if (been.page == null) {
                        mView?.onEmpty()
                        return
                    }
                    mView?.showNoticePage(been.page!!)
                }

                override fun onFailure(code: Int, msg: String?) {

                    // Code 1 leaves the view unchanged; any other failure is shown as empty.
                    if (code != 1) {
                        mView?.onEmpty()
                    }

                }
            })
    }

    fun markNoticeRead() {
        HttpClient.getInstance().submit(mView.context, "/userNotice/readNotice", "", ReadNoticeCallback(mView.context))

    }

}
