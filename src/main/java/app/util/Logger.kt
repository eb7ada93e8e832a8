/*
 * The logging methods have empty bodies, so calls do nothing; initialization only reads the public
 * Downloads directory path.
 */
package app.util

import android.content.Context
import android.os.Environment

object Logger {
    fun logWithContext(mContext: Context, msg: String) {
    }

    @JvmStatic
    fun log(msg: String) {
    }

    fun release() {
    }

    init {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
    }
}
