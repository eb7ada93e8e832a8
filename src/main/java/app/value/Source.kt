package app.value

/** Gives a value of type V. */
interface Source<V> {
    fun get(): V
}
