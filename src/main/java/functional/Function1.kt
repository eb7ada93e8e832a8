package functional

/**
 * A function that takes 1 argument.
 */
interface Function1<in P1, out R>: kotlin.Function<R> {
    /**
     * The parameter is contravariant (in) and the result covariant (out).
     */
    operator fun invoke(p1: P1): R
}
