/*
 * Declares TypedMarker, a Marker that carries a type parameter T.
 */
package app.value

interface TypedMarker<T> : Marker
