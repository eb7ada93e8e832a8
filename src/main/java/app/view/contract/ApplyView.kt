/*
 * Shows an applied flag and a list of jobs, plus plain messages.
 */
package app.view.contract

import app.view.base.MessageView
import com.work.lib_preferred.been.ApplyJobBeen

interface ApplyView :MessageView {
    fun showApplyState(applied: Boolean)
    fun showApplyJobs(jobs: List<ApplyJobBeen>)
}
