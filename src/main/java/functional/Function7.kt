/*
 * Seven-argument function marker type: it extends kotlin.Function and declares no invoke.
 */
package functional

interface Function7<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R>: kotlin.Function<R>
