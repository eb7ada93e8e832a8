package app.presenter

import android.content.Context
import app.job.JobApi
import app.network.RetrofitHelper
import app.view.base.MessageView
import mvp.base.BasePresenter

/**
 * Presenter of the preferred-jobs screens: gives them the Retrofit JobApi.
 */
abstract class ApiPresenter<V : MessageView> : BasePresenter<V>() {
    fun jobApi(context: Context): JobApi = RetrofitHelper.getRetrofit(context).create(JobApi::class.java)
}
