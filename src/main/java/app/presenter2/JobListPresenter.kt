/*
 * Drives the job list and job detail screens: it fetches jobs for the stored city, fetches one
 * job's detail, and signs the user up for a job. Each request sends a fastjson-serialized map, and
 * that same string goes to buildSignHeaders together with the endpoint path. loadJobDetail calls
 * loadJobs once the detail arrives, so the list reloads after every successful detail load. The
 * two popup helpers build XPopup dialogs. The sign-up popup's confirm callback calls applyJob with
 * the captured jobId.
 */
package app.presenter2

import com.lxj.xpopup.XPopup
import android.content.Context
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import com.work.lib_preferred.been.JobListBeen
import com.work.lib_preferred.been.JobPageDetailBeen
import com.work.lib_preferred.ui.pop.JobSignUpPop
import com.work.lib_preferred.ui.pop.PreferredTipDialog
import app.view.contract.JobDetailView
import com.lxj.xpopup.enums.PopupAnimation
import app.http.BaseHttpObserver
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.sign.buildSignHeaders
import app.util2.MmkvStore

class JobListPresenter : ApiPresenter<JobDetailView>() {

    fun applyJob(context: Context, jobId: Int) {
        val map = mutableMapOf<String, Any>()
        map["jobId"] = jobId
        RequestHelper.subscribe(
            jobApi(context).applyJob(
                JSON.toJSONString(map),
                context.buildSignHeaders(
                    JSON.toJSONString(map),
                    "/goodSelect/applyJob"
                )
            ),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showMessage("报名成功")
                    // A successful sign-up is reported to the view through
                    // showFavoriteState(true).
                    view?.showFavoriteState(true)
                }

                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }
            }
        )
    }

    fun loadJobs(context: Context) {
        //拉取职位列表
        val map = mutableMapOf<String, Any>()
        // The query is fixed to type 1, page 1 and a page size of 200, so a city with more than
        // 200 jobs only gets the first 200.
        map["type"] = 1
        map["pageSize"] = 200
        map["pageNum"] = 1
        // The selected city is read from the MMKV key CitySelect. A missing key yields an empty
        // string, and the elvis operator covers a null return.
        map["cityId"] = MmkvStore.mmkv.decodeString("CitySelect", "") ?: ""
        RequestHelper.subscribe(
            jobApi(context).getJobs(
                JSON.toJSONString(map),
                context.buildSignHeaders(JSON.toJSONString(map), "/goodSelect/getJobs")
            ),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val jobList = JSON.parseObject(responseBeen.data, JobListBeen::class.java)
                    // A missing page or list becomes an empty list, so showJobs receives an empty
                    // list instead of null.
                    view?.showJobs(jobList.page?.list ?: arrayListOf())
                }

                override fun onFailure(e: Throwable, msg: String) {

                }
            }
        )
    }

    fun loadJobDetail(context: Context, id: Int) {
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        map["cityId"] = MmkvStore.mmkv.decodeString("CitySelect", "") ?: ""
        RequestHelper.subscribe(
            jobApi(context).jobDetail(
                JSON.toJSONString(map),
                context.buildSignHeaders(JSON.toJSONString(map), "/goodSelect/jobDetail")
            ),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val detail = JSON.parseObject(responseBeen.data, JobPageDetailBeen::class.java)
                    view?.showJobDetail(detail)
                    // The list request is only issued after the detail request succeeds, and it
                    // reuses the same context.
                    loadJobs(context)
                }

                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }
            }
        )
    }

    fun showSignUpPop(context: Context, tag: MutableList<String>, jobId: Int) {
        (XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(JobSignUpPop(context, tag) {
                // Runs when the popup reports confirmation, using the jobId captured when the
                // popup was built.
                applyJob(context, jobId)
            }) as JobSignUpPop).show()
    }

    fun showTipPop(context: Context, msg: String, listener: PreferredTipDialog.SureListener?) {
        val asCustom = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PreferredTipDialog(context, msg))

        (asCustom as PreferredTipDialog).apply {
            // The listener may be null. It is set before show() is called.
            setFollowOnClick(listener)
            show()
        }
    }
}
