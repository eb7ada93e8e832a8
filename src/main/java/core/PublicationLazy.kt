/*
 * Lazy value whose initializer may run on several threads at once. Only the first result stored by
 * compare-and-set is kept, and every caller returns that same stored value.
 */
package core

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class PublicationLazy<T>(initializer: () -> T) : LazyValue<T>, Serializable {
    @Volatile private var initializer: (() -> T)? = initializer
    /**
     * Holds Unset until a value is published. The companion updater finds this field by the name
     * "b", so renaming it breaks the updater.
     */
    @Volatile private var b: Any? = Unset

    /**
     * Reading value here runs the initializer if needed, so the serialized form holds the result
     * and not the lambda.
     */
    private fun writeReplace(): Any = InitializedValue(value)

    val isInitialized: Boolean get() = b !== Unset

    override val value: T
        get() {
            val b1: Any? = b
            if (b1 !== Unset) {
                @Suppress("UNCHECKED_CAST")
                return b1 as T
            }

            val initializerValue = initializer

            // if we see null in initializer here, it means that the value is already set by another thread
            if (initializerValue != null) {
                val newValue = initializerValue()
                // Only the thread that swaps Unset for its own result clears the initializer. A
                // thread that loses the race drops its result and falls through.
                if (updater.compareAndSet(this, Unset, newValue)) {
                    initializer = null
                    return newValue
                }
            }
            // Reached when another thread won the race or had already cleared the initializer, so
            // b now holds the published value.
            @Suppress("UNCHECKED_CAST")
            return b as T
        }

    override fun toString(): String = if (isInitialized) value.toString() else "Lazy value not initialized yet."

    companion object {
        private val updater = AtomicReferenceFieldUpdater.newUpdater(
            PublicationLazy::class.java,
            Any::class.java,
            "b"
        )
    }
}
