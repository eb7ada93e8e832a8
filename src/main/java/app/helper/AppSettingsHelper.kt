/*
 * Holds two platform helpers: one opens this app's details page in system settings, and the other
 * reports whether a VPN network is in use. Each one chooses its API path by Build.VERSION.SDK_INT.
 */
package app.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings

object AppSettingsHelper {


    /**
     * 跳转系统设置
     * @param activity 要跳转的Activity
     */
    fun openAppSettings(activity: Activity) {
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From Gingerbread on, ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI targets
        // this package. The Froyo branch instead addresses InstalledAppDetails by class name and
        // passes the package as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) { // 2.2或以下
            intent.action = Intent.ACTION_VIEW
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.packageName)
        }

        activity.startActivity(intent)
    }

    /**
     * 检查 VPN 是否连接
     * @param context 上下文
     * @return VPN 连接状态
     */
    fun isVpnConnected(context: Context): Boolean {
        // If the ConnectivityManager is missing, every later step yields null and the result is
        // false.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork: Network?
        var isVpnConnected = false

        // On M and later, only the active network's capabilities are checked, so a VPN that is
        // present but not the active network reports false. Below M, any network with VPN
        // transport counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0 及以上版本
            activeNetwork = connectivityManager?.activeNetwork
            val networkCapabilities =
                connectivityManager?.getNetworkCapabilities(activeNetwork)

            // 判断是否连接到 VPN 网络
            isVpnConnected = networkCapabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_VPN
            ) ?: false
        } else {
            // Android 6.0 以下版本
            val vpnNetwork = connectivityManager?.allNetworks?.firstOrNull {
                connectivityManager.getNetworkCapabilities(it)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            }

            // 判断是否连接到 VPN 网络
            isVpnConnected = vpnNetwork != null
        }

        return isVpnConnected
    }


}
