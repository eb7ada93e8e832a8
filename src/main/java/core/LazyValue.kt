package core

/** A value computed on first access. */
interface LazyValue<out T> {
    val value: T
}
