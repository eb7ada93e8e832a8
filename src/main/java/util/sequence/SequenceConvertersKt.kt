/*
 * Turns a sequence into an iterable or a list; each conversion calls the sequence's iterator, so a
 * sequence limited to one pass can convert only once.
 */
package util.sequence

public fun <T> Sequence<T>.asIterable(): Iterable<T> {
    return Iterable { iterator() }
}
public inline fun <T, C : MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
    for (item in this) {
        destination.add(item)
    }
    return destination
}
public fun <T> Sequence<T>.toList(): List<T> {
    return toMutableList().toList()
}
public fun <T> Sequence<T>.toMutableList(): MutableList<T> {
    return toCollection(ArrayList<T>())
}
