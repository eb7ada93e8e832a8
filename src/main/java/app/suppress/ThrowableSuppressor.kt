/*
 * Provides a shared ThrowableSuppressor. Its addSuppressed attaches one throwable to another by
 * reflection, using a method that ThrowableMethods looks up once, and does nothing when Throwable
 * lacks that method. createRandomSource returns a StoredRandom, and subclasses can override both
 * methods.
 */
package app.suppress

import java.lang.reflect.Method
import util.random.base.StoredRandom
import util.random.base.RandomSource

open class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = ThrowableMethods.addSuppressedMethod
        if (method != null) {
            // Any error thrown by addSuppressed itself arrives wrapped in
            // InvocationTargetException.
            method.invoke(cause, exception)
        }
    }

    open fun createRandomSource(): RandomSource {
        return StoredRandom()
    }

    companion object {
        /**
         * The shared instance is an SdkAwareFactory, not this base class.
         */
        @JvmField
        val instance: ThrowableSuppressor = app.compat2.SdkAwareFactory()
    }

    object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            var found: Method? = null
            for (method in throwableMethods) {
                if (method.name == "addSuppressed") {
                    // Only the one-argument overload that takes a Throwable is accepted; otherwise
                    // found stays null.
                    if (method.parameterTypes.singleOrNull() == Throwable::class.java) {
                        found = method
                        break
                    }
                }
            }
            addSuppressedMethod = found
            // the getSuppressed lookup result is not kept
            for (method in throwableMethods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
