/*
 * Reads the Android SDK level by reflection, treating a missing or non-positive value as new
 * enough, then uses Throwable.addSuppressed at level 19 or above and the superclass fallback
 * otherwise.
 */
package app.compat

open class SuppressedCompat : app.suppress.ThrowableSuppressor() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) =
        if (isSdkAtLeast(19)) cause.addSuppressed(exception)
        else super.addSuppressed(cause, exception)

    fun isSdkAtLeast(inclusive: Int) =
        SdkIntHolder.sdkInt?.let { it >= inclusive } ?: true

    object SdkIntHolder {
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
