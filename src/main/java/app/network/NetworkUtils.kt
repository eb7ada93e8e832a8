package app.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** True while the device has a connected network. */
    fun isNetworkConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
