/*
 * Five-argument function marker type: it extends kotlin.Function but has no invoke operator.
 */
package functional

interface Function5<in P1, in P2, in P3, in P4, in P5, out R>: kotlin.Function<R>
