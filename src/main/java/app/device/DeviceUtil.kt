package app.device

import android.content.Context
import android.os.Build
import app.helper.DeviceUtils

object DeviceUtil {
    /** Brand, model and Android version, sent with login and register. */
    fun getDeviceInfo(context: Context?): String = "${Build.BRAND} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"

    /** Stable device id used where the device fingerprint is asked for. */
    fun getMoguId(context: Context?): String = DeviceUtils.getDeviceId(context) ?: ""
}
