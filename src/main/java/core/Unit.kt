/*
 * Singleton whose toString returns the same text as Kotlin's own Unit.
 */
package core

public object Unit {
    override fun toString(): String = "kotlin.Unit"
}
