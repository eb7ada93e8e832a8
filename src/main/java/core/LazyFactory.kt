/*
 * Chooses a LazyValue implementation by LazyMode: SYNCHRONIZED takes a lock, PUBLICATION publishes
 * by compare-and-set, and NONE does no guarding; createSynchronized skips the mode and always
 * builds the locked kind.
 */
package core

object LazyFactory {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UPPER_BOUND_VIOLATED", "UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS")
    fun <T> create(mode: LazyMode, initializer: () -> T): LazyValue<T> = when (mode) {
        LazyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyMode.PUBLICATION -> PublicationLazy (initializer)
        LazyMode.NONE -> UnsafeLazy(initializer)
    }

    @Suppress("UPPER_BOUND_VIOLATED", "UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS")
    fun <T> createSynchronized(initializer: () -> T): LazyValue<T> = SynchronizedLazy(initializer)
}
