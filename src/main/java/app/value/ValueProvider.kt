/*
 * Declares ValueProvider, both a Source and a no-argument Kotlin function, with get redeclared to
 * return V.
 */
package app.value

interface ValueProvider<V> : Source<V>, () -> V {
    override fun get(): V
}
