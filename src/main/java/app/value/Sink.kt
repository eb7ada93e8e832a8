/*
 * Declares Sink, which combines Consumer and Function for one type parameter R.
 */
package app.value

interface Sink<R> : Consumer<R>, Function<R>
