package util.sequence

import java.util.concurrent.atomic.AtomicReference

/**
 * Wraps a sequence to ensure that it can be consumed only once.
 *
 * Thread-safe:
 * The check is guaranteed to happen no matter which thread it happens from.
 * If two threads try to call `.iterator()` on the same
 * sequence, then one of them will fail with [IllegalStateException].
 *
 * @param sequence the target sequence.
 */
internal class ConsumableSequence<out T>(sequence: Sequence<T>) : Sequence<T> {
    /**
     * Cleared to null by the first iterator() call; that null is what marks the sequence as
     * consumed.
     */
    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

    /**
     * Holds the iterator logic for the underlying sequence.
     * Checks if the sequence was already consumed (by using [sequenceRef]) before returning the internal iterator.
     * If the underlying sequence was already iterated, it will throw a runtime exception.
     */
    override fun iterator(): Iterator<T> = sequenceRef.getAndSet(null)?.iterator()
        ?: throw IllegalStateException("This sequence can be consumed only once.")
}
