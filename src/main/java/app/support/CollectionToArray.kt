/*
 * Copies a collection's elements into an array, trusting the iterator over the reported size. If
 * the iterator yields fewer elements, the result is trimmed; if it yields more, the buffer grows
 * by about half each time. The second overload reuses the caller's array when it is large enough
 * and marks the end with a null. Otherwise it allocates an array of the same component type.
 */
package app.support

import java.util.Arrays

private val EmptyArray: Array<Any?> = arrayOf()

public fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // An empty size and an iterator with nothing to yield both return the shared empty array.
    if (size == 0) return EmptyArray
    val it = collection.iterator()
    if (!it.hasNext()) return EmptyArray
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        // check if there are more elements coming
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grows by about 1.5x: with i = 10, (31).ushr(1) gives 15. ushr treats an overflowed
            // product as unsigned, so moderate overflow still gives a larger size. Only when it
            // does not is the size capped at Int.MAX_VALUE - 2, or OutOfMemoryError thrown if i
            // already reached that.
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else {
            if (!it.hasNext()) return Arrays.copyOf(result, i)
        }
    }
}

public fun collectionToArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // When the array has room, index 0 gets a null to show that nothing was copied.
        if (array.size > 0) array[0] = null
        return array
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }

    // The caller's array is filled in place when the reported size fits. Otherwise reflection
    // creates a new array of the same component type with that size.
    var result: Array<Any?> = if (size <= array.size) array else
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = it.next()
        // check if there are more elements coming
        if (i >= result.size) {
            if (!it.hasNext()) return result
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else {
            if (!it.hasNext()) {
                // When the caller's array is being filled, the slot after the last element is set
                // to null. A grown or newly allocated array is trimmed to exactly i elements
                // instead.
                if (result === array) {
                    array[i] = null // null-terminate
                    return array
                } else {
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
}
