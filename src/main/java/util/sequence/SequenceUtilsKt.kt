/*
 * Wraps an iterator as a sequence that throws on a second iteration.
 */
package util.sequence

fun <T> Iterator<T>.asSequence(): Sequence<T> {
    return Sequence { this } .constrainOnce()
}
internal fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    return if (this is ConsumableSequence<T>) this else ConsumableSequence<T>(this)
}
