/*
 * Lazy value computed at most once under a lock. A volatile read returns an initialized value
 * without locking; the slow path checks again inside synchronized before it runs the initializer.
 */
package core

import java.io.Serializable

class SynchronizedLazy<T>(initializer: () -> T, lock: Any? = null) : LazyValue<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var valueBacking: Any? = Unset
    /**
     * Callers may pass a shared lock object; when it is null, the instance itself is the monitor.
     */
    private val lock: Any = lock ?: this

    private fun writeReplace(): Any = InitializedValue(value)

    val isInitialized: Boolean
        get() = valueBacking !== Unset

    override val value: T
        get() {
            val _value1 = valueBacking
            if (_value1 !== Unset) {
                @Suppress("UNCHECKED_CAST")
                return _value1 as T
            }

            return synchronized(this.lock) {
                val _value2 = valueBacking
                if (_value2 !== Unset) {
                    @Suppress("UNCHECKED_CAST") (_value2 as T)
                } else {
                    // If the initializer throws, valueBacking stays Unset and initializer is kept,
                    // so the next read tries again.
                    val typedValue = initializer!!()
                    valueBacking = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
