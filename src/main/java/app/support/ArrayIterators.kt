/*
 * Factory that wraps an array in a fresh ArrayIterator.
 */
package app.support

internal fun <T> arrayIterator(array: Array<T>): Iterator<T> = ArrayIterator<T>(array)
