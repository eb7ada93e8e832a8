package app.util

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

/** Size and clearing of the app's cache folders (internal and external). */
object CacheUtils {
    fun getCacheSize(context: Context): String =
        ConvertUtils.byte2FitMemorySize(listOfNotNull(context.cacheDir, context.externalCacheDir).sumOf { FileUtils.getLength(it) }, 2)

    fun clearCache(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { FileUtils.deleteAllInDir(it) }
    }
}
