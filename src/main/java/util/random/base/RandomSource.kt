/*
 * Abstract source of ints. Its default implementation forwards every call to a platform source
 * that ThrowableSuppressor creates once. DefaultSource is serialized as a marker object, and that
 * object resolves back to the shared defaultInstance on deserialization, so the singleton is kept
 * across serialization.
 */
package util.random.base

import app.suppress.ThrowableSuppressor
import java.io.Serializable

/**
 * The source of random stream.
 */
abstract class RandomSource {
    abstract fun nextInt(): Int

    class DefaultSource : RandomSource(), Serializable {
        override fun nextInt(): Int = getInstance().nextInt()

        private fun writeReplace(): Any = SerializedDefault

        object SerializedDefault : Serializable {
            @Suppress("unused", "UNUSED_PARAMETER")
            private fun readResolve(): Any = defaultInstance

            private const val serialVersionUID: Long = 0
        }
    }

    companion object {
        val defaultInstance: DefaultSource = DefaultSource()
        val platformInstance = ThrowableSuppressor.instance.createRandomSource()
        fun getInstance(): RandomSource = platformInstance
    }
}
