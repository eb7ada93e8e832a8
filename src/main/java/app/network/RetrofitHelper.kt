package app.network

import android.content.Context
import app.http.HttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** Retrofit for the preferred-jobs API, on the same server as HttpClient. */
object RetrofitHelper {
    fun getRetrofit(context: Context): Retrofit = Retrofit.Builder()
        .baseUrl(HttpClient.getInstance().baseUrl.trimEnd('/') + "/")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
