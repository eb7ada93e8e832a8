package app.value

/** Takes values of type R. */
interface Consumer<R>
