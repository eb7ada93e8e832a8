/*
 * Lazy value with no locking or volatile fields, meant for use on one thread. The first read of
 * value runs the initializer and stores its result.
 */
package core

import java.io.Serializable

class UnsafeLazy<T>(initializer: () -> T) : LazyValue<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var valueBacking: Any? = Unset

    override val value: T
        get() {
            if (valueBacking === Unset) {
                // If the initializer throws, valueBacking stays Unset and the initializer is kept,
                // so a later read retries.
                valueBacking = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return valueBacking as T
        }

    private fun writeReplace(): Any = InitializedValue(value)

    fun isInitialized(): Boolean = valueBacking !== Unset

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
