package core

/**
 * Creates a tuple of type [Duo] from this and [that].
 */
public infix fun <A, B> A.to(that: B): Duo<A, B> = Duo(this, that)
