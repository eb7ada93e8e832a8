/*
 * Six-argument function marker type with no invoke, only the kotlin.Function supertype.
 */
package functional

interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R>: kotlin.Function<R>
