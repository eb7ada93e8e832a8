/*
 * Helpers for unit conversion, the app's version name and a one-shot splash timeout check stored
 * through SPUtils.
 */
package app.util2

import android.content.Context
import com.blankj.utilcode.util.SPUtils

object AppUtils {

    /**
     * dip转px
     *
     * @param dpValue 单位dp
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun isSplashExpired(): Boolean {
        val openSplashTime = SPUtils.getInstance().getLong("openSplashTime", -1)
        if (openSplashTime == -1L) {
            return false
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // True when more than two minutes have passed; the stored time is reset to -1 so each
            // saved time is reported on only once.
            val expired = currentTimeMillis - openSplashTime > 2 * 60 * 1000L
            SPUtils.getInstance().put("openSplashTime", -1L)
            return expired
        }
    }
}
