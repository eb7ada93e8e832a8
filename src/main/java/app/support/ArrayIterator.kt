/*
 * Walks an array once in index order. Reading past the end throws NoSuchElementException and
 * restores the index to the size, so hasNext stays false.
 */
package app.support

class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean =
        index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
