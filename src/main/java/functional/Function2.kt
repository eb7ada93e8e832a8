/*
 * Two-argument function type whose invoke operator lets instances be called like lambdas.
 */
package functional

interface Function2<in P1, in P2, out R>: kotlin.Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
