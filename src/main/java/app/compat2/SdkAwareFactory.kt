package app.compat2

import app.compat.SuppressedCompat
import util.random.base.RandomSource
import util.random.current.CurrentRandom

open class SdkAwareFactory : SuppressedCompat() {

    /**
     * SDK 版本未知或不低于 [minSdkInt] 时返回 true。
     */
    private fun isSdkAtLeast2(minSdkInt: Int): Boolean {
        // An unknown SDK counts as new enough, so a plain JVM takes the newer source.
        val sdk = SdkVersion.sdkInt ?: return true
        return sdk >= minSdkInt
    }

    override fun createRandomSource(): RandomSource {
        // For example, SDK 23 uses the parent's source, while 24 or null uses CurrentRandom.
        return if (isSdkAtLeast2(24)) CurrentRandom() else super.createRandomSource()
    }

    /**
     * 反射读取 Android Build.VERSION.SDK_INT；读不到或不大于 0 时为 null。
     */
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = runCatching {
            val versionCls = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionCls.getField("SDK_INT")
            (sdkIntField.get(null) as? Int)?.takeIf { it > 0 }
        }.getOrNull()
    }
}
