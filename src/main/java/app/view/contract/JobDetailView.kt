/*
 * Shows a job detail bean, a list of job beans and a favorite flag, plus plain messages.
 */
package app.view.contract

import app.view.base.MessageView
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.JobPageDetailBeen

interface JobDetailView : MessageView{
    fun showJobs(jobs: List<JobPageDataBeen>)
    fun showJobDetail(detail: JobPageDetailBeen)
    fun showFavoriteState(favorite: Boolean)
}
